/*
 * Pairs a raw Inflater or Deflater with an okio Buffer and a stream that wraps both, chosen by
 * mode. Mode 1 builds an InflaterSource that reads compressed bytes from the buffer. Any other
 * mode builds a DeflaterSink that writes compressed bytes into it. zlib and stream are typed
 * Object and Closeable, so callers cast them according to mode. noContextTakeover is only stored
 * here.
 */
package app.zlib;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.InflaterSource;

public final class ZlibCodec implements Closeable {
    // 1 inflates, any other value deflates
    public final int mode;
    public final boolean noContextTakeover;
    public final Buffer buffer;
    // the Inflater or Deflater, depending on mode
    public final Object zlib;
    // the InflaterSource or DeflaterSink, depending on mode
    public final Closeable stream;

    public ZlibCodec(boolean noContextTakeover, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                {
                    this.noContextTakeover = noContextTakeover;
                    Buffer buffer = this.buffer = new Buffer();
                    // Nowrap true means raw deflate data, with no zlib header or checksum
                    // expected.
                    Inflater inflater = new Inflater(true);
                    this.zlib = inflater;
                    // The source and the buffer share state: compressed input written into buffer
                    // is what this source inflates.
                    this.stream = new InflaterSource(buffer, inflater);
                    return;
                }
            default:
                {
                    this.noContextTakeover = noContextTakeover;
                    Buffer buffer = this.buffer = new Buffer();
                    // True is nowrap, as on the inflate side.
                    Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
                    this.zlib = deflater;
                    // Output from this sink lands in the same buffer that the codec exposes.
                    this.stream = new DeflaterSink(buffer, deflater);
                    return;
                }
        }
    }

    @Override
    public final void close() throws IOException {
        // Mode 0 closes the DeflaterSink, and any other mode casts stream to InflaterSource and
        // closes it.
        switch (mode) {
            case 0:
                ((DeflaterSink) this.stream).close();
                return;
            default:
                ((InflaterSource) this.stream).close();
                return;
        }
    }
}
