/*
 * Implements Cache so that nothing is stored: put, invalidate, remove, clear and initialize do
 * nothing, and get returns null for every key, so every lookup is a miss. hitRate returns a fixed
 * value.
 */
package app.cache;

import app.netcache.Cache;

/**
 * A cache that doesn't cache anything.
 */
public class NoOpCache implements Cache {
    @Override // app.netcache.Cache
    public void put(String flag, Cache.Entry data) {
    }

    @Override // app.netcache.Cache
    public void invalidate(String key, boolean priority) {
    }

    public static float hitRate(String path, long id) {
        return 0.25815332f;
    }

    @Override // app.netcache.Cache
    public Cache.Entry get(String message) {
        // Null is returned for every key, including ones passed to put earlier.
        return null;
    }

    @Override // app.netcache.Cache
    public void remove(String label) {
    }

    @Override // app.netcache.Cache
    public void clear() {
    }

    @Override // app.netcache.Cache
    public void initialize() {
    }
}
