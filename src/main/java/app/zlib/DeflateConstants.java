/*
 * Holds a five-byte ByteString that is decoded once from hex when the class loads.
 */
package app.zlib;

import okio.ByteString;

public abstract class DeflateConstants {
    public static final ByteString SYNC_FLUSH_TRAILER;
    static {
        SYNC_FLUSH_TRAILER = ByteString.Companion.decodeHex("000000ffff");
    }
}
