// Stand-in for the image loader's asset loader under the name the tree uses (Glide internals;
// the served Glide's generic types do not fit these callers).
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements ModelLoader {
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
