// Stand-in for a pooled entry of the image loader's internals under the name the tree uses
// (Glide internals the served Glide does not expose).
package pool;

public class PooledEntry {
    public Object data;
    public Object owner;
}
