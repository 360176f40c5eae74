package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: a key and its properties, built with create(key).params(k, v) and handed
 * on by send() to the loader the host registered with init. The last sent events are kept in
 * memory and logged.
 */
public class QfqStatistics {

    private static final String TAG = "QfqStatistics";

    /**
     * How many sent events are kept.
     */
    private static final int MAX_RECENT = 100;

    private static QfqStatisticsLoader statisticsLoader;

    private static final LinkedList<JSONObject> RECENT = new LinkedList<>();

    private final String key;
    private final JSONObject properties = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader loader) {
        statisticsLoader = loader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    /**
     * Sets one property; a later value for the same name replaces the earlier one, and a null value
     * removes it.
     */
    public QfqStatistics params(String name, Object value) {
        if (name != null) {
            try {
                properties.put(name, value);
            } catch (JSONException e) {
                Log.w(TAG, "params " + name + ": " + e);
            }
        }
        return this;
    }

    /**
     * Records the event and hands it to the registered loader (none registered: it is only
     * recorded).
     */
    public void send() {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("properties", new JSONObject(properties.toString()));
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            Log.w(TAG, "send " + key + ": " + e);
        }
        synchronized (RECENT) {
            RECENT.addLast(event);
            while (RECENT.size() > MAX_RECENT) {
                RECENT.removeFirst();
            }
        }
        Log.i(TAG, "event " + key + " " + properties);
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(key, properties);
        }
    }

    /**
     * The last sent events, oldest first, each {"key", "properties", "time"}.
     */
    public static List<JSONObject> getRecentEvents() {
        synchronized (RECENT) {
            return new ArrayList<>(RECENT);
        }
    }
}
