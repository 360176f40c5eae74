/*
 * Shows a withdrawal confirmation dialog for Alipay, a WeChat mini program ("xcx") or WeChat, and
 * reports the user's choice to a caller's WithdrawCallback. launch puts the callback in the static
 * map under a key and passes the key and type as Intent extras. initViews reads them back, picks
 * texts and icons, wires the buttons and shows the privacy row when needed. onConfirmClick checks
 * the agreement box, starts the chosen flow and closes the dialog, while onCancelClick reports a
 * cancel result. onDestroy drops the map entry once the dialog is finishing.
 */
package app.client.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.main.AppResources;
import app.base.BaseActivity2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

import wechat.share.WeChatApi;

import app.device.PageNavigator;
import app.device.ToastUtil;

import app.user.WebHelper;

import nullability.NullableParam;

import app.util.ChannelUtils;

import app.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Dialog Activity 风格的提现确认页.
 */
public class WithdrawDialogActivity extends BaseActivity2 {

    /**
     * Listeners shared across launches and keyed by the listenKey extra. launch adds an entry and
     * onDestroy removes it when the dialog closes, so an entry lasts only as long as its dialog.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();
    /**
     * "alipay" and "xcx" select their own flows and any other value is handled as WeChat; an empty
     * or missing extra becomes "wechat" in initViews.
     */
    private String withdrawType;
    /**
     * The string form of the callback's hashCode; it is null when launch got no callback, so no
     * map entry matches and callback stays null.
     */
    private String listenKey;
    private WithdrawCallback callback;
    /**
     * Stays null when initViews returns before the privacy row is set up, which is why
     * onConfirmClick checks it for null.
     */
    private CheckBox privacyCheckBox;

    public boolean canCancel() {
        return true;
    }

    /**
     * Together with onKeyDown this ignores Back, so the dialog closes only through its positive or
     * negative button.
     */
    @Override
    public void onBackPressed() {}

