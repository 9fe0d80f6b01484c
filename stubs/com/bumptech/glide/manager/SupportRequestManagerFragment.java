// Stand-in for Glide's support request manager fragment with the obfuscated members the tree
// calls (c: the descendant fragments, g: the request manager); the served Glide keeps both
// package-private, so it cannot stand here.
package com.bumptech.glide.manager;

import com.bumptech.glide.l_2;

import java.util.HashSet;
import java.util.Set;

public class SupportRequestManagerFragment {
    public l_2 g;
    public final Set<SupportRequestManagerFragment> children = new HashSet<>();

    public Set<SupportRequestManagerFragment> c() {
        return children;
    }
}
