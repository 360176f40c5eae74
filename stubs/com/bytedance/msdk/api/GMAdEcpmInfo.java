package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore SDK's GMAdEcpmInfo: what is known about the ad that was shown. The
 * stand-in serves its placeholder under GroMore's own network (Pangle) for the requested ad unit,
 * at no price.
 */
public class GMAdEcpmInfo {
    private final String adUnitId;
    private final String requestId;

    public GMAdEcpmInfo(String adUnitId, String requestId) {
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() {
        return "pangle";
    }

    /** Only a custom network has a name here; the placeholder comes from no custom network. */
    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
