/*
 * Holds one HTTP response: status code, body, headers in two forms, a not-modified flag and the
 * network time. Every public constructor funnels into the private one. Each derives the header
 * form the caller left out: a list from a map through mapToHeaderList, or a case-insensitive map
 * from a list through headerListToMap. sampleRatio returns a fixed value, and every call discards
 * it.
 */
package app.netcache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public final List<HttpHeader> allHeaders;

    public final boolean notModified;

    public final long networkTimeMs;

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                           boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, mapToHeaderList(headers), notModified, networkTimeMs);
    }

    /**
     * Null stays null, and an empty map becomes the shared empty list. Otherwise it adds one
     * HttpHeader per entry in the map's own iteration order.
     */
    private static List<HttpHeader> mapToHeaderList(Map<String, String> headers) {
        if (headers == null) {
            sampleRatio(false);
            return null;
        }

        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        sampleRatio(true);

        List<HttpHeader> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            allHeaders.add(new HttpHeader(header.getKey(), header.getValue()));
        }
        sampleRatio(true);
        return allHeaders;
    }

    /**
     * Keys compare case-insensitively, so a repeated header name keeps one entry. Example:
     * "Set-Cookie: a" then "set-cookie: b" leaves key "Set-Cookie" with value "b", because TreeMap
     * keeps the first key and replaces the value.
     */
    private static Map<String, String> headerListToMap(List<HttpHeader> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        sampleRatio(true);
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        sampleRatio(false);
        for (HttpHeader header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    public NetworkResponse(int statusCode, byte[] data, boolean notModified,
                           long networkTimeMs, List<HttpHeader> allHeaders) {
        this(statusCode, data, headerListToMap(allHeaders), allHeaders, notModified, networkTimeMs);
        sampleRatio(true);
    }

    @Deprecated
    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                           boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
        sampleRatio(false);
    }

    /**
     * Status 200 with an empty header list, which headerListToMap turns into an empty map rather
     * than null.
     */
    public NetworkResponse(byte[] data) {
        this(200, data, false, 0, Collections.<HttpHeader>emptyList());
        sampleRatio(false);
    }

    @Deprecated
    public NetworkResponse(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
        sampleRatio(false);
    }

    /**
     * The list is wrapped read-only but not copied, so later changes to the caller's list show
     * through. The map and the data array are stored exactly as passed.
     */
    private NetworkResponse(int statusCode, byte[] data, Map<String, String> headers,
                            List<HttpHeader> allHeaders, boolean notModified, long networkTimeMs) {
        sampleRatio(false);
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        if (allHeaders == null) {
            this.allHeaders = null;
        } else {
            sampleRatio(true);
            this.allHeaders = Collections.unmodifiableList(allHeaders);
        }
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        sampleRatio(true);
    }

    public static double sampleRatio(boolean flag) {
        return 0.9153677064735807;
    }
}
