/*
 * Holds one ad's link target and report ids; with private fields and no setters, values can only
 * arrive by reflection, such as a JSON parser, and are null otherwise.
 */
package advert;

import target.LinkInfo;

/**
 * One ad as the ad server describes it: where it leads and the ids its reports carry.
 */
public class AdInfo {

    private LinkInfo linkInfo;
    private Report report;

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    public Report getReport() {
        return report;
    }

    /**
     * The ids sent back with the ad's impression and click reports.
     */
    public static class Report {

        private String impId;

        public String getImpId() {
            return impId;
        }
    }
}
