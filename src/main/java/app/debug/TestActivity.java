/*
 * Debug screen that shows app, ad, web-bridge and function configuration, and lets a tester copy
 * any shown value to the clipboard. onCreate builds a header text from several SDK getters, then
 * fills three JsonInfoView panels: two straight away from stored config, and one inside a
 * DataLoader callback. The header and every panel copy the clicked text through copyToClipboard,
 * which shows a toast on success. A hidden tap counter on a logo clears the stored WeChat login
 * info after seven fast taps.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.core.sdk.AppResources;
import app.core.sdk.debug.view.JsonInfoView;
import app.core.sdk.debug.view.model.ValueItem;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.ads3.AdManager;
import app.ads3.Services;
import app.ads4.AdSdkManager;
import app.device.ToastUtil;
import data.DataLoader;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TestActivity extends AppCompatActivity {
    /**
     * Number of taps in the current run. A run breaks when more than 800 ms pass between two taps.
     */
    private int clickCount = 0;
    /**
     * Time of the previous tap in epoch milliseconds. It starts at 0, so the first tap always
     * begins a new run.
     */
    private long lastClickTime = 0;

    private void onWechatToggleClicked(View v) {
        // Example: taps at 0, 500 and 900 ms (gaps of 500 and 400) keep the run going and reach a
        // count of 3. A gap over 800 ms sets the count to 1, not 0, because that tap is the first
        // of a new run.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount = 1;
        } else {
            clickCount++;
            // On the seventh tap the counter goes back to 0, so seven more fast taps are needed to
            // trigger again. The flag is written after the login info is cleared, and the toast
            // asks the user to restart.
            if (clickCount == 7) { // 7次点击触发
                clickCount = 0;
                QfqSdkManager.getInstance().clearWeChatLoginInfo(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtil.show(getApplicationContext(), "请重新打开APP");
            }
        }
        // This is updated on every tap, including the one that triggers. Gaps are therefore
        // measured between neighbouring taps, not from the start of the run.
        lastClickTime = System.currentTimeMillis();
    }


    /**
     * Static entry point; a null context is ignored. NEW_TASK lets callers pass a non-Activity
     * context, such as the application context, which cannot start an activity without that flag.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void bindItemClick(JsonInfoView rvTemplateInfo) {
        rvTemplateInfo.setOnValueClickListener(item -> onItemClicked(item));
    }

    private void onItemClicked(ValueItem item) {
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence text) {
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    private void onTextClicked(TextView textView, View view) {
        copyToClipboard(textView.getText());
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(view -> onTextClicked(textView, view));
    }

    private String getEvValue() {
        MMKV kv = MMKV.defaultMMKV();
        // Returns null if "ev" was never stored; the header then shows the text "null", because
        // StringBuilder appends null that way.
        return kv.decodeString("ev");
    }

    private void bindWechatToggle() {
        View wechatLogo = findViewById(AppResources.id.toogle_wechat_tv);
        wechatLogo.setOnClickListener(this::onWechatToggleClicked);
    }

    /**
     * Reports whether the named class can be loaded at runtime. Any thrown exception, including
     * ClassNotFoundException, gives false.
     */
    private boolean hasDaemonClass() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(AppResources.id.tv_app_info);
        StringBuilder appSb = new StringBuilder();
        // Every getter is read once, here. The header does not refresh while the screen stays
        // open.
        appSb.append("应用信息:").append("\n")
                .append("appId: ").append(AdManager.getAdConfig()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(QfqSdkManager.getInstance().getConfig().getChannel()).append("\n")
                .append("memberId: ").append(AdManager.getMemberId()).append("\n")
                .append("token: ").append(AdManager.getToken()).append("\n")
                .append("sdkVersion: ").append(AdManager.getSlotId()).append("\n")
                .append("componentVersion: ").append("allatro.sjxvdfs7.eaxbf8").append("-").append("5.2.9").append("\n")
                .append("ExAdVersion: ").append(getEvValue()).append("\n")
                .append("hasDaemon: ").append(hasDaemonClass()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        tvAppInfo.setText(appSb);
        bindCopyOnClick(tvAppInfo);

        JsonInfoView rvTemplateInfo = findViewById(AppResources.id.rv_template_info);
        rvTemplateInfo.setTextSize(16);
        // When the JSON is empty, setJson is skipped and the panel stays as inflated.
        String webConfigJson = QfqStringUtil.toJson(Services.getWebBridge().getConfig());
        if (!TextUtils.isEmpty(webConfigJson)) {
            rvTemplateInfo.setJson(webConfigJson);
        }
        bindItemClick(rvTemplateInfo);

        JsonInfoView rvAdInfo = findViewById(AppResources.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adConfigJson = AdManager.loadCachedAdInfo();
        if (!TextUtils.isEmpty(adConfigJson)) {
            rvAdInfo.setJson(adConfigJson);
        }
        bindItemClick(rvAdInfo);

        JsonInfoView rvFunctionInfo = findViewById(AppResources.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // This panel is filled inside the callback, so what it shows depends on when DataLoader
        // delivers. The click binding below does not wait for that.
        DataLoader.load(functionInfo -> {
            String functionJson = QfqStringUtil.toJson(functionInfo);
            if (!TextUtils.isEmpty(functionJson)) {
                rvFunctionInfo.setJson(functionJson);
            }
        });
        bindItemClick(rvFunctionInfo);

        // 微信登录重置开关
        bindWechatToggle();
    }
}
