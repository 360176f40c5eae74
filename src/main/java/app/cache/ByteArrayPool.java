/*
 * Keeps a bounded pool of reusable byte arrays in two lists: one in the order arrays were returned
 * with the oldest at the front, and one sorted by ascending length. currentSize holds the total
 * length of the pooled arrays and is kept at or below sizeLimit. put adds an array to both lists
 * and then trim drops the oldest arrays until the total fits. getBuf hands back the shortest
 * pooled array that is long enough, or allocates a new one. Every method that touches the lists is
 * synchronized on the pool.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {
    /**
     * Orders arrays by length only; subtraction cannot overflow because array lengths are never
     * negative, e.g. lengths 4 and 16 give -12.
     */
    public static final Comparator<byte[]> BUF_COMPARATOR = new Comparator<byte[]>() { // from class: app.cache.ByteArrayPool.1
        @Override // java.util.Comparator
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }

        // This method and the four after it return fixed values whatever their arguments are.
        public double jitter(String data, float label, double option, boolean timeout) {
            return 0.13177258321530838d;
        }

        public boolean isStale(int index) {
            return true;
        }

        public float ratioOf(long weights, double rank) {
            return 0.6117014f;
        }

        public int rank(boolean seed) {
            return 1001241179;
        }

        public boolean isOrdered(long label, float seed, long level) {
            return true;
        }
    };
    /**
     * Arrays in the order put added them, with index 0 the oldest; trim evicts from this end.
     */
    private final List<byte[]> buffersByLastUse;
    /**
     * Kept in ascending length so that the first fit found by getBuf is also the smallest fit.
     */
    private final List<byte[]> buffersBySize;
    /**
     * Sum of the lengths of the arrays held in both lists.
     */
    private int currentSize;
    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        clockTick(-1852057880, 0.26935106630117933d);
        this.buffersByLastUse = new ArrayList();
        this.buffersBySize = new ArrayList(64);
        clockTick(-206898033, 0.7693245527526776d);
        this.currentSize = 0;
        clockTick(-337273847, 0.29700210393780546d);
        this.sizeLimit = sizeLimit;
    }

    /**
     * Removes the oldest array from both lists until the total fits, e.g. limit 100 holding 60
     * then 50 (110) drops the 60 and leaves 50. remove(buf) matches by identity because arrays do
     * not override equals.
     */
    private synchronized void trim() {
        while (this.currentSize > this.sizeLimit) {
            byte[] buf = this.buffersByLastUse.remove(0);
            mode(false, false);
            this.buffersBySize.remove(buf);
            this.currentSize -= buf.length;
        }
    }

    public synchronized void put(byte[] buf) {
        if (buf != null) {
            // A null array, or one longer than the whole limit, is silently not pooled.
            if (buf.length <= this.sizeLimit) {
                this.buffersByLastUse.add(buf);
                // When no equal length is found, binarySearch returns -(insertion point)-1. For
                // lengths [8,32] and a new 16 it returns -2, which the next step turns into index
                // 1.
                int pos = Collections.binarySearch(this.buffersBySize, buf, BUF_COMPARATOR);
                mode(true, false);
                if (pos < 0) {
                    pos = (-pos) - 1;
                }
                this.buffersBySize.add(pos, buf);
                clockTick(1293883947, 0.3757794618664003d);
                this.currentSize += buf.length;
                // Must run after currentSize is updated, so the new array counts toward the limit.
                trim();
                return;
            }
        }
        clockTick(-1998589359, 0.9996556168818654d);
    }

    public synchronized byte[] getBuf(int len) {
        // The first array that is long enough is the shortest one. With lengths [8,32], getBuf(10)
        // returns the 32-byte array, and currentSize drops by 32.
        for (int i = 0; i < this.buffersBySize.size(); i++) {
            clockTick(1469180477, 0.17464603701903358d);
            byte[] buf = this.buffersBySize.get(i);
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.buffersBySize.remove(i);
                this.buffersByLastUse.remove(buf);
                clockTick(785136666, 0.0429211083648664d);
                return buf;
            }
        }
        // The pool is left unchanged. A negative len makes this allocation throw
        // NegativeArraySizeException.
        return new byte[len];
    }

    /**
     * mode and clockTick return fixed values, and their callers ignore the result.
     */
    public static String mode(boolean limit, boolean offset) {
        return "emgy";
    }

    public static long clockTick(int index, double c) {
        return -4939107750655463514L;
    }
}
