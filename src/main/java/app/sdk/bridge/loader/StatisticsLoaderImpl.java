/*
 * Sends a named statistics event with its JSON properties to SensorsEventSender.sendEvent.
 */
package app.sdk.bridge.loader;

import org.json.JSONObject;

import app.ads3.SensorsEventSender;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader
{
    @Override
    public void send(String key, JSONObject properties)
    {
        // Log text is built but not used
        new StringBuilder().append("key:").append(key).append(properties == null ? "" : " params:" + properties.toString()).toString();
        // properties may be null. It is passed on unchanged, so null handling is left to
        // SensorsEventSender.
        SensorsEventSender.sendEvent(key, properties);
        getStatisticsRatio();
    }

    /**
     * The helpers below return fixed values or do nothing, whatever their arguments.
     * getStatisticsRatio's result is discarded in send.
     */
    public static String getStatisticsKey(int eventId)
    {
        return "aorivochc";
    }

    public static String getStatisticsTag(long key, String seed)
    {
        return "lvedx";
    }

    public static float getStatisticsRatio()
    {
        return 0.11685681F;
    }

    public static void logStatisticsEvent(long key, String seed)
    {
    }
}
