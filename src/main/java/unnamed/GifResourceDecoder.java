/*
 * Decodes a GIF from an InputStream into a drawable resource. The whole stream is first buffered
 * into memory, then a header parser and a frame decoder are borrowed from pools, the header is
 * checked, and the first frame is decoded before the drawable is built. The parser and decoder go
 * back to their pools after each decode, even if decoding throws. decode returns null when the
 * header reports no frames or a nonzero status, or when no first frame is produced.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.bumptech.glide.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * A {@link ResourceDecoder} that converts {@link InputStream}s to {@link GifDrawable}
 * objects.
 */
public class GifResourceDecoder implements ResourceDecoder<InputStream, GifDrawable>{
    private static final String TAG = "GifResourceDecoder";
    /**
     * Every decoder built through the public constructors shares these static pools, so parsers
     * and decoders are reused across instances.
     */
    private static final GifHeaderParserPool PARSER_POOL = new GifHeaderParserPool();
    private static final DecoderPool DECODER_POOL = new DecoderPool();

    private final Context context;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    private final DecoderPool decoderPool;
    private final GifBitmapProvider bitmapProvider;
    private final GifHeaderParserPool parserPool;

    public GifResourceDecoder(Context context) {
        this(context, Glide.get(context).getBitmapPool());
    }

    public GifResourceDecoder(Context context, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this(context, bitmapPool, PARSER_POOL, DECODER_POOL);
    }

    /**
     * Package-private so code in this package can supply its own pools. The bitmap provider is
     * created here from the given bitmap pool.
     */
    GifResourceDecoder(Context context, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, GifHeaderParserPool parserPool,
                       DecoderPool decoderPool) {
        this.context = context;
        this.bitmapPool = bitmapPool;
        this.decoderPool = decoderPool;
        this.bitmapProvider = new GifBitmapProvider(bitmapPool);
        this.parserPool = parserPool;
    }

    @Override
    public GifDrawableResource decode(InputStream source, int width, int height) {
        byte[] data = readStream(source);
        GifHeaderParser parser =
                parserPool.obtain(data);
        GifDecoder decoder = decoderPool.obtain(bitmapProvider);
        try {
            return decodeFrames(data, width, height, parser, decoder);
        } finally {
            parserPool.release(parser);
            decoderPool.release(decoder);
        }
    }

    /**
     * The header is checked first, so a stream with zero frames or a nonzero status returns null
     * before any bitmap is decoded.
     */
    private GifDrawableResource decodeFrames(byte[] data, int width, int height, GifHeaderParser parser,
                                          GifDecoder decoder) {
        GifHeader header = parser.parseHeader();
        if (header.getNumFrames() <= 0 || header.getStatus() != 0) {
            return null;
        }

        Bitmap firstFrame = decodeFirstFrame(decoder, header, data);
        if (firstFrame == null) {
            return null;
        }

        UnitTransformation<Bitmap> unitTransformation = UnitTransformation.get();

        GifDrawable gifDrawable = new GifDrawable(context, bitmapProvider, bitmapPool,
                unitTransformation, width, height, header, data, firstFrame);

        return new GifDrawableResource(gifDrawable);
    }


    /**
     * Loads the header and data into the decoder, advances to the first frame and returns its
     * bitmap, or null if the decoder produced none.
     */
    private Bitmap decodeFirstFrame(GifDecoder decoder,
                                    GifHeader header, byte[] data) {
        decoder.setData(header, data);
        decoder.advance();
        return decoder.getNextFrame();
    }

    /**
     * Copies the stream in 16 KB chunks until read returns -1. On IOException the error is logged
     * and the bytes read so far are returned, which may be an empty array. The stream is not
     * closed here.
     */
    private static byte[] readStream(InputStream is) {
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(16384);
        byte[] buffer = new byte[16384];
        try {
            int nRead;
            while ((nRead = is.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, nRead);
            }
            byteArrayOutputStream.flush();
        } catch (IOException e) {
            Log.w(TAG, "Error reading data from stream", e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override public String getId() {
        return "";
    }

    /**
     * An unbounded, synchronized pool. Each parser is cleared before it is pooled and receives new
     * data on obtain.
     */
    static class GifHeaderParserPool {
        private final Queue<GifHeaderParser> pool;

        public GifHeaderParserPool() {
            pool = Util.createQueue(0);
        }

        public synchronized GifHeaderParser obtain(byte[] data) {
            GifHeaderParser parser = pool.poll();
            if (parser == null) {
                parser = new GifHeaderParser();
            }

            return parser.setData(data);
        }

        public synchronized void release(GifHeaderParser parser) {
            parser.clear();
            pool.offer(parser);
        }
    }

    static class DecoderPool {
        private final Queue<GifDecoder> pool;

        public DecoderPool() {
            pool = Util.createQueue(0);
        }

        /**
         * A pooled decoder keeps the bitmap provider it was created with; the argument is used
         * only when a new decoder is built.
         */
        public synchronized GifDecoder obtain(GifDecoder.BitmapProvider bitmapProvider) {
            GifDecoder decoder = pool.poll();
            if (decoder == null) {
                decoder = new GifDecoder(bitmapProvider);
            }
            return decoder;
        }

        public synchronized void release(GifDecoder decoder) {
            decoder.clear();
            pool.offer(decoder);
        }
    }
}
