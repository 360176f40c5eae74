/*
 * Static fallback for QfqReportEventLoader.reportEvent that accepts the loader and the event's
 * category, action, label, value and uid and does nothing with them.
 */
package app.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Default method bodies for {@link QfqReportEventLoader}.
 */
public final class ReportEventDefaults {

    public static void $default$reportEvent(QfqReportEventLoader qfqReportEventLoader, String eventCategory, String eventAction,
                                   String eventLabel, String eventValue, String uid) {
    }

}
