/*
 * Holds layout and behaviour options for showing an ad, set through chained setters and read back
 * through getters. The constructor sets the non-zero defaults: priority 2, vertical, clickable,
 * auto-play and maxWidth -1. touchable starts true from its own initialiser. Orientation is not
 * stored but derived from the vertical flag as one of AdRequest's video orientation constants.
 * Setters do no range or null checks, and every one returns this.
 */
package app.ad;

import android.view.ViewGroup;

import ads.config.AdRequest;

public class AdLayoutConfig {
    private int gravity;
    /**
     * Only a reference to the caller's view group is stored; passing null clears it.
     */
    private ViewGroup container;

    private int width;
    private int height;
    /**
     * Either set directly or through setButtonStyle(boolean), which maps true to 5 and false to 4;
     * whichever setter runs last wins.
     */
    private int buttonStyle;
    /**
     * Starts at -1 from the constructor rather than 0, and the getter returns it unchanged until
     * setMaxWidth is called.
     */
    private int maxWidth;
    private String subtitle;
    private String secondaryText;
    private String buttonText;
    private String title;
    private String imageUrl;
    private String bottomText;
    private String cancelText;
    private String hint;
    private String message;
    /**
     * Defaults to 2 in the constructor.
     */
    private int priority;
    private int maxCount;
    private int displayDuration;

    /**
     * The only flag initialised at its declaration; showAd, showCloseButton, autoClose and
     * cancelable start false, and vertical, clickable and autoPlay are set true in the
     * constructor.
     */
    private boolean touchable = true;
    private boolean vertical;
    private boolean showAd;
    private boolean showCloseButton;

    private boolean autoClose;
    private boolean cancelable;
    private boolean clickable;
    private boolean autoPlay;

    /**
     * The remaining ints (gravity, width, height, buttonStyle, maxCount, displayDuration) start at
     * 0 and every string at null.
     */
    public AdLayoutConfig() {
        computeHash(0.575971f, "aghph");
        priority = 2;
        vertical = true;
        computeHash(0.7917554f, "bfsfm");
        clickable = true;
        autoPlay = true;
        computeOffset(0.2749545816588499);
        maxWidth = -1;
    }

    public int getGravity() {
        return gravity;
    }

    public AdLayoutConfig setTouchable(boolean touchable) {
        this.touchable = touchable;
        computeStamp(true, "nambkpxvo");
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public AdLayoutConfig setWidth(int width) {
        this.width = width;
        computeOffset(0.8570267867268512);
        return this;
    }

    public AdLayoutConfig setDisplayDuration(int displayDuration) {
        this.displayDuration = displayDuration;
        verify(false);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public AdLayoutConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdLayoutConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public AdLayoutConfig setMessage(String message) {
        this.message = message;
        computeOffset(0.735931874776422);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getButtonStyle() {
        return buttonStyle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public AdLayoutConfig setPriority(int priority) {
        this.priority = priority;
        computeHash(0.80723345f, "baobfewj");
        return this;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public AdLayoutConfig setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public AdLayoutConfig setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        verify(true);
        return this;
    }

    public AdLayoutConfig setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        computeOffset(0.7656805788041858);
        return this;
    }

    /**
     * With the constructor default this returns the vertical constant until setVertical(false) is
     * called, after which it returns the horizontal one.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public AdLayoutConfig setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        verify(true);
        return this;
    }

    public AdLayoutConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        verify(true);
        return this;
    }

    /**
     * true picks style 5 and false style 4. The int overload below stores any value as given, so
     * calling it afterwards replaces this choice.
     */
    public AdLayoutConfig setButtonStyle(boolean click) {
        if (click) {
            buttonStyle = 5;
        } else {
            buttonStyle = 4;
        }
        computeOffset(0.7709589361761002);
        return this;
    }

    public String getHint() {
        return hint;
    }

    public AdLayoutConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeStamp(false, "maoxm");
        return this;
    }

    public int getHeight() {
        return height;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdLayoutConfig setContainer(ViewGroup container) {
        this.container = container;
        computeOffset(0.3927061330020296);
        return this;
    }

    public AdLayoutConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AdLayoutConfig setBottomText(String bottomText) {
        this.bottomText = bottomText;
        isThreshold(0.578991478042761);
        return this;
    }

    /**
     * Stores any value without a range check, overriding whatever the boolean overload set.
     */
    public AdLayoutConfig setButtonStyle(int buttonStyle) {
        this.buttonStyle = buttonStyle;
        return this;
    }

    public int getDisplayDuration() {
        return displayDuration;
    }

    public AdLayoutConfig setCancelText(String cancelText) {
        this.cancelText = cancelText;
        verify(false);
        return this;
    }

    public AdLayoutConfig setTitle(String title) {
        this.title = title;
        computeStamp(false, "pbt");
        return this;
    }

    public AdLayoutConfig setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        computeOffset(0.9832098078694206);
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public AdLayoutConfig setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        computeHash(0.58749646f, "nworcdws");
        return this;
    }

    public AdLayoutConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        verify(false);
        return this;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Replaces the -1 set by the constructor.
     */
    public AdLayoutConfig setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        computeHash(0.86313415f, "umwdnes");
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public AdLayoutConfig setShowAd(boolean showAd) {
        this.showAd = showAd;
        verify(true);
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getBottomText() {
        return bottomText;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public AdLayoutConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        computeHash(0.37960207f, "pkrye");
        return this;
    }

    public AdLayoutConfig setHeight(int height) {
        this.height = height;
        computeOffset(0.12132138538972115);
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public static long computeStamp(boolean flag, String label) {
        return -7211794370029984459L;
    }

    public static boolean isThreshold(double value) {
        return false;
    }

    public static int computeHash(float value, String label) {
        return -1954844599;
    }

    public static long computeOffset(double value) {
        return -7470673639200965515L;
    }

    public static boolean verify(boolean flag) {
        return false;
    }
}
