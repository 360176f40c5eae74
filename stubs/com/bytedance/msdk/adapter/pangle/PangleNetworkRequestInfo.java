package com.bytedance.msdk.adapter.pangle;

/**
 * Stand-in for the GroMore SDK's PangleNetworkRequestInfo: the Pangle app id and ad unit to fall
 * back to when mediation finds no ad. The stand-in always fills, so it never falls back.
 */
public class PangleNetworkRequestInfo {
    private final String appId;
    private final String adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
