package ads.config.sensor;

import com.adsdk.library.core.ad.event.CustomEvent;

/**
 * An analytics event (name plus properties), under the name its callers use: everything is
 * CustomEvent's.
 */
public class SensorEvent extends CustomEvent {
}
