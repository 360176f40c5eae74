/*
 * Holds the host's report-event loader; a later call to init replaces it.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Report events of the common SDK, handed to the loader the host registers with init.
 */
public class QfqReportEvent {

    private static QfqReportEventLoader reportEventLoader;

    public static void init(QfqReportEventLoader loader) {
        reportEventLoader = loader;
    }
}
