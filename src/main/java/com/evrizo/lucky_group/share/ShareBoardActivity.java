/*
 * Share board screen showing the user's nickname, avatar and a server-built QR image, plus three
 * options: WeChat, Moments and copy link. Choosing an option stores its key in shareTarget and
 * redraws the highlight on every panel. The share button and the hand image both run performShare.
 * performShare either sends a screenshot of the board through WeChatShareHelper or copies a text
 * built from the "SHARE_URL" extra to the clipboard, then finishes the activity and reports share
 * statistics.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device.ToastUtil;
import app.net.HttpRequest;
import app.user.ImageLoader;
import app.user.WebHelper;
import app.ads3.AdManager;
import config.ConfigManager;

import cn.evrizo.z_common.base_abstract.BaseActivity;

import org.json.JSONObject;

import config.ApiEnvironment;

import wechat.share.WeChatShareHelper;

import annotation.NotNull;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {
    /**
     * Defaults to the WeChat option, so that panel starts highlighted; the values must match the
     * tags set in addShareOption.
     */
    private String shareTarget = "wechat";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board;
    }

    /**
     * All three panels are refreshed so the previously selected one loses its highlight.
     */
    private void selectTarget(String target) {
        shareTarget = target;

        LinearLayout wechatPnl = findViewById(R.id.share_wechat_pnl);
        updateOptionState(wechatPnl);

        LinearLayout circlePnl = findViewById(R.id.share_circle_pnl);
        updateOptionState(circlePnl);

        LinearLayout copylinkPnl = findViewById(R.id.share_copylink_pnl);
        updateOptionState(copylinkPnl);
    }

    private void onShareClick() {
        performShare();
    }

    private void addShareOption(int id, String target, String title, int iconRes) {
        LinearLayout pnl = findViewById(id);
        // The tag holds the target key that updateOptionState compares against shareTarget.
        pnl.setTag(target);

        TextView titleTv = pnl.findViewById(R.id.title_tv);
        titleTv.setText(title);
        Drawable drawable = getResources().getDrawable(iconRes);
        // setCompoundDrawables uses the bounds as given, so they are set to the drawable's minimum
        // size; the icon sits above the title.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleTv.setCompoundDrawables(null, drawable, null, null);

        updateOptionState(pnl);

        QfqFunctionUtil.setClickEvent(pnl, () -> selectTarget(target));
    }

    @Override
    public void initData(@Nullable @NotNull Bundle savedInstanceState) {
        // The value of getCallback() is dereferenced without a check, so the callback must already
        // be set.
        String nickName = WebHelper.getInstance().getCallback().nickname;
        ImageView headerIv = findViewById(R.id.header_iv);
        ImageLoader.loadImageQuietly(getApplicationContext(), WebHelper.getInstance().getCallback().icon, headerIv);
        setTextViewText(R.id.desc_tv, String.format("Hi，我是 %s，这个群真的在发红包，我已领10元，试试你能领多少", nickName));
        ImageView imageView = findViewById(R.id.share_board_zing_iv);
        // The QR image URL is base + "home/share-code?id=<memberId>&alias=<FLAVOR>", passed
        // through encodeUrl.
        ImageLoader.loadImage(getApplicationContext(), ApiEnvironment.encodeUrl(ApiEnvironment.getBaseUrl() + "home/share-code" + "?id=" + AdManager.getMemberId() + "&alias=" + ConfigManager.getInstance().getValue("FLAVOR")), imageView);

        addShareOption(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        addShareOption(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        addShareOption(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeBoard);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onCopyClick);
    }

    private void onCopyClick() {
        performShare();
    }

    private void performShare() {
        String shareMsgFormat = "在吗，快来领取我发的红包吧\n" +
                "第1步：点击在浏览器下载【%s】\n" +
                "第2步：登录领取红包\n" +
                "红包领不完，提现秒到账~";

        // A missing extra makes String.format insert "null" into the first step line.
        String shareUrl = getIntent().getStringExtra("SHARE_URL");

        String txt = String.format(shareMsgFormat, shareUrl);

        // An unknown target does nothing here, but statistics are still reported below.
        switch (shareTarget) {
            case "wechat":
                // 100 and 200 are passed unchanged to WeChatShareHelper.shareImg to select the
                // share destination.
                shareScreenshot(100);
                break;
            case "circle":
                shareScreenshot(200);
                break;
            case "copylink":
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(null, txt);
                cm.setPrimaryClip(data);
                cm.setText(txt);
                ToastUtil.show(ShareBoardActivity.this, "复制成功");

                finish();
                break;
            default:
                break;
        }

        // Reached in every branch; finish() only schedules the close, so the request is still
        // sent.
        reportShareStats();
    }

    private void shareScreenshot(int target) {
        // The capture happens before finish() while the board panel is still laid out.
        WeChatShareHelper.getInstance().shareImg(ShareBoardActivity.this, captureView(findViewById(R.id.share_board_pnl)), target);
        finish();
    }

    private void reportShareStats() {
        // Sends a GET to home/share-stat-data. On success, registerCount and activateCount default
        // to -1 when absent; on failure, "-1" strings are sent instead.
        HttpRequest.createGet(ApiEnvironment.getBaseUrl(), "home/share-stat-data").execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);

                QfqStatistics.create("shareEvent")
                        .params("share_event", "分享成功")
                        .params("login_number", result.optInt("registerCount", -1))
                        .params("activited_number", result.optInt("activateCount", -1))
                        .send();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

                QfqStatistics.create("shareEvent").params("share_event", "分享成功").params("login_number", "-1").params("activited_number", "-1").send();
            }
        });
    }

    private void closeBoard() {
        finish();
    }

    private void updateOptionState(LinearLayout optionPnl) {
        boolean isSelected = shareTarget.equals(optionPnl.getTag());
        // INVISIBLE rather than GONE keeps the dot's space, so panels do not shift when the
        // selection changes.
        optionPnl.findViewById(R.id.dot_iv).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        optionPnl.setBackgroundResource(isSelected ? R.drawable.bg_one_key_share_selected : R.color.transparent);
    }

    /**
     * 视图截图
     */
    public Bitmap captureView(View view) {
        // The view must already be measured, because createBitmap throws for a zero width or
        // height. ARGB_8888 uses 4 bytes per pixel, so a 1080x1500 view takes about 6.5 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
