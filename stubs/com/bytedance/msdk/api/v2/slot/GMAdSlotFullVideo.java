package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore SDK's GMAdSlotFullVideo: what a full-screen video request asks for.
 * Only kept.
 */
public class GMAdSlotFullVideo {
    private GMAdSlotGDTOption gdtOption;
    private GMAdSlotBaiduOption baiduOption;
    private String userId;
    private int downloadType;
    private boolean bidNotify;
    private int orientation;

    public static class Builder {
        private final GMAdSlotFullVideo slot = new GMAdSlotFullVideo();

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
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

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public GMAdSlotFullVideo build() {
            return slot;
        }
    }
}
