/*
 * Keeps one process-wide pool of reusable 64 KB byte arrays, and every queue access locks on the
 * queue itself. acquire takes a pooled array, or allocates a new one outside the lock when the
 * pool is empty; release hands an array back.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.util.Util;

import java.util.Queue;

public final class ByteArrayPool {
    private static final String TAG = "ByteArrayPool";
    private static final int MAX_BUFFERS = 32;
    private static final int DEFAULT_BUFFER_SIZE = 64 * 1024; // 64KB.
    private static final int MAX_TOTAL_SIZE = 2146304;

    private static final ByteArrayPool INSTANCE = new ByteArrayPool();

    private final Queue<byte[]> buffers = Util.createQueue(0);

    private ByteArrayPool() { }

    public static ByteArrayPool getInstance() {
        return INSTANCE;
    }

    public void clear() {
        synchronized (buffers) {
            buffers.clear();
        }
    }

    public byte[] acquire() {
        byte[] buf;
        synchronized (buffers) {
            buf = buffers.poll();
        }
        if (buf == null) {
            buf = new byte[DEFAULT_BUFFER_SIZE];
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Created temp bytes");
            }
        }
        return buf;
    }

    /**
     * Only arrays of exactly 64 * 1024 bytes are kept, and at most 32 at a time. A 32 KB array, or
     * any array offered once 32 are already pooled, returns false and is not kept.
     */
    public boolean release(byte[] bytes) {
        if (bytes.length != DEFAULT_BUFFER_SIZE) {
            return false;
        }

        boolean accepted = false;
        synchronized (buffers) {
            if (buffers.size() < MAX_BUFFERS) {
                accepted = true;
                buffers.offer(bytes);
            }
        }
        return accepted;
    }
}
