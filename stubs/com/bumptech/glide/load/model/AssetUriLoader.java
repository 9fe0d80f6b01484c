// Stand-in for Glide's asset loader and its fetcher factory (Glide is not on the build path).
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }

    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager manager, String path);
    }
}
