// Stand-in for Glide's model loader type (Glide is not on the build path).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
