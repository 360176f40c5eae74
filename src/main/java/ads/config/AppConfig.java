/*
 * Holds one app-wide settings tree: navigation lists, a download guide section, risk-indicator
 * thresholds, and several string switches and IDs. Every class here stores the values passed to
 * its setters and hands the same references back from its getters. None of them runs checks, fills
 * defaults beyond Java's, or derives any value. Download, BottomNavigationList and GuideInfo are
 * inner classes, so each instance is tied to an enclosing AppConfig. RiskIndicator is static and
 * stands alone.
 */
package ads.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Every field starts at null, 0 or false until its setter runs, so a partly filled config returns
 * those defaults.
 */
public class AppConfig implements Serializable{
    //底部导航
    private BottomNavigationList bottomNavigationList;
    /**
     * A list of the same BottomNavigationList shape as the single bottomNavigationList field;
     * nothing in this class links its entries to that field.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * A third, separate instance of the same navigation shape, and nothing in this class chooses
     * among the three.
     */
    private BottomNavigationList verifyBottomNavigationList;
    //应用下载、应用引导
    private Download download;
    /**
     * No length or order is enforced on this array. The getter and setter pass the array reference
     * through without copying it, so editing the returned array edits this config.
     */
    private int[] liveStateInterval;
    /**
     * Kept as a String, not a boolean, and this class never parses it, so whoever reads it decides
     * what its text means.
     */
    private String requirePrivacyAgreement;
    //激励视频提示消息
    private String rewardVideoTips;
    //风控指标
    private RiskIndicator riskIndicator;
    //激励视频提示开关
    private String showRewardVideoTips;
    //友盟消息推送key
    private String umengAppkey;
    //友盟消息推送
    private String umengMessageSecret;
    //微信AppID
    private String weChatAppID;
    private String xiQuAppID;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * Inner class, so outside an AppConfig instance it is created with config.new Download(). Its
     * three ints and the onoff flag carry no units or ranges in this code, and nothing ties
     * ejectCount to the size of list.
     */
    public class Download implements Serializable {
        private int ejectCount;
        private int autoTime;
        private int interval;
        /**
         * Holds package name and URL pairs. It stays null until setList is called, and it is
         * handed out by reference.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * The boolean getter uses the is prefix, so bean-style tools see the property as onoff.
         */
        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * Describes one navigation set: channel names, two starting indexes and untyped item maps.
     * Neither index is checked against the size of list, so a reader must keep them in range
     * itself.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent, so setting one never changes the other.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each item is a loose Map<String,Object>, so the value types under each key depend on
         * whoever filled it, and readers have to cast them.
         */
        private List<Map<String,Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * Pairs a package name with a URL; the two strings are set independently and either may be
     * null.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Static nested class, so unlike the other nested types it can be built with new
     * AppConfig.RiskIndicator() and needs no enclosing config. It holds twelve int thresholds and
     * counts plus one boolean, all 0 or false by default.
     */
    public static class RiskIndicator implements Serializable {
        private int ctr;
        private int limit;
        private int ecpm;
        private int ecpmCount;
        /**
         * Only the bare int is stored, and this class fixes no time unit for it.
         */
        private int clickManyTimesInterval;
        private int feedLimit;
        /**
         * The only boolean in this group, so it is read through isShowExitNow rather than a
         * get-prefixed method.
         */
        private boolean showExitNow;
        private int ecpmDuration;
        private int displayCount;
        private int ctrDisplayCount;
        private int multiClickCount;
        private int multiAdCount;
        private int splashLimit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        /**
         * Like every setter here it assigns without a range check, so negative or zero limits are
         * kept exactly as given.
         */
        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }
}
