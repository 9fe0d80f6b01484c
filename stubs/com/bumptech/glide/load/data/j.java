// Stand-in for Glide's asset path fetcher under the obfuscated name the tree uses (the served
// Glide has no such name): the asset it fetches.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j implements e {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public j(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
