package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's TTFullScreenVideoAd: the loaded full-screen video. The callers
 * only pass it along, so it has no members of its own.
 */
public class TTFullScreenVideoAd {

    TTFullScreenVideoAd() {
    }
}
