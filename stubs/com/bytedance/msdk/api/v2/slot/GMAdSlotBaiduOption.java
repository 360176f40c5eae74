package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore SDK's GMAdSlotBaiduOption: per-request options for the Baidu network.
 * The callers set none, so it holds nothing.
 */
public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
