/*
 * Keeps a serializable list of ad report entries, each recording an ad id, task id, action id,
 * class name and code.
 */
package ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoredObject implements Serializable {
    public List<ReportInfo> adList; // 广告上报类

    /**
     * Creates an empty list on the first call, so it never returns null and later calls return
     * that same list; items added through it stay in adList.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given list as-is; passing null makes the next getAdList call create a new empty
     * list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static class ReportInfo implements Serializable {
        private String adId;
        private String taskId;
        private String actionId;
        private String className;
        private String code;

        public String getAdId() {
            return adId;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getActionId() {
            return actionId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
