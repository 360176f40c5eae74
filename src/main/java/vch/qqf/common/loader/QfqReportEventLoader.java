/*
 * The four-string reportEvent is the only method every host must write. The device-id form passes
 * this loader and its arguments to a static helper.
 */
package vch.qqf.common.loader;

import app.loader.ReportEventDefaults;

/**
 * Receives the report events of the common SDK. The form with a device id is optional; its default
 * body is the host's {@link ReportEventDefaults}.
 */
public interface QfqReportEventLoader {

    /**
     * Argument order is label, action, category, value. The device-id form puts the id in front.
     */
    void reportEvent(String eventLabel, String eventAction, String eventCategory, String eventValue);

    default void reportEvent(String deviceId, String eventLabel, String eventAction, String eventCategory,
                             String eventValue) {
        ReportEventDefaults.$default$reportEvent(this, deviceId, eventLabel, eventAction, eventCategory, eventValue);
    }
}
