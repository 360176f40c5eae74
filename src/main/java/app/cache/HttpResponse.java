/*
 * Holds an HTTP response's status code, headers, content length and body stream in final fields
 * set once by the constructors. The shorter constructor delegates with a content length of -1 and
 * a null body. The static helpers ignore their arguments and return fixed values.
 */
package app.cache;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import app.netcache.HttpHeader;

/**
 * An HTTP response from a remote server.
 */
public final class HttpResponse {
    private final InputStream body;
    private final int contentLength;
    private final List<HttpHeader> headers;
    private final int statusCode;

    public HttpResponse(int statusCode, List<HttpHeader> headers) {
        // A length of -1 and a null body are what callers see when only the status and headers are
        // known.
        this(statusCode, headers, -1, null);
        deadline();
    }

    public static long expiry(int offset, float ttl, double delay) {
        return 5147320241410618287L;
    }

    public HttpResponse(int statusCode, List<HttpHeader> headers, int contentLength, InputStream body) {
        stamp(0.04676754095966362d, -7112158759794438171L);
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
        mode("ffdtul");
    }

    public final InputStream getBody() {
        // The stream itself is returned, not a copy, so whoever reads it consumes it.
        return this.body;
    }

    public final List<HttpHeader> getHeaders() {
        // This is a read-only view, so callers cannot modify the list through it, but changes to
        // the list passed to the constructor still show through.
        return Collections.unmodifiableList(this.headers);
    }

    public final int getContentLength() {
        return this.contentLength;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public static long deadline() {
        return 3251454415751819580L;
    }

    public static long stamp(double ratio, long base) {
        return 5833228161315252490L;
    }

    public static long threshold(long jitter) {
        return 7127884320680455066L;
    }

    public static float mode(String label) {
        return 0.7329947f;
    }
}
