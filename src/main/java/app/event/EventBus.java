/*
 * Battery monitor. init registers a receiver for ACTION_BATTERY_CHANGED once and processes the
 * sticky intent straight away. Every broadcast goes through handle, which builds an AdInfo from
 * the extras, publishes it through a volatile field and then calls each EventMessage in listeners.
 */
package app.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the battery: keeps the latest reading and passes each new one to the listeners.
 */
public class EventBus {

    /**
     * Copy-on-write, so listeners may be added or removed from any thread, even while handle is
     * notifying them.
     */
    public final List<EventMessage> listeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile so that getAdInfo on another thread sees the latest reading written by handle.
     */
    private volatile AdInfo adInfo = new AdInfo(0, 0, 0, 0f, BatteryManager.BATTERY_STATUS_UNKNOWN, "", 0, 0f);
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handle(intent);
        }
    };

    /**
     * Starts following the battery; the current (sticky) reading is taken at once.
     */
    public synchronized void init(Context context) {
        // The flag keeps a second init from registering the receiver twice, and synchronized makes
        // the check-and-set atomic.
        if (registered) {
            return;
        }
        registered = true;
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            handle(sticky);
        }
    }

    /**
     * The latest reading; all zero before the first battery broadcast.
     */
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void handle(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // The temperature extra is in tenths of a degree Celsius.
        float temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        // Guards against a zero or missing scale. Level 45 of scale 100 gives 0.45, and scale 0
        // gives 0.
        float ratio = scale > 0 ? (float) level / scale : 0f;
        AdInfo info = new AdInfo(level, scale, voltage, ratio, status, technology == null ? "" : technology,
                plugged, temperature);
        // Published before notifying, so a listener that calls getAdInfo sees this same reading.
        adInfo = info;
        for (EventMessage listener : listeners) {
            listener.attach(info);
        }
    }
}
