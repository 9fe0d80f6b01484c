// Stand-in for Glide's model loader factory type (Glide is not on the build path).
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory registry);
}
