/*
 * Forwards analytics events to AdManager.reportEvent. The four-argument overload supplies a null
 * device id and goes through the five-argument one.
 */
package app.sdk.bridge.loader;

import app.ads3.AdManager;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader
{
    @Override
    public void reportEvent(String eventLabel, String eventAction, String eventCategory, String eventValue)
    {
        // Passes null as deviceId, so how a null id is handled is up to AdManager. The
        // getReportDelay call returns a constant that is discarded.
        reportEvent(null, eventLabel, eventAction, eventCategory, eventValue);
        getReportDelay(-567559842, 0.44579017F);
    }

    @Override
    public void reportEvent(String deviceId, String eventLabel, String eventAction, String eventCategory, String eventValue)
    {
        AdManager.reportEvent(deviceId, eventLabel, eventAction, eventCategory, eventValue);
        getReportDelay(1233824052, 0.41412234F);
    }

    /**
     * Both helpers ignore their arguments and return constants.
     */
    public static float getReportRatio()
    {
        return 0.10706371F;
    }

    public static long getReportDelay(int standardDelay, float uncertainty)
    {
        return -1710779089186793429L;
    }
}
