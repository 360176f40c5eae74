/*
 * Its single method is called by QfqStatistics.send with the event's own JSONObject.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives each statistics event built by QfqStatistics: its key and its properties.
 */
public interface QfqStatisticsLoader {

    void send(String key, JSONObject properties);
}
