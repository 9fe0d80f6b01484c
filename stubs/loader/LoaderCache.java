// Stand-in for the image loader's model cache under the name the tree uses (Glide internals the
// served Glide does not expose).
package loader;

public class LoaderCache {
    public final int size;

    public LoaderCache(int size) {
        this.size = size;
    }
}
