// Stand-in for the JSON serializer's descriptor cache key under the name the tree uses
// (kotlinx-serialization keeps its key class internal).
package keys;

public class CacheKey {
}
