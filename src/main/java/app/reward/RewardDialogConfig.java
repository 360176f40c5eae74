/*
 * Collects the settings of a reward dialog through chained setters and turns them into a JSON
 * string in toString. The type picks the layout: 0 and 1 carry reward details and optional extra
 * and bottom buttons, while any other type carries up to three plain texts. A top button is added
 * only when it has text or a multiplier, and a close button is always added. Empty strings get
 * fixed default labels or data, and a missing coin description is filled from the user service at
 * serialization time.
 */
package app.reward;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.service.ServiceManager;

public class RewardDialogConfig {

	private String adCode;
	
	private String title;

	/**
	 * 0 or 1 selects the reward layout in toString; any other value selects the text1 to text3
	 * layout.
	 */
	private int type;
	
	private String text1;

	private String text2;

	private String text3;
	
	private String desc;

    private String coinDesc;

	private String rewardUnit;

    private String rewardCount;

	private String extraButtonText;
	private String extraButtonData;

	private String iconUrl;
	
	private String closeButtonText;
	private String closeButtonText2;
	private int closeTime;
	private String closeData;
	private boolean visible;

	private String topButtonText;
	private String topButtonData;
	private boolean video;
	/**
	 * Only written to the JSON for types other than 0 and 1.
	 */
	private int able;
	
	private String bottomButtonText;
	private String bottomButtonData; 
	private boolean bottomButtonEnabled;
	private int bottomTime;
	private int adType;
    
    private String taskId;
    private String actionId;
    
    private String channel;
    
    private boolean enabled;
    private boolean noCache;
    /**
     * Chooses the JSON key for the close button object: topCloseButton when true, closeButton
     * otherwise.
     */
    private boolean topCloseButton;
    
    private String noIntercept; 
    /**
     * A positive value forces the top button; the JSON carries this value plus one.
     */
    private int multipleCount; 
    
    
	/**
	 * Defaults are top button data click-double and close and bottom timers of 3; every other
	 * field stays null, false or 0, so type 0 (the reward layout) is the default.
	 */
	public RewardDialogConfig() {
		super();
		this.topButtonData = "click-double";
		this.closeTime = 3;
		this.bottomTime = 3;
	}

