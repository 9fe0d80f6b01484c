/*
 * Immutable pair of a ByteString and an int tag, both set in the constructor.
 */
package app.zlib;

import okio.ByteString;

public final class TaggedBytes {
    public final int tag;
    public final ByteString bytes;

    public TaggedBytes(ByteString bytes, int tag) {
        this.bytes = bytes;
        this.tag = tag;
    }
}
