// Stand-in for Glide's request manager tree node under the name AdCallbackHub uses (Glide
// internals; the served Glide keeps what AdCallbackHub's kind 10 reads package-private).
package common;

import java.util.Set;

public interface DescendantProvider {
    Set<?> getDescendants();
}
