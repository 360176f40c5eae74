/*
 * Runs a full-screen red-packet dialog that shows a progress percentage, a feed ad and an open
 * button, and reads "percent", "remain" and "notifyClose" from its intent. On start it posts a bus
 * event that pauses the extra-mission timer. It then plays a flip-in entrance followed by a
 * looping finger hint, and reveals the close button after three seconds. Closing may play a
 * full-screen video ad, depending on remote config, before it resumes a timer and finishes.
 * Opening plays a reward video, reports it and requests the award; when the award has a feed it
 * hands over to ExtraRPAccountActivityDialog with one fewer remaining count.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ads.feed.view.NativeFeedAdView;
import ads.loader.AdHelper;
import app.ad.AdActionListener;
import app.ads2.AdLoader;
import app.config.ConfigStore;
import chick.api.AnswerDataCallback;
import chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import common.IdCardUtils;

import bus.EventBusHolder;

import callback.JsonCallback;

import annotation.NotNull;

import event.BusEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import org.json.JSONObject;

/**
 * @描述 额外红包弹框
 */
public class ExtraRedPacketActivityDialog extends BaseActivity {

	private ImageView closeImage;
	private ImageView openImage;
	private NativeFeedAdView nativeFeedAd;
	private ProgressBar progressBar;
	private TextView progressText;
	private ImageView fingerImage;
	private LottieAnimationView lottieBg;
	/**
	 * Every visibility and bias change goes through this set, because each applyTo re-applies all
	 * stored values and would overwrite a change made directly on a view.
	 */
	private ConstraintSet constraintSet;
	private ConstraintLayout contentLayout;

	private int progress;
	private int remainCount;
	private AnimatorSet animatorSet;  // 手指动画
	private CoinLoadDialogFragment coinLoadDialog;
	/**
	 * Lets repeated taps start only one reward video; cleared when the video fails or the award
	 * call returns.
	 */
	private boolean rewardRequested = false;
	/**
	 * Ignores further close taps once the close ad is loading; the activity finishes on any ad
	 * response.
	 */
	private boolean loading=false;
	private boolean notifyClose;

	@Override
	public int getLayoutId() {
		return R.layout.activity_dialog_extra_red_packet;
	}

	@Override
	public int getStatusBarColor() {
		return 0;
	}

	@Override
	public void onBackPressed() {
		// 禁用物理返回键
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming BACK here and in onBackPressed leaves the close and open buttons as the only
		// ways out.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void initData(@Nullable @NotNull Bundle savedInstanceState) {
		if (getIntent() != null) {
			progress = getIntent().getIntExtra("percent", 0);
			remainCount = getIntent().getIntExtra("remain", 0);
			notifyClose = getIntent().getBooleanExtra("notifyClose", false);
		}
		initViews3();
		bindClickEvents();
		// Must run before playEntranceAnimation, because it creates the handler that method posts
		// to.
		updateProgress();
		playEntranceAnimation();
		// Only the close paths resume the timer, through startTimer; the reward path passes
		// notifyClose on to the next dialog instead.
		EventBusHolder.getBus().post(new BusEvent("PAUSE_EXTRA_MISSION_TIMER", null));
	}

	private void initViews3() {
		closeImage = findViewById(R.id.iv_close);
		openImage = findViewById(R.id.iv_open);
		contentLayout = findViewById(R.id.cl_content);
		nativeFeedAd = findViewById(R.id.native_feed_ad);
		progressBar = findViewById(R.id.pb);
		progressText = findViewById(R.id.tv_current_progress);
		fingerImage = findViewById(R.id.iv_finger);
		lottieBg = findViewById(R.id.lottie_aperture_bg);
		constraintSet = new ConstraintSet();
		// Captures the layout's initial constraints and visibilities, so later edits start from
		// that state.
		constraintSet.clone(contentLayout);
		nativeFeedAd.loadAd();
	}

	private void bindClickEvents() {
		QfqFunctionUtil.setClickEvent(closeImage, () -> requestAdConfig());
		QfqFunctionUtil.setClickEvent(openImage, () -> requestExtraReward());
	}

