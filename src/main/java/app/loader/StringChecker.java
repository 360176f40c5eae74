/*
 * Receives loadAd's readiness flag once waiting ends, whether the loader appeared or the wait
 * timed out.
 */
package app.loader;

/**
 * Told, on the main thread, whether the ad loader became available while waiting.
 */
public interface StringChecker {

    void onChecked(boolean ready);
}
