package ads.config.event;

import com.adsdk.library.core.ad.event.CustomEvent;

/**
 * An analytics event (name plus properties) sent to the server's SensorsData/Track, under the
 * name its callers use: everything is CustomEvent's.
 */
public class SensorsEvent extends CustomEvent {
}
