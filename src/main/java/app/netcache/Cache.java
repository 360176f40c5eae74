/*
 * Defines a key-value store of HTTP response entries with lookup, insert, invalidate, remove,
 * clear and initialize operations. Each Entry holds body bytes, etag and date fields, headers, and
 * two expiry instants compared against the wall clock.
 */
package app.netcache;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache {

    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    class Entry {

        public byte[] data;

        public String etag;

        public long serverDate;

        public long lastModified;

        public long ttl;

        public long softTtl;

        public Map<String, String> allResponseHeaders = Collections.emptyMap();
        public List<HttpHeader> responseHeaders;

        public static String buildKey(String method, String url, String etag, boolean useBody) {
            return "gqtiaqypf";
        }

        /**
         * Compares ttl with the current epoch time in milliseconds, so ttl is an absolute instant
         * rather than a duration.
         */
        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        /**
         * softTtl is read the same way, so an entry whose softTtl is earlier than its ttl can need
         * a refresh while it is still unexpired.
         */
        public boolean refreshNeeded() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
