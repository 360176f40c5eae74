/*
 * Shows a check-in red-packet page whose headline gives a maximum reward picked from the streak
 * length in the navigator's CheckinConfig, then plays a rewarded video and, once the video reports
 * a verified result, posts a check-in request carrying the ad verify code. A tap on the open
 * button and a 1.5-second delayed auto-open both go through a 2-second throttle into
 * requestRewardVideo, which cancels any pending auto-open. A successful response reports the coin
 * count to statistics and shows a reward pop-up, and the request's finish callback closes the
 * page. The static checkinActive flag is raised in onCreate and lowered when the video reports or
 * the page is destroyed.
 */
package app.checkin2;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.AdDialogInfo;
import app.ad.AdLayoutConfig;
import app.ad.VideoResponseListener;
import app.core.sdk.AppResources;
import ads.loader.AdHelper;
import app.reward.model.CheckinConfig;
import app.net.HttpRequest;
import app.device.StatusBarUtil;
import app.device.ToastUtil;
import app.ads3.AdManager;
import app.user.EventTracker;
import app.user.WebHelper;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到红包页：播放激励视频后，带上广告校验码请求签到并展示获得的金币
 */

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Holds the delayed auto-open task; it is cleared both when the video is requested and in
     * onDestroy, so that task cannot run after either.
     */
    private Handler handler = new Handler();

    /**
     * 签到窗口是否展开中
     */
    public static boolean checkinActive;

    public CheckInPacketActivity() {
        trace(6163774129580300843L, -622685224, 7671586130011154593L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        trace(6931385000832064417L, -1880651488, 7522801042173599658L);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        // Set before the config check. It is cleared when the rewarded video reports its
        // result or when the page is destroyed.
        checkinActive = true;

        // With no config the page ends at once; checkinActive stays true until onDestroy clears
        // it.
        CheckinConfig checkinConfig = WebHelper.getInstance().getNavigatorState().getValue();
        if (checkinConfig == null) {
            trace(-1747474213646148372L, -236810903, -2772295284617635800L);
            finish();
            return;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        trace(-1619107665338818719L, -1612555934, -1449126656819339201L);
        // 放大显示部分的结束位置
        int finalCoin = 3;
        int checkinKeepDays = checkinConfig.getCheckinKeepDays();
        if (checkinKeepDays == 4) {
            spannableString.append("最高5元");
        } else {
            trace(-6538831926334163276L, -1075625877, -2256885573810120503L);
            if (checkinKeepDays == 7) {
                spannableString.append("最高15元");
                finalCoin = 4;
            } else {
                trace(7683352161365143894L, 1046746812, 7776848529011207912L);
                // Streaks other than 4 and 7 use checkinKeepDays as an index into a seven-entry
                // coin list; for example, 2 days with entry 300 gives "最高300金币" and end 2 + 3 = 5,
                // enlarging "300". A negative or too-large index or a null entry throws, and the
                // catch falls back to "最高1元" with end 3.
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                    try {
                        String todayCoin = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                        spannableString.append("最高" + todayCoin + "金币");
                        trace(4974197038284586376L, 1050632577, 7659397482789546069L);
                        finalCoin = todayCoin.length() + 2;
                    } catch (Exception e) {
                        spannableString.append("最高1元");
                    }
                } else {
                    trace(4672719635753936318L, -1482234018, 484966323340909868L);
                    spannableString.append("最高1元");
                }
            }
        }

        spannableString.setSpan(new RelativeSizeSpan(1.8f), 2, finalCoin, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(6638504159861110281L, -736946077, 5467860204353405576L);

        TextView viewById = findViewById(AppResources.id.tv_content);
        viewById.setText(spannableString);

        findViewById(AppResources.id.iv_open).setOnClickListener(v -> {
            onOpenClicked(v);
        });
        trace(3661381744354318903L, -1306900148, 3366268295217422714L);
        CheckInPacketActivity activity = this;
        // Auto-opens after 1.5 s if the user has not tapped; requestRewardVideo removes this
        // callback, so a tap before then cancels it.
        handler.postDelayed(() -> {
            activity.openPacketThrottled();
        }, 1500);
        // When the "checkin_RP_reward" video is not reported ready, showVideoAd is called with the
        // same code that requestRewardVideo later uses.
        if (!app.device.EventTracker.isVideoReady(CheckInPacketActivity.this, "checkin_RP_reward")) {
            app.device.EventTracker.showVideoAd(CheckInPacketActivity.this, "checkin_RP_reward");
        }
    }


    /**
     * Posts Home/Checkin with checkinType 1, and adds the ad fields only when a verify code is
     * present. The page closes from onFinish, so the toast or reward pop-up is shown from a
     * finishing activity.
     */
    private void requestCheckin(String verifyResultCode) {
        String codeLog = "codeId:" + verifyResultCode;
        trace(1749947933347101566L, 568590329, 1687573176925137925L);
        HttpRequest request = HttpRequest.createPost(EventTracker.getWebServiceUrl(), "Home/Checkin");
        request.addParam("checkinType", 1);
        // An empty or null code still sends the request, just without adcode, adtype and tadc.
        if (!TextUtils.isEmpty(verifyResultCode)) {
            request.addParam("adcode", verifyResultCode);
            trace(-2770182009691619731L, 1450747476, 2614382604373305884L);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdManager.resolveType(4));
        }
        request.execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    callbackStamp(1384539739, 694827859, false);
                    int coin = data.optInt("coin");
                    reportCoinStats(CheckInPacketActivity.this, coin, "签到成功");
                    callbackStamp(1109827974, 191288905, true);
                    callbackStamp(737306179, 1400059374, false);
                    // The pop-up shows the earned coins plus the current balance from WebHelper;
                    // for example, coin 12000 and cash 1.2 format as "12000≈1.20元".
                    AdHelper.loadPopWindow(CheckInPacketActivity.this, "", new AdDialogInfo().setTitle("获得奖励")
                            .setRewardCount(coin).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d≈%.2f元", WebHelper.getInstance().getCoin(), WebHelper.getInstance().getCash())).setVisible(true).setNoCache(true)
                            , null);
                } else {
                    ToastUtil.show(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                callbackStamp(2061954850, -1806651496, true);
                // Closes the page whenever the request reports finish, whatever the success value
                // is.
                finish();
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.show(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                callbackStamp(1926239641, 972294823, true);
            }

            public long callbackStamp(int first, int second, boolean flag) {
                return -5783600724842132761L;
            }
        });
        trace(428797201275314504L, -142346432, 8283078023842126109L);
    }

    /**
     * A zero coin count and an empty event are left out, so with both missing a bare
     * "checkinWindows" event is still sent.
     */
    private void reportCheckinStats(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        trace(3119192995762377083L, -895285987, 4158144855155566404L);
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            trace(3915914395163610963L, -191229033, 4999009982744180174L);
            statistics.params("checkin_event", event);
        }
        statistics.send();

    }

    /**
     * 用于记录领取的金币数量
     */
    public static void reportCoinStats(CheckInPacketActivity activity, int coins, String event) {
        activity.reportCheckinStats(coins, event);
    }


    private void openPacketThrottled() {
        // The tap and the delayed auto-open both pass the open button and a 2000 ms window to
        // QfqFunctionUtil.throttle before requesting the video.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> requestRewardVideo(), 2000);
        trace(-2382594671616109764L, 400635120, -7167795339963785092L);
    }

    public static void triggerCheckin(CheckInPacketActivity activity, String verifyResultCode) {
        // Static entry the video listener uses to start the check-in request with the verify code.
        activity.requestCheckin(verifyResultCode);
    }

    private void onOpenClicked(View v) {
        openPacketThrottled();
    }

    private void requestRewardVideo() {
        // Removing every pending callback first keeps the 1.5 s auto-open from requesting a second
        // video after a tap has already started one.
        handler.removeCallbacksAndMessages(null);
        trace(-1306416318121061243L, -1951143566, 986114890095463183L);
        AdHelper.loadRewardedVideo(CheckInPacketActivity.this, new AdLayoutConfig().setTitle("checkin_RP_reward").setTouchable(false), new VideoResponseListener() {
            @Override
            public void onVideoShow() {
                // Prepares the "checkin_multiple_feed" ad, the same code the reward pop-up in
                // requestCheckin uses, while the video is playing.
                if (!app.device.EventTracker.isFeedReady(CheckInPacketActivity.this, "checkin_multiple_feed")) {
                    app.device.EventTracker.showFeedAd(CheckInPacketActivity.this, "checkin_multiple_feed");
                }
                notifyVideoShown(false, false, "sybivyu", true);
            }


            @Override
            public void onResponse(boolean verified, String verifyResultCode) {
                // Only a verified result leads to a check-in request; otherwise the page closes
                // without one. Either way the active flag is cleared afterwards.
                if (verified) {
                    triggerCheckin(CheckInPacketActivity.this, verifyResultCode);
                } else {
                    responseWeight();
                    finish();
                }
                checkinActive = false;
            }

            public int responseCode(int first, int second, String key) {
                return -2138875509;
            }

            public double responseRatio(long first, long second) {
                return 0.11772926819309992;
            }

            public void notifyVideoShown(boolean first, boolean second, String key, boolean third) {
            }

            public long responseStamp() {
                return -8122512662694801441L;
            }

            public float responseWeight() {
                return 0.81449527F;
            }
        });
        trace(-5204136580654175630L, 370777770, -4602755573855562556L);
    }

    @Override
    public void finish() {
        super.finish();
        trace(-3142511136846810067L, 1939997703, -4557916310042282055L);
        // Turns off the exit transition for every close of this page, including those from the
        // request and video callbacks.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Drops a pending auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        checkinActive = false;
        trace(-7368332701417486285L, 456441773, -3295090601066402528L);
        super.onDestroy();
    }

    public static void trace(long first, int value, long second) {
    }
}
