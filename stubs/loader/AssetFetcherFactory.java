// Stand-in for the image loader's asset fetcher factory under the name the tree uses (Glide
// internals; the served Glide's generic types do not fit these callers).
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager manager, String path);
}
