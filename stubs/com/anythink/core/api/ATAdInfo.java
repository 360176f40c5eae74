package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's ATAdInfo: what is known about an ad that was served. The stand-in
 * serves its placeholder under network firm 15 (Pangle) for the requested placement, at no price.
 */
public class ATAdInfo {
    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId, String showId) {
        this.placementId = placementId;
        this.showId = showId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 15;
    }

    /**
     * Returns the requested TopOn placement id here, where the SDK gives the ad network's own one.
     */
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{showId=" + showId + ", networkFirmId=" + getNetworkFirmId()
                + ", networkPlacementId=" + placementId + ", ecpm=" + getEcpm() + "}";
    }
}