	// 获取广告配置
	private void requestAdConfig() {
		ConfigStore.getInstance().saveRecord(new JsonCallback() {
			@Override
			public void onResponse(JSONObject jsonObject) {
					// A null at any level of ad_config.afterExtraRewardWindowClosed.onoff, or
					// onoff false, falls through to resume the timer and finish without an ad.
					if (jsonObject != null) {
						JSONObject json = jsonObject.optJSONObject("ad_config");
						if (json != null) {
							JSONObject afterExtraReward = json.optJSONObject("afterExtraRewardWindowClosed");
							if (afterExtraReward != null) {
								if (afterExtraReward.optBoolean("onoff")) {
									showCloseAd("chicken_extclose_fullscreen");
									return;
								}
							}
						}
					}
				startTimer();
					finish();
			}
		});
	}

	// 显示关闭广告
	private void showCloseAd(String adSlotId) {
		if (StringUtils.isEmpty(adSlotId)) {
			startTimer();
			finish();
			return;
		}
		if(loading){
			return;
		}
		loading=true;
		AdHelper.loadVideoAd(this, adSlotId, new AdActionListener() {
			@Override
			public void onClickAction(String action) {

			}

			@Override
			public void onResponse(boolean success, String message) {
				// Success and failure both resume the timer and close, so a failed ad never keeps
				// the dialog open.
				startTimer();
				finish();
			}
		});

	}

