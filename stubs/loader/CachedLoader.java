// Stand-in for an image loader model loader over a model cache, under the name the tree uses
// (Glide internals the served Glide does not expose).
package loader;

public class CachedLoader implements ModelLoader {
    public final LoaderCache cache;
    public final int kind;

    public CachedLoader(LoaderCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }
}
