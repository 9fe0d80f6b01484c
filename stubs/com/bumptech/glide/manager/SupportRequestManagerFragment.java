// Stand-in for Glide's support request manager fragment with the members the tree calls: its
// descendant fragments and its request manager (Glide is not on the build path).
package com.bumptech.glide.manager;

import com.bumptech.glide.RequestManager;

import java.util.HashSet;
import java.util.Set;

public class SupportRequestManagerFragment {
    public RequestManager requestManager;
    public final Set<SupportRequestManagerFragment> children = new HashSet<>();

    public Set<SupportRequestManagerFragment> getDescendantRequestManagerFragments() {
        return children;
    }
}
