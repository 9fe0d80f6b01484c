// Stand-in for an image loader model loader over the in-memory store, under the name the tree
// uses (Glide internals the served Glide does not expose).
package store;

import com.bumptech.glide.load.model.ModelLoader;
import memory.MemoryStore;

public class StoreLoader implements ModelLoader {
    public final MemoryStore store;

    public StoreLoader(MemoryStore store) {
        this.store = store;
    }
}
