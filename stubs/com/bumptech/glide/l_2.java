// Stand-in for Glide's request manager under the obfuscated name the tree uses (the served Glide
// has no such name).
package com.bumptech.glide;

public class l_2 {
}
