/*
 * Takes a String and a List, and returns a List; subclasses supply the cleaning logic.
 */
package app.tls;

import java.util.List;

public abstract class ChainCleaner {
    public abstract List cleanChain(String str, List list);
}
