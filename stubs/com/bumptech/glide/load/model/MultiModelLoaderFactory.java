// Stand-in for Glide's registry of model loader factories (Glide is not on the build path).
package com.bumptech.glide.load.model;

public interface MultiModelLoaderFactory {
}
