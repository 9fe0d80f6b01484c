// Stand-in for the analytics SDK's holder of the domain resolver (Umeng common, not served).
package app.stats;

public class ResolverHolder {
    public static final BufferPool resolver = new BufferPool(4);
}
