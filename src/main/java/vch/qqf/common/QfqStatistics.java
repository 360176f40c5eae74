/*
 * Builds statistics events fluently and forwards each one to a single process-wide loader. Each
 * builder gathers its properties in its own JSONObject. send works before init too; it then only
 * writes to the log.
 */
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: a key and its properties, built with create(key).params(k, v) and handed
 * on by send() to the loader the host registered with init, and logged.
 */
public class QfqStatistics {

    private static final String TAG = "QfqStatistics";

    /**
     * Static and shared by all events. init replaces it, and an event sent before init reaches no
     * loader.
     */
    private static QfqStatisticsLoader statisticsLoader;

    private final String key;
    /**
     * One object per event, passed as it is to the loader by send.
     */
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
     * Logs the event and hands it to the registered loader (none registered: it is only logged).
     */
    public void send() {
        Log.i(TAG, "event " + key + " " + properties);
        // Read once into a local, so that the null check and the call use the same loader even if
        // init runs at the same time.
        QfqStatisticsLoader loader = statisticsLoader;
        if (loader != null) {
            loader.send(key, properties);
        }
    }
}
