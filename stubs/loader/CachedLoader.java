// Stand-in for an image loader model loader over a model cache, under the name the tree uses
// (Glide internals the served Glide does not expose).
package loader;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

public class CachedLoader implements ModelLoader {
    public final ModelCache cache;
    public final int kind;

    public CachedLoader(ModelCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
