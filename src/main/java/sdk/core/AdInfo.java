/*
 * Mutable holder for one ad's display data. Each setter writes a single field that its same-named
 * getter reads back, though several fields carry names unrelated to what they hold. getImageList
 * never returns null: with nothing stored it gives a fresh empty list, otherwise the list it was
 * given, not a copy.
 */
package sdk.core;

import java.util.ArrayList;
import java.util.List;

// 存储返回的广告信息，包含一些基础信息，如标题，描述，来源，等。

public class AdInfo {
    /**
     * Holds the list passed to setImageList; because getImageList returns it directly, later
     * changes to the caller's list show through.
     */
    private List<String> permissionUrl; // 图片
    /**
     * Holds the string passed to setPermissionUrl and returned by getPermissionUrl.
     */
    private String permissionUrl2;
    private String privacyUrl; // 隐私协议
    private String appVersion; // App版本
    private String source; // 来源
    /**
     * Holds the int passed to setInteractionType and returned by getInteractionType.
     */
    private int imageList; // 广告触发点击后的行为
    private String description; // 广告标题描述
    /**
     * Holds the title passed to setTitle and returned by getTitle.
     */
    private String interactionType; // 广告标题
    private String brandName;
    private String imageUrl;
    private String iconUrl;
    private String videoUrl;
    private String publisher;
    private String actionText;


    public void setInteractionType(int interactionType) {
        this.imageList = interactionType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.interactionType = title;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageList(List<String> imageList) {
        this.permissionUrl = imageList;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setPermissionUrl(String permissionUrl) {
        this.permissionUrl2 = permissionUrl;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSource() {
        return source;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return interactionType;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageList() {
        // Each call with nothing stored returns a new empty list, so adding to it stores nothing
        // in this object.
        if (permissionUrl == null){
            return new ArrayList<>();
        }
        return permissionUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInteractionType() {
        return imageList;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPermissionUrl() {
        return permissionUrl2;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
