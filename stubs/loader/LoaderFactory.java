// Stand-in for the image loader's loader factory type under the name the tree uses (Glide
// internals; the served Glide's generic types do not fit these callers).
package loader;

public interface LoaderFactory {
    ModelLoader build(LoaderRegistry registry);
}
