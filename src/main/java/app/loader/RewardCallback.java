/*
 * Receives the readiness flag together with the same code list that was passed to loadAds.
 */
package app.loader;

import java.util.List;

/**
 * Told, on the main thread, whether the ad loader became available for the given ad codes.
 */
public interface RewardCallback {

    void onResult(boolean ready, List<String> codes);
}
