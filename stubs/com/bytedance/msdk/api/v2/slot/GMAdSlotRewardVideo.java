package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

/**
 * Stand-in for the GroMore SDK's GMAdSlotRewardVideo: what a reward video request asks for.
 * Only kept.
 */
public class GMAdSlotRewardVideo {
    private boolean muted;
    private float volume;
    private GMAdSlotGDTOption gdtOption;
    private GMAdSlotBaiduOption baiduOption;
    private Map<String, String> customData;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private boolean useSurfaceView;
    private int orientation;
    private int downloadType;
    private boolean bidNotify;

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            slot.customData = customData;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setUseSurfaceView(boolean useSurfaceView) {
            slot.useSurfaceView = useSurfaceView;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return slot;
        }
    }
}