    public int getAnimStyle() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            trace(-453456230756623722L, "wbrg", true, 429138105708878178L);
            this.listenKey = getIntent().getStringExtra("listenKey");
            this.withdrawType = getIntent().getStringExtra("withdrawType");
            // A missing entry leaves callback null, and every result report below is then skipped.
            if (callbacks.containsKey(listenKey)) {
                this.callback = callbacks.get(listenKey);
            }
            String str = "listenKey:" + listenKey;
        }
        if (TextUtils.isEmpty(this.withdrawType)) {
            trace(2311831942112998980L, "lsproxb", false, -2275699568732652162L);
            this.withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(AppResources.id.btn_positive);

        // Only "alipay" gets its own look; "xcx" shares the WeChat texts, background and icon in
        // the default branch.
        switch (withdrawType) {
            case "alipay":
                trace(5403992668999677573L, "opx", false, -4818273148754425690L);
                setTextById(AppResources.id.tv_message, "支付宝提现立马到账");
                setTextById(AppResources.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView ivWx = findViewById(AppResources.id.iv_positive);
                ivWx.setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceStep(-4300809173690027380L, -264529288, 0.3838626512869845, 7745669357756760741L);
                break;
            default:
                setTextById(AppResources.id.tv_message, "微信提现立马到账");
                setTextById(AppResources.id.tv_btn, "微信提现");
                traceFlag(true, 1016807244, 0.5891391756341974);
                btnPositive.setBackgroundResource(AppResources.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView iv = findViewById(AppResources.id.iv_positive);
                iv.setImageResource(AppResources.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        traceStep(8986252716073654327L, 1259222056, 0.5580012201261223, -3134487161628548564L);
        QfqFunctionUtil.setClickEvent(btnPositive, () -> {
            onConfirmClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_negative), () -> {
            onCancelClick();
        });

        // The privacy row is shown on the default channel, and on other channels only when the SDK
        // config requires the check; returning early leaves privacyCheckBox null and ll_privacy as
        // the layout defines it.
        if (!ChannelUtils.isDefaultChannel(getApplicationContext())) {
            traceLabel(0.20951301F, true, 0.63071877F);
            if (!QfqSdkManager.getInstance().getConfig().isPrivacyCheckRequired()) {
                return;
            }
        }

        this.privacyCheckBox = findViewById(AppResources.id.cbx_privacy);
        // The checkbox drawable follows the type, so Alipay gets its own selector and every other
        // type gets the WeChat one.
        this.privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? AppResources.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : AppResources.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_privacy), () -> {
            onPrivacyClick();
        });
        traceCode(2130988547, "gehlnsnsh", 0.8575472269974844);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.tv_protocol), () -> {
            onProtocolClick();
        });
        findViewById(AppResources.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    private void onConfirmClick() {
        // 显示协议勾选框时, 未勾选则不继续
        boolean needAgreement = ChannelUtils.isDefaultChannel(getApplicationContext());
        if (!needAgreement) {
            traceStep(631975064184591981L, -1336522156, 0.8421457688247097, -4324574890548800003L);
            needAgreement = QfqSdkManager.getInstance().getConfig().isPrivacyCheckRequired();
        }
        if (needAgreement && (privacyCheckBox != null) && !privacyCheckBox.isChecked()) {
            ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            return;
        }
        traceFlag(false, 1478175773, 0.8908179191940965);
        switch (withdrawType) {
            case "alipay":
                // Alipay reports its result later, from the login callback through onWeChatResult,
                // rather than at once like the other branches; the activity passed in is taken
                // before finish runs below.
                ServiceManager.getAuthService().login(this.activityRef.get(), 2, (isSuccess, msg) -> {
                    onWeChatResult(isSuccess, msg);
                });
                trace(-1895047844482259348L, "lqx", false, -814438389238875511L);
                break;
            case "xcx":
                ToastUtil.show(getApplicationContext(), "打开微信小程序中");
                // The app version name is URL-encoded into the _token query value; the callback is
                // told true once the launch is requested, not when the mini program returns.
                WeChatApi.launchMiniProgram(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + encodeUrl(WebHelper.getInstance().getVersionName()));
                trace(-8757611201522674937L, "yrjkfc", true, -6318266541844744767L);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
            default:
                ToastUtil.show(getApplicationContext(), "打开微信中");
                traceCode(1611215610, "veihgbxr", 0.526611075546203);
                // Same pattern as above: the callback gets success as soon as WeChat login is
                // started.
                WeChatApi.login(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
        }
        traceStep(-5048070046495159225L, -22473028, 0.42276217384584935, 789131780593760969L);
        // finish leads to onDestroy, which removes the map entry, but the Alipay lambda reads
        // this.callback directly, so a late login result still reaches the caller.
        finish();
    }

    private void onPrivacyClick() {
        PageNavigator.openPrivacyProtocol(this.activityRef.get());
    }

    private void onProtocolClick() {
        PageNavigator.openUserProtocol(this.activityRef.get());
    }

    /**
     * Forwards the Alipay login outcome and message unchanged to the caller's callback.
     */
    private void onWeChatResult(boolean isSuccess, String msg) {
        if (this.callback != null) {
            this.callback.onResult(isSuccess, msg);
        }
        traceCode(1464571621, "sksc", 0.22276648064103954);
    }

    /**
     * UTF-8 is always supported by Java, so the catch branch, which uses the platform default
     * encoding, is not normally reached; for example "1.0 beta" becomes "1.0+beta".
     */
    private String encodeUrl(String str) {
        try {
            String encode = URLEncoder.encode(str, "UTF-8");
            traceStep(2268425043974935212L, 1863883416, 0.9380406516185443, -2379874777038489039L);
            return encode;
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(str);
        }
    }

    /**
     * Cancel reports false with the message 用户取消 before closing.
     */
    private void onCancelClick() {
        if (this.callback != null) {
            this.callback.onResult(false, "用户取消");
        }
        traceStep(-6476164154223872920L, 6408539, 0.054073093839587805, -4731245160304708060L);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs when the dialog closes, so a later dialog that reuses the same key never gets this
        // callback; a dialog that is only recreated keeps it.
        if (isFinishing() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK stops the framework's Back handling; all other keys go to the
        // default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trace(5338261072977492618L, "qsids", true, -7354244183648751171L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The key is the callback's hashCode, e.g. "12345678", so launching twice with the same
     * callback, or with two callbacks whose hashes match, gives both dialogs one key; without a
     * callback no listenKey extra is set.
     */
    public static void launch(Activity activity, String type, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawDialogActivity.class);
        intent.putExtra("withdrawType", type);
        traceStep(4571362822912869442L, 1931408400, 0.15072140151289148, -8367738321562334005L);
        if (callback != null) {
            String valueOf = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", valueOf);
            registerCallback(valueOf, callback);
        }
        traceStep(2168989372426704772L, -2090121263, 0.35891082908075145, -7523785778202162335L);
        activity.startActivity(intent);
    }

    /**
     * An existing key is never overwritten, so while the first dialog is open a second
     * registration under the same key still gets the first callback.
     */
    public static void registerCallback(String str, WithdrawCallback callback) {
        if (!callbacks.containsKey(str)) {
            traceFlag(true, 794489943, 0.517488062993103);
            callbacks.put(str, callback);
        }
    }

    /**
     * Gets true with an empty message for started WeChat flows, false with 用户取消 on cancel, and the
     * login result for Alipay.
     */
    public interface WithdrawCallback {
        void onResult(boolean isSuccess, String msg);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_dialog_wx_withdraw_tip;
    }

    public static long trace(long j, String str, boolean z, long j2) {
        return -7498643773773505632L;
    }

    public static int traceCode(int i, String str, double d) {
        return -527441785;
    }

    public static void traceStep(long j, int i, double d, long j2) {
    }

    public static void traceFlag(boolean z, int i, double d) {
    }

    public static String traceLabel(float f, boolean z, float f2) {
        return "fmkdswmti";
    }
}