	@Override
	public String toString() {
		JSONObject params = new JSONObject();
		try {
			params.put("title", title == null ? "恭喜获得" : title);
			params.put("adCode", adCode);
			params.put("noCache", noCache ? 1 : 0);
			// The default unit is written back into the field, so later calls also see it.
			if(TextUtils.isEmpty(rewardUnit)) rewardUnit = "金币";
			
			// types 0 and 1 carry reward details, other types only plain texts
			if (type == 0 || type == 1) {
				// hasReward is 1 only when rewardCount is non-empty; setRewardCount(0) stores "0",
				// which still gives 1.
				params.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
				params.put("desc", desc);
				params.put("rewardCount", rewardCount);
				params.put("rewardUnit", rewardUnit);
				params.put("noIntercept", noIntercept); 
				params.put("channel", channel); 
				params.put("taskId", taskId);
                params.put("actionId", actionId);
                params.put("adType", adType);
				// Without a coin description, the user service's coin amount is sent, and that
				// lookup only happens for types 0 and 1.
				params.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserService().getCoinAmount():coinDesc);
				params.put("iconUrl", iconUrl);
				// The extra button appears if either its text or its data is set; a null half is
				// left out of the nested object.
				if(!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
					JSONObject extraButton = new JSONObject();
					extraButton.put("text", extraButtonText);
					extraButton.put("data", extraButtonData);
					params.put("extraButton", extraButton);	
				}
				
				// The bottom button needs both type 1 and setBottomButtonEnabled(true); hasTimer
				// follows bottomTime, so the default 3 gives 1 and 0 gives 0.
				if(type == 1 && bottomButtonEnabled) {
					JSONObject bottomButton = new JSONObject();
					bottomButton.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
					bottomButton.put("hasTimer", bottomTime> 0 ? 1: 0);
					bottomButton.put("time", bottomTime);
					bottomButton.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
					params.put("bottomButtonInfo", bottomButton);
				}
				
			}  else {
				if(!TextUtils.isEmpty(text1)) params.put("text1", text1);
				if(!TextUtils.isEmpty(text2)) params.put("text2", text2);
				if(!TextUtils.isEmpty(text3)) params.put("text3", text3);
			}
			// Example: multipleCount 2 with no text sends multipleCount 3 and the default
			// double-reward label.
			if(!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
				JSONObject topButtonInfo = new JSONObject();
				topButtonInfo.put("multipleCount", multipleCount + 1);
				topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
				topButtonInfo.put("data", topButtonData);
				if(type != 0 && type != 1) {
					topButtonInfo.put("able", able);
				}
				topButtonInfo.put("isVideo", video ? 1 : 0);
				params.put("topButtonInfo", topButtonInfo);
			}

			// Written for every type, including the text-only layout.
			JSONObject closeButton = new JSONObject();
			closeButton.put("visible", visible ? 1 : 0);
			closeButton.put("time", closeTime);
			closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
			// text and text2 each fall back to their own default label when empty.
			closeButton.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
			closeButton.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
			params.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);
		} catch (Exception e) {
			Log.e("iws", e.getMessage());
		}
		return params.toString();
	}
	
	public RewardDialogConfig setType(int type) {
		this.type = type;
		return this;
	}
	public RewardDialogConfig setTitle(String title) {
		this.title = title;
		return this;
	}
	public RewardDialogConfig setRewardCount(String rewardCount) {
		this.rewardCount = rewardCount;
		return this;
	}
	/**
	 * Stores the decimal string, so 0 becomes "0" and still counts as a reward in toString.
	 */
	public RewardDialogConfig setRewardCount(int rewardCount) {
		this.rewardCount = String.valueOf(rewardCount);
		return this;
	}
	public RewardDialogConfig setRewardUnit(String rewardUnit) {
		this.rewardUnit = rewardUnit;
		return this;
	}
	public RewardDialogConfig setExtraButtonText(String extraButtonText) {
		this.extraButtonText = extraButtonText;
		return this;
	}
	public RewardDialogConfig setExtraButtonData(String extraButtonData) {
		this.extraButtonData = extraButtonData;
		return this;
	}
	public RewardDialogConfig setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
		return this;
	}
	public RewardDialogConfig setText1(String text1) {
		this.text1 = text1;
		return this;
	}
	public RewardDialogConfig setText2(String text2) {
		this.text2 = text2;
		return this;
	}
	public RewardDialogConfig setText3(String text3) {
		this.text3 = text3;
		return this;
	}
	public RewardDialogConfig setCloseButtonText(String closeButtonText) {
		this.closeButtonText = closeButtonText;
		return this;
	}
	public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
		this.closeButtonText2 = closeButtonText2;
		return this;
	}
	public RewardDialogConfig setCloseData(String closeData) {
		this.closeData = closeData;
		return this;
	}
	public RewardDialogConfig setCloseTime(int closeTime) {
		this.closeTime = closeTime;
		return this;
	}
	public RewardDialogConfig setVisible(boolean visible) {
		this.visible = visible;
		return this;
	}
	public RewardDialogConfig setTopButtonText(String topButtonText) {
		this.topButtonText = topButtonText;
		return this;
	}
	public RewardDialogConfig setTopButtonData(String topButtonData) {
		this.topButtonData = topButtonData;
		return this;
	}
	public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
		this.bottomButtonText = bottomButtonText;
		return this;
	}
	public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
		this.bottomButtonData = bottomButtonData;
		return this;
	}
	public RewardDialogConfig setAdCode(String adCode) {
		this.adCode = adCode;
		return this;
	}
	
	public RewardDialogConfig setNoCache(boolean noCache) {
		this.noCache = noCache;
		return this;
	}
	
	public RewardDialogConfig setDesc(String desc) {
		this.desc = desc;
		return this;
	}

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }
	public RewardDialogConfig setChannel(String channel) {
		this.channel = channel;
		return this;
	}
	public RewardDialogConfig setTaskId(String taskId) {
		this.taskId = taskId;
		return this;
	}
	public RewardDialogConfig setEnabled(boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	
	public RewardDialogConfig setBottomTime(int bottomTime) {
		this.bottomTime = bottomTime;
		return this;
	}
	
	public RewardDialogConfig setVideo(boolean video) {
		this.video = video;
		return this;
	}
	
	public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
		this.bottomButtonEnabled = bottomButtonEnabled;
		return this;
	}
	
	public RewardDialogConfig setAble(int able) {
		this.able = able;
		return this;
	}
	
	public RewardDialogConfig setAdType(int adType) {
		this.adType = adType;
		return this;
	}
	
	public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
		this.topCloseButton = topCloseButton;
		return this;
	}
	public RewardDialogConfig setNoIntercept(String noIntercept) {
		this.noIntercept = noIntercept;
		return this;
	}
	public RewardDialogConfig setActionId(String actionId) {
		this.actionId = actionId;
		return this;
	}
	
	public RewardDialogConfig setMultipleCount(int multipleCount) {
		this.multipleCount = multipleCount;
		return this;
	}

	public String getCloseData() {
		return closeData;
	}

	public String getExtraButtonData() {
		return extraButtonData;
	}

	public int getType() {
		return type;
	}

	public String getTopButtonData() {
		return topButtonData;
	}

	public String getBottomButtonData() {
		return bottomButtonData;
	}
	
}
