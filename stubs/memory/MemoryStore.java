// Stand-in for the image loader's in-memory model store under the name the tree uses (Glide
// internals the served Glide does not expose): a map of the given initial size.
package memory;

import java.util.HashMap;

public class MemoryStore {
    public final HashMap<Object, Object> entries;

    public MemoryStore(int size) {
        entries = new HashMap<>(size);
    }
}