	// 获取额外奖励
	private void requestExtraReward() {
		if (coinLoadDialog == null) {
			coinLoadDialog = new CoinLoadDialogFragment();
		}
		// Shown on each tap unless already added, even while a request is running.
		if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
			coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
		}
		if (rewardRequested) {
			return;
		}
		rewardRequested = true;
		AdHelper.loadRewardVideo(this, "chicken_ext_reward", new AdActionListener() {
			// Filled by onClickAction and AES-encrypted before reporting; if no token arrives,
			// enToken stays null.
			public String token;

			@Override
			public void onClickAction(String token) {
				this.token = token;
			}

			@Override
			public void onResponse(boolean success, String ecpm) {
				if (coinLoadDialog != null) {
					coinLoadDialog.dismiss();
				}
				if (success) {
					// The count for type 4 is reported with the ecpm and then passed as the appId
					// argument of grantAward.
					int videoCount = AdLoader.getVideoCount(4);
					String enToken = null;
					if (token != null) {
						enToken = QfqAESUtil.encrypt(token);
					}
					IdCardUtils.reportEcpm(ecpm, videoCount, 4, enToken);
					grantAward(ecpm, videoCount, 4, enToken);
				} else {
					// Clearing the flag lets the user tap open again after a failed video.
					rewardRequested = false;
				}
			}
		});

	}

	private void grantAward(String ecpm, int appId, int userId, String enToken) {
		ChickApi.getInstance().reportAdAward(ecpm, appId, userId, enToken, 1, new AnswerDataCallback<AdAwardBean>() {

			@Override
			public void onSuccess(AdAwardBean adAwardBean) {
				// 任务数量减一
				EventBusHolder.getBus().post(new BusEvent("REDUCE_INDEX_MISSION_COUNT", 1));
				// Cleared before the feed check, so a success without a feed leaves the dialog
				// open for another try.
				rewardRequested = false;
				if (adAwardBean != null && adAwardBean.getFeed() != null) {
					Intent intent = new Intent(ExtraRedPacketActivityDialog.this, ExtraRPAccountActivityDialog.class);
					intent.putExtra("addWeight", adAwardBean.getFeed().getAddWeight());
					// For example, remain 3 becomes 2 in the follow-up dialog.
					intent.putExtra("remain", remainCount -1);
					intent.putExtra("notifyClose",notifyClose);
					double feedWeight = adAwardBean.getFeed().getWeight();
					EventBusHolder.getBus().post(new BusEvent("UPDATE_CHICKEN_WEIGHT", feedWeight));
					String weightLog = "weight--->" + feedWeight;
					startActivity(intent);
					finish();
				}
			}

			@Override
			public void onFailure(String msg) {
				rewardRequested = false;
				if (!StringUtils.isEmpty(msg)) {
					ToastUtils.showShort(msg);
				}
			}
		});
	}

	private void updateProgress() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		handler.postDelayed(() -> {
			showCloseButton();
		}, 3000);
		progressBar.setProgress(progress);
		progressText.setText(progress + "%");
		// Places the label 0.2 of the width behind the fill point: 50 percent gives bias 0.3 and
		// 100 gives 0.8. Anything at or below 20 percent is clamped to 0; for example, 10 gives
		// -0.1, which becomes 0.
		float progressBias = progress / 100f - 0.2f;
		constraintSet.setHorizontalBias(progressText.getId(), progressBias > 0 ? progressBias : 0f);
		constraintSet.applyTo(contentLayout);
	}

	private void showCloseButton() {
		constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
		constraintSet.applyTo(contentLayout);
	}

	private void startTimer() {
		// notifyClose true posts NOTIFY_START_TIMER instead of the default
		// START_EXTRA_MISSION_TIMER.
		if (notifyClose) {
			EventBusHolder.getBus().post(new BusEvent("NOTIFY_START_TIMER", null));
		} else {
			EventBusHolder.getBus().post(new BusEvent("START_EXTRA_MISSION_TIMER", null));
		}
	}

	@SuppressLint("ObjectAnimatorBinding")
	private void startHintAnimation() {
		constraintSet.setVisibility(fingerImage.getId(), View.VISIBLE);
		constraintSet.applyTo(contentLayout);
		// The open button pulses between full size and 80 percent while the finger moves from 10dp
		// up-left back to rest. Each pass takes 500 ms, then reverses, forever, so this set never
		// ends by itself and onDestroy must cancel it.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(openImage, "scaleX", 1f, 0.8f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(openImage, "scaleY", 1f, 0.8f);
		scaleX.setRepeatMode(ValueAnimator.REVERSE);
		scaleY.setRepeatMode(ValueAnimator.REVERSE);
		scaleX.setRepeatCount(ValueAnimator.INFINITE);
		scaleY.setRepeatCount(ValueAnimator.INFINITE);
		// 创建垂直方向的动画（向上晃动）
		ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(fingerImage, "translationY", -SizeUtils.dp2px(10f), 0f);
		// 创建水平方向的动画（向左晃动）
		ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(fingerImage, "translationX", -SizeUtils.dp2px(10f), 0f);
		// 设置动画为往复运动
		translationXAnimator.setRepeatMode(ValueAnimator.REVERSE);
		translationYAnimator.setRepeatMode(ValueAnimator.REVERSE);
		// 设置动画重复次数
		translationXAnimator.setRepeatCount(ValueAnimator.INFINITE);
		translationYAnimator.setRepeatCount(ValueAnimator.INFINITE);

		animatorSet = new AnimatorSet();
		// 同时播放所有动画
		animatorSet.playTogether(scaleX, scaleY, translationXAnimator, translationYAnimator);
		animatorSet.setDuration(500);
		// 开始动画
		animatorSet.start();
	}

	private void playLottieBg() {
		lottieBg.setVisibility(View.VISIBLE);
		// Avoids restarting the Lottie from its first frame if it is already playing.
		if (!lottieBg.isAnimating()) {
			lottieBg.playAnimation();
		}
	}

	private void playEntranceAnimation() {
		//解决 Android 中 rotationY 动画不理想的问题
		contentLayout.setCameraDistance(16000 * contentLayout.getResources().getDisplayMetrics().density);
		// 绕 Y 轴旋转，实现3D翻转效果
		ObjectAnimator rotationY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180f, 0f);
		// The set's 1000 ms duration applies to every child, so the flip runs from 500 to 1500 ms
		// while the others end at 1000 ms. The set therefore ends, and the hint starts, at about
		// 1500 ms.
		rotationY.setStartDelay(500);
		ObjectAnimator translationY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0f);
		// Seven evenly spaced keyframes under a linear interpolator: the panel reaches 0.2 at
		// about 167 ms and holds until about 500 ms. It then reaches 0.4, 0.8 and 1 at about 667,
		// 833 and 1000 ms.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
		AnimatorSet animatorSet = new AnimatorSet();
		// 持续时间
		animatorSet.setDuration(1000);
		// 同时播放动画
		animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotationY);
		// 插值器（匀速动画）
		animatorSet.setInterpolator(new LinearInterpolator());
		// 开始动画
		animatorSet.start();
		// Attached after start, yet it still fires, because the set ends much later.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				startHintAnimation();
			}
		});

		// 延时播放光圈背景动画
		handler.postDelayed(() -> {
			// Starts at 800 ms, while the panel is still scaling up.
			playLottieBg();
		}, 800);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only the looping hint set is kept in the field; the entrance set is local and finite.
		if (animatorSet != null) {
			animatorSet.cancel();
			animatorSet = null;
		}
	}
}
