/*
 * Single-method callback that carries the outcome of the ad SDK's start as a boolean.
 */
package app.ads3;

/**
 * Told when the ad SDK's start ends: true once the ad config is loaded, false when it failed.
 */
public interface ToggleCallback {

    void onToggle(boolean enabled);
}
