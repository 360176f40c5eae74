/*
 * Holds mission data as a tree of plain serializable value objects. A MissionBean carries one
 * CheckinBean and a list of DaymissionlistBean entries, and the check-in holds its own list of
 * ListBean items. Nothing is computed: each getter returns its stored field and each setter
 * replaces it, so callers fill the tree and read it back in any order. Unset fields keep Java
 * defaults: 0 for int and long, false for boolean, null for references. An absent list therefore
 * reads as null, not as an empty list.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

public class MissionBean implements Serializable {

    private CheckinBean checkin;
    /**
     * Null until setDaymissionlist is called. The setter keeps the caller's list object itself, so
     * later changes to that list show through getDaymissionlist.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
    }

    /**
     * Static nested, so it can be created without an enclosing MissionBean instance.
     */
    public static class CheckinBean implements Serializable {

        /**
         * Primitive, so a value that was never set and an explicit 0 read the same.
         */
        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int feed;
            /**
             * Its accessor pair is isIscheckin and setIscheckin, formed by the is-prefix bean
             * convention on this field name.
             */
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
            }
        }
    }

    public static class DaymissionlistBean implements Serializable {

        private String button;
        private InfoData data;
        /**
         * Declared long while the other numeric fields here are int, so it can hold values beyond
         * the int range.
         */
        private long freezeseconds;
        private int resIcon;
        private int status;
        private String tips;
        private String title;
        private int type;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public void setData(InfoData data) {
            this.data = data;
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Unlike the other nested beans, this class is not static. Each instance is tied to a
         * DaymissionlistBean and must be created through one, as outer.new InfoData(). Java
         * serialization of an InfoData also writes that enclosing object.
         */
        public class InfoData implements Serializable {

            private int awardcount;
            private int compeletcount;
            private int receivedcount;
            private int totalcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
            }

            @Override
            public String toString() {
                // Prints the fields in a different order from their declaration. For example, with
                // totalcount 5, compeletcount 2, awardcount 1 and receivedcount 0 the result is
                // InfoData{totalcount=5, compeletcount=2, awardcount=1, receivedcount=0}. No other
                // bean in this file overrides toString.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }
        }
    }
}
