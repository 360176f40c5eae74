/*
 * Fluent builder that gathers popup settings for an Activity and hands them back through getters
 * to whatever displays the popup. Every setter returns the same builder for chaining, and some
 * getters apply defaults: getDialogStyle falls back by alignment, and setContent replaces a
 * non-positive flag value. Several settings share fields, so call order matters. setCancelButton
 * turns off the touch-outside flag, and the later of setTitleInfo or setConfirmButton decides the
 * mode. isActivityGone reports whether the Activity can still be used.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

public class PopupBuilder {
	
	private Activity activity;
	private ViewGroup container;
	private String tag;
	/**
	 * Holds the dialog style, not a size; -1 leaves getDialogStyle to choose by alignment.
	 */
	private int width = -1;
	private int height = 0;
	/**
	 * Width passed to setSize and returned by getWidth.
	 */
	private int width2;
	// 1 after setTitleInfo, 2 after setConfirmButton
	private int mode;
	private String title;
	private String content;
	private String subtitle;
	private boolean cancelable;
	private boolean shadowEnabled2 = true;
	private boolean autoClose = true;
	private int animStyle = 2;
	/**
	 * Integer from setTitleInfo, returned by getRequestCode; separate from dismissOnBackFlag.
	 */
	private int dismissOnBack;
	/**
	 * Stays -1 until setContent stores either a positive flag value or 1022.
	 */
	private int windowFlags = -1;
	private boolean autoDismissFlag;
	private boolean dismissOnBackFlag;
	/**
	 * Touch-outside flag read by isTouchOutside; setTouchOutsideFlag writes it and setCancelButton
	 * forces it to false, so whichever runs last wins.
	 */
	private boolean negativeText = true;
	private String hintText;
	private String confirmText, cancelSubText, negativeSubText, confirmSubText;
	private int iconResId;
	private boolean showClose = true;
	private boolean leftAligned;
	private boolean centered2;
	private boolean fullscreen;
	private boolean cancelTouch;

	/**
	 * Re-applies the declared field defaults and keeps only the Activity; container and tag stay
	 * null.
	 */
	public PopupBuilder(Activity activity) {
		width = -1;
		showClose = true;
		negativeText = true;
		animStyle = 2;
		autoClose = true;
		shadowEnabled2 = true;
		windowFlags = -1;
		this.activity = activity;
	}
	
	/**
	 * Same defaults as the Activity-only constructor, plus a container returned by getContainer.
	 */
	public PopupBuilder(Activity activity, ViewGroup container) {
		width = -1;
		showClose = true;
		negativeText = true;
		animStyle = 2;
		autoClose = true;
		shadowEnabled2 = true;
		windowFlags = -1;
		this.activity = activity;
		this.container = container;
	}
	
	/**
	 * Same defaults as the Activity-only constructor, plus a tag that setTag can later replace.
	 */
	public PopupBuilder(Activity activity, String tag) {
		width = -1;
		showClose = true;
		negativeText = true;
		animStyle = 2;
		autoClose = true;
		shadowEnabled2 = true;
		windowFlags = -1;
		this.activity = activity;
		this.tag = tag;
	}
	
	public Activity getActivity() {
		return activity;
	}

	public String getTag() {
		return tag;
	}

	/**
	 * Returns the width from setSize, not the style held in the width field.
	 */
	public int getWidth() {
		return width2;
	}

	public int getHeight() {
		return height;
	}
	
	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getSubtitle() {
		return subtitle;
	}
	
	public boolean isAutoClose() {
		return autoClose;
	}

	public boolean isShadowEnabled() {
		return shadowEnabled2;
	}

	public int getAnimStyle() {
		return animStyle;
	}

	/**
	 * Returns the second argument of setTitleInfo, or 0 if it was never called.
	 */
	public int getRequestCode() {
		return dismissOnBack;
	}

	public boolean isDismissOnBack() {
		return dismissOnBackFlag;
	}

	public int getWindowFlags() {
		return windowFlags;
	}

	public boolean isAutoDismiss() {
		return autoDismissFlag;
	}

	public PopupBuilder setSize(int width, int height) {
		this.width2 = width;
		this.height = height;
		return this;
	}

	public PopupBuilder setShadowEnabled(boolean shadowEnabled) {
		this.shadowEnabled2 = shadowEnabled;
		return this;
	}

	public PopupBuilder setAnimStyle(int animStyle) {
		this.animStyle = animStyle;
		return this;
	}
	
	public PopupBuilder setDismissOnBack(boolean dismissOnBack) {
		this.dismissOnBackFlag = dismissOnBack;
		return this;
	}

	public PopupBuilder setTouchOutsideFlag(boolean touchOutside) {
		this.negativeText = touchOutside;
		return this;
	}

	public PopupBuilder setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * Each call only sets one flag to true and never clears the other, so true followed by false
	 * leaves both set; only centered2 is read back.
	 */
	public PopupBuilder setAlignment(boolean centered) {
		if (centered) {
			this.centered2 = true;
		} else {
			this.leftAligned = true;
		}
		return this;
	}
	
	public PopupBuilder setFullscreen(boolean fullscreen) {
		this.fullscreen = fullscreen;
		return this;
	}
	
	public boolean isFullscreen() {
		return fullscreen;
	}
	
	public PopupBuilder setAutoDismiss(boolean autoDismiss) {
		this.autoDismissFlag = autoDismiss;
		return this;
	}

	public boolean isCentered() {
		return centered2;
	}

	public PopupBuilder setHintText(String hintText) {
		this.hintText = hintText;
		return this;
	}

	public String getHintText() {
		return hintText;
	}

	public int getMode() {
		return mode;
	}

	public PopupBuilder setContent(String content, int flags) {
		this.content = content;
		// Zero or negative flags fall back to 1022: setContent(text, 0) stores 1022, while
		// setContent(text, 8) stores 8.
		this.windowFlags = flags > 0 ? flags : 1022;
		return this;
	}

	/**
	 * Sets mode 1; the third argument is stored as the subtitle, not the content, and a later
	 * setConfirmButton moves the mode to 2.
	 */
	public PopupBuilder setTitleInfo(String title, int dismissOnBack, String content) {
		this.mode = 1;
		this.title = title;
		this.dismissOnBack = dismissOnBack;
		this.subtitle = content;
		return this;
	}

	/**
	 * Sets mode 2, overriding a mode 1 set earlier by setTitleInfo.
	 */
	public PopupBuilder setConfirmButton(String confirmText, String confirmSubText2) {
		this.mode = 2;
		this.confirmText = confirmText;
		this.confirmSubText = confirmSubText2;
		return this;
	}

	/**
	 * getCancelText reads back the first argument and getNegativeText the second; this also turns
	 * the touch-outside flag off.
	 */
	public PopupBuilder setCancelButton(String cancelText, String negativeText2) {
		this.negativeText = false;
		this.cancelSubText = cancelText;
		this.negativeSubText = negativeText2;
		return this;
	}

	public boolean isActivityGone() {
		// A null, destroyed or finishing Activity all count as gone; check this before using the
		// Activity.
		return activity == null || activity.isDestroyed() || activity.isFinishing();
	}

	public boolean isShowClose() {
		return showClose;
	}

	public PopupBuilder setShowClose(boolean showClose) {
		this.showClose = showClose;
		return this;
	}
	
	public String getConfirmText() {
		return confirmText;
	}
	
	public String getConfirmSubText() {
		return confirmSubText;
	}
	
	public boolean isCancelable() {
		return cancelable;
	}

	public String getCancelText() {
		return cancelSubText;
	}
	
	public String getNegativeText() {
		return negativeSubText;
	}
	
	public boolean isTouchOutside() {
		return negativeText;
	}
	
	public PopupBuilder setIconResId(int iconResId) {
		this.iconResId = iconResId;
		return this;
	}
	
	public int getIconResId() {
		return iconResId;
	}

	public boolean isCancelTouch() {
		return cancelTouch;
	}

	public PopupBuilder setCancelTouch(boolean cancelTouch) {
		this.cancelTouch = cancelTouch;
		return this;
	}

	/**
	 * Stores the style in the width field; passing -1 brings back the alignment-based fallback.
	 */
	public PopupBuilder setDialogStyle(int width) {
		this.width = width;
		return this;
	}

	// -1 means unset: fall back to 5 when centered, else 4
	public int getDialogStyle() {
		int style = this.width;
		// Example: unset with setAlignment(true) gives 5, unset otherwise gives 4, and
		// setDialogStyle(7) gives 7 whatever the alignment.
		if (style == -1) {
			if (centered2) {
				style = 5;
			} else {
				style = 4;
			}
		}
		return style;
	}

	public PopupBuilder setTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	public ViewGroup getContainer() {
		return container;
	}
	
	public PopupBuilder setAutoClose(boolean autoClose) {
		this.autoClose = autoClose;
		return this;
	}
	
}
