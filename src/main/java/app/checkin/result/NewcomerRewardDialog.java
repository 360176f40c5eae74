/*
 * Shows the newcomer reward popup, which offers the stored check-in coin reward and pays it out
 * either directly or after a reward video. initViews reads the CheckinInfo from CheckinManager,
 * formats the amount, and can start a one-second countdown that claims automatically when it runs
 * out. A claim goes through playRewardVideoThrottled and showRewardTipOrVideo to requestReward,
 * which calls the server and opens a result dialog. The handler, the countdown field and the
 * rewardClaimed flag are shared by the countdown, the feed-ad listeners and the close path.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.module.checkin.R;
import app.checkin.manager.CheckinManager;
import app.checkin.NewcomerRewardResultDialog;
import app.base.BaseActivity2;

import app.ads.bridge.AdEventBridge;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import model.CheckinInfo;

import app.ad.AdListeners;

import app.util.RequestBuilder;
import app.util.ToastHelper;

import app.service.CallbackHelper;
import app.service.NetworkService;
import app.service.ServiceManager;

import app.reward.PopupBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity2 {
    /**
     * Claim button. Its click starts the claim, and it is made unclickable once a claim begins.
     */
    private LinearLayout countdownLayout;
    /**
     * Set to true when a feed ad shows while a countdown is active, which makes the next countdown
     * tick claim at once.
     */
    private boolean rewardClaimed;
    private ImageView closeButton;
    /**
     * Seconds left on the countdown. The tick decrements it, and onClaimButtonClicked reads it to
     * pick the event label.
     */
    private int countdown;
    private boolean isFirstShow;
    private CheckinInfo rewardInfo;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A null state means check-in data is not loaded yet, so the popup closes before any view
        // is filled.
        rewardInfo = CheckinManager.getInstance().getCheckInState();

        if ( rewardInfo == null ){
            ToastHelper.showShort("数据初始化中");
            finish();
            return;
        }

        int coin = rewardInfo.coin;
        String money;
        String unit;
        // Reads the flag with a default of true and clears it straight away, so only the first
        // popup reports first_time as true.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog",true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog",false);
        }
        trackNpWindowEvent(coin,"新人礼弹窗展示");
        float result;
        // Amounts above 10000 coins are shown in yuan with one decimal: 15000 gives 1.5 元, while
        // exactly 10000 stays as 10000 金币.
        if (coin > 10000) {
            result = coin / 10_000.f;
            unit = "元";
            money = String.format(Locale.getDefault(),"%.1f", result );
        }else {
            result = coin;
            unit = "金币";
            money = String.format(Locale.getDefault(),"%d", coin);
        }
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);


        countdownLayout = ( LinearLayout ) findViewById( R.id.ll_countdown );
        QfqFunctionUtil.setClickEvent( countdownLayout, () -> {
            onClaimButtonClicked(coin, result, unit);
        } );

        // The video icon is hidden when the reward is paid without a video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isDirectReward() ? View.GONE : View.VISIBLE);

        if (rewardInfo.hasCountdown){
            countdown = rewardInfo.getCountdownSeconds();
            // Ticks once per second and shows the remaining seconds. With 3 it shows 3s, 2s and
            // 1s, then at 0 shows (0s) and claims by itself. A negative start is shown as 0.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown <= 0 || rewardClaimed) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励" + "(" + ( countdown < 0 ? 0 : countdown ) + "s)"));
                        playRewardVideoThrottled( result , unit );
                        return;
                    }
                    setTextById(R.id.tv_countdown, String.format("领取奖励" + "(" + countdown + "s)"));
                    countdown --;
                    handler.postDelayed( this::run, 1_000 );
                }
            });
        }else {
            setTextById( R.id.tv_countdown, "领取奖励" );
        }

        if (rewardInfo.showClose) {
            closeButton = findViewById( R.id.iv_close );
            QfqFunctionUtil.setClickEvent(closeButton, () -> {
                onCloseClicked();
            });

            // The close button appears only after two seconds. A claim or a close clears the
            // handler first, which cancels this reveal if it has not run yet.
            handler.postDelayed( this::showCloseButton, 2_000L );
        }

        // The feed ads are loaded only after the config arrives, because it decides between the
        // native and the regular feed view.
        ServiceManager.getConfigService().fetchConfig(config -> {
            loadNewcomerFeedAd( config );
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that back cannot dismiss the popup.
        if ( KeyEvent.KEYCODE_BACK == keyCode ){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        // The layout depends on whether the check-in source flag is set.
        return CheckinManager.getInstance().isCheckInSource() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void onBackPressed() {}

    public boolean shouldFinishOnBack() {
        return true;
    }

    public int getFlagValue() {
        return 0;
    }

    /**
     * Public entry that closes the popup and gives up the reward.
     */
    public void onDismissRequested(boolean isAdClose) {
        dismissWithoutReward( isAdClose );
    }

    /**
     * 放弃领取金币
     */
    private void dismissWithoutReward(boolean isAdClose) {
        updateRewardState(false);
        finish();
    }

    /**
     * 更新奖励
     * @param fetch 拿到金币
     */
    private void updateRewardState(boolean fetch) {
        // Giving up schedules a newcomer reminder. The check-in request is made in either case.
        if ( !fetch ){
            CheckinManager.getInstance().scheduleNewcomerReminder();
        }
        CheckinManager.getInstance().onCheckInRequested( activityRef.get() );
    }

    /**
     * 请求奖励
     * @param fetch 是否请求奖励
     */
    private void requestReward(boolean fetch, float coinCount  , String unit ) {
        // The check-in feed ad is requested on every call, whether or not the reward is fetched.
        ServiceManager.getConfigService().fetchConfig( object -> {
            handleCheckinFeed(object);
        } );
        // A failed or skipped video ends here: the reward is given up and the popup closes without
        // calling the server.
        if ( !fetch ) {
            updateRewardState( false );
            finish();
            return;
        }
        // The dialog is finished in onFinish, not in onSuccess or onError.
        RequestBuilder.newGet( ServiceManager.getSocialService().getBaseUrl(), "Home/DoFirst" ).send( new NetworkService.RequestCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                CheckinManager checkinManager = CheckinManager.getInstance();
                // Chooses the result dialog by the same check-in source flag that chose the
                // layout.
                Intent intent = checkinManager.isCheckInSource() ?  new Intent( activityRef.get(), NewcomerRewardResultDialog.class ) : new Intent(activityRef.get(), RedPacketResultDialog.class);
                // The amount is passed with one decimal, so 1.5 元 becomes "1.5" and 800 coins
                // becomes "800.0".
                intent.putExtra("coin",String.format(Locale.getDefault(),"%.1f", coinCount ) );
                intent.putExtra("unit", unit );
                startActivity( intent );
                // The statistic uses the coin count returned by the server, not the amount shown
                // in the popup.
                QfqStatistics.create("npWindows").params("gold_number",data.optInt("coin")).params( "first_time" , QfqPreferencesUtil.getBoolean( getApplicationContext() , "is_first_show_newcomer_reward_dialog",true) ).params("np_event" , "新人礼完成").send();
            }

            @Override
            public void onError(String msg) {
                updateRewardState(false);
            }

            @Override
            public void onFinish(boolean success) {
                finish();
            }

            @Override
            public void onExtResponse(JSONObject data) {
                CallbackHelper.notifySuccess(this, data);
            }

            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }
        } );
    }

    /**
     * 点击领取按钮
     */
    private void onClaimButtonClicked( int coin, float coinCount  , String unit){
        // The label is a Base64-decoded constant when a countdown exists and has run out, and a
        // literal otherwise.
        trackNpWindowEvent(coin,
                (rewardInfo.hasCountdown && countdown <= 0) ? new String(Base64Utils.decode(
                "5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");

        playRewardVideoThrottled( coinCount, unit );
    }


    /**
     * 节流后显示奖励提示或视频
     */
    private void playRewardVideoThrottled( float coinCount  , String unit ){
        // Removes every pending handler task, which stops the countdown and any delayed
        // close-button reveal before the claim runs.
        handler.removeCallbacksAndMessages(null);
        // Calls under this key that fall inside the 800 throttle window are dropped, so a tap and
        // an automatic countdown claim do not both start a claim.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> {
            showRewardTipOrVideo( coinCount, unit );
        }, 800 );
    }

    /**
     * 显示奖励提示或视频
     */
    private void showRewardTipOrVideo( float coinCount , String unit ){
        // Blocks further taps and hides the close button while the reward is being processed.
        countdownLayout.setClickable (false);

        if ( closeButton != null ) {
            closeButton.setVisibility( View.INVISIBLE );
        }

        // 直接奖励时
        if ( rewardInfo.isDirectReward() ) {
            // A direct reward is requested from the server at once, without a video.
            requestReward( true,coinCount,unit );
        }else {
            // The video ad loads after two seconds, which matches the two-second spinner that
            // RewardVideoActivity shows meanwhile. For 800 coins the spinner text is +800.0金币.
            handler.postDelayed( () -> loadRewardVideoAd(coinCount,unit), 2_000 );
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data",String.format(Locale.getDefault(),"+%.1f%s",coinCount,unit));
            startActivity(intent);
        }
    }

    /**
     * 加载feed广告
     */
    private void handleCheckinFeed(JSONObject data){
        // A native feed is opened when the config sets isNativefeed. Null data or a false flag
        // falls back to the regular feed.
        if ( data != null && data.optBoolean("isNativefeed") ){
            ServiceManager.getActivityService().openNative(activityRef.get(), "checkin_nativiefeed" );
        }else {
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 加载feed广告
     */
    private void loadNewcomerFeedAd(JSONObject data){
        // The same isNativefeed switch picks which feed view in this layout is loaded. A missing
        // view is skipped.
        if ( data != null && data.optBoolean("isNativefeed") ){
            PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if ( nativeFeedAdView != null ) {
                nativeFeedAdView.setListener(new AdListeners.AdShowListener() {
                    @Override
                    public void onAdShow(int count, String message) {
                        // The native listener sets rewardClaimed only when a countdown is in use.
                        if ( rewardInfo.hasCountdown ) {
                            rewardClaimed = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        AdListeners.AdShowListener.super.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // If the native ad fails, its view is hidden.
                        nativeFeedAdView.setVisibility(View.GONE);
                    }
                });
                nativeFeedAdView.loadAd();
            }
        }
         else {
            PubFeedAdView feedAdView = findViewById( R.id.qfq_feed );
            if ( feedAdView != null ) {
                // The regular feed view gets a listener only when a countdown exists. Otherwise it
                // loads without one.
                if ( rewardInfo.hasCountdown ) {
                    feedAdView.setListener( new AdListeners.AdFeedListener() {
                        @Override
                        public void onAdShow() {
                            rewardClaimed = true;
                        }

                        @Override
                        public void onAdClicked() {
                            AdListeners.AdFeedListener.super.onAdClicked();
                        }

                        @Override
                        public void onError(int code, String message) {
                            AdListeners.AdFeedListener.super.onError(code, message);
                        }
                    } );
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        // 加载奖励广告
        if ( rewardInfo.isDirectReward() ) {
            // The ad request uses the same tag as the later reward flow: np_award_feed for direct
            // rewards, or np_fullscreen or np_reward for video rewards.
            ServiceManager.getActivityService().showFeedAd(activityRef.get(), "np_award_feed");
        } else {
            if ( rewardInfo.isFullscreen() ) {
                ServiceManager.getActivityService().showFullscreenAd(activityRef.get(), "np_fullscreen");
            }else {
                ServiceManager.getActivityService().showRewardAd(activityRef.get(), "np_reward");
            }
        }
    }

    /**
     * 加载奖励视频广告
     */
    private void loadRewardVideoAd(float coinCount, String unit) {
        // The fullscreen flag sets both the tag and the alignment for the video popup. Its close
        // button is turned off.
        boolean reward = rewardInfo.isFullscreen();
        ServiceManager.getTrackingService().trackRegister( new PopupBuilder(activityRef.get()).setTag( reward ? "np_fullscreen" : "np_reward" ).setAlignment( reward ).setShowClose( false ), new AdListeners.AdCallback() {

                    @Override
                    public void onResponse(boolean isSuccess, String prodId  ) {
                        // Passes the video result through, so success fetches the reward and
                        // failure gives it up and closes the popup.
                        requestReward( isSuccess, coinCount , unit );
                        ServiceManager.getUserService().recordEvent("npVideo", prodId, null);
                    }

                    public void onError(String error) {
                        // If the video cannot be shown, only the award feed ad is shown and no
                        // reward is requested.
                        ServiceManager.getActivityService().showFeedAd(activityRef.get(), "np_award_feed");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdListeners.AdCallback.super.onAdVideoBarClick();
                    }
                }
        );
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton(){
        // This runs only when showClose was set, which is the only case where closeButton is
        // assigned.
        closeButton.setVisibility( View.VISIBLE );
    }

    private void onCloseClicked(){
        // Clears pending tasks so that the countdown cannot claim after the user chose to close.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getTrackingService().trackExpose( new PopupBuilder( activityRef.get() ).setTag( "np_close_newinteraction" ), new AdEventBridge( this ) );
    }

    private void trackNpWindowEvent(int coin, String eventName) {
        // Every popup statistic sends the coin amount, whether this is the first show, and the
        // event name.
        QfqStatistics.create("npWindows").params("gold_number", coin).params( "first_time",isFirstShow).params("np_event", eventName).send();
    }

}
