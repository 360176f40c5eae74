/*
 * Receives volume updates; VolumeObserver passes values from VolumeRatio, which lie between 0 and
 * 1.
 */
package app.volume;

public interface VolumeListener {

    void onVolumeChanged(float volume);
}
