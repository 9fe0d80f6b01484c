// Stand-in for Glide's model cache (Glide is not on the build path).
package com.bumptech.glide.load.model;

public class ModelCache {
    public final int size;

    public ModelCache(int size) {
        this.size = size;
    }
}
