// Stand-in for Glide's request manager tree node (Glide is not on the build path).
package com.bumptech.glide.manager;

import java.util.Set;

public interface RequestManagerTreeNode {
    Set<?> getDescendants();
}
