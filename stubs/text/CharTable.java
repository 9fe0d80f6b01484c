// Stand-in for a character table of the image loader's internals under the name the tree uses
// (Glide internals the served Glide does not expose): the hex digits.
package text;

public class CharTable {
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
