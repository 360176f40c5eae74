/*
 * Watches system settings and reports the music stream's volume to a VolumeListener as a 0 to 1
 * ratio from VolumeRatio. register reads the current volume, reports it once, then subscribes to
 * the settings content URI and its descendants. Each later change notification re-reads the volume
 * and reports only if the ratio differs from the last one. unregister stops the updates through
 * the same context.
 */
package app.volume;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {
    private final AudioManager audioManager;
    private final Context context;
    private final VolumeRatio ratio;
    private final VolumeListener listener;

    /**
     * Last reported ratio; register sets it before subscribing, so the first onChange compares
     * against a real reading.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context,
                          VolumeRatio ratio, VolumeListener listener) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.ratio = ratio;
        this.listener = listener;
    }

    private boolean isVolumeChanged(float volume) {
        // Many settings changes other than volume also fire onChange; they produce the same ratio
        // and are filtered out by this exact comparison.
        return volume != lastVolume;
    }

    private float readVolumeRatio() {
        // Only the music stream is read, so changes to ringer or alarm volume give no new value.
        int stream = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maximum = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return ratio.computeRatio(stream, maximum);
    }

    private void notifyVolumeChanged() {
        listener.onVolumeChanged(lastVolume);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float latest = readVolumeRatio();
        if (isVolumeChanged(latest)) {
            lastVolume = latest;
            notifyVolumeChanged();
        }
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    public void register() {
        // Reading and reporting first gives the listener a starting value even if no change ever
        // arrives.
        lastVolume = readVolumeRatio();
        notifyVolumeChanged();
        ContentResolver resolver = context.getContentResolver();
        // true also watches descendant URIs, so changes to individual settings under System
        // trigger onChange.
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }
}
