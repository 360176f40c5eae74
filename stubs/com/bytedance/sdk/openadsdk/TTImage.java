package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the CSJ ad SDK's TTImage: one image of a feed ad, valid when it has a URL.
 */
public class TTImage {
    private final String imageUrl;

    TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isValid() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
