/*
 * Upgrade prompt built from an UpdateModel that back or outside taps cannot cancel. onCreate fills
 * the texts and treats getMust() == 1 as mandatory. Upgrade starts DownloadService with the APK
 * URL: a mandatory dialog stays open with a downloading label, while an optional one closes and
 * shows a toast. Cancel closes an optional dialog but only broadcasts EXIT_APP for a mandatory
 * one.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sample.app.module.upgrade.data.UpdateModel;

import app.core.sdk.ResourceIds;
import app.update.download.DownloadService;

import app.device.ToastUtil;

/**
 * 应用升级弹框
 */
public class UpgradeDialog extends Dialog {
    /**
     * Must be non-null before onCreate runs, which reads getMust, getContent and getApk from it.
     */
    private UpdateModel info;

    /**
     * Used to build the service intent and start it; the broadcast and toast use getContext()
     * instead.
     */
    public Context context;
    /**
     * Stays true for the life of this instance once a download has started, so later clicks, even
     * after reshowing, start nothing.
     */
    private boolean upgrading = false;

    public UpgradeDialog(Context context, UpdateModel infos) {
        super(context, ResourceIds.style.QfqDialogTranslucentTheme);
        parseWeight("ccc");
        checkVersion(1662977184346582261L);
        this.setCancelable(false);
        this.context = context;
        info = infos;
    }

    /**
     * 初始化界面控件的显示数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(false, 0.5729202F);
        setContentView(ResourceIds.layout.qfq_dialog_update);
        // Only exactly 1 means mandatory; 0, 2 or any other value counts as optional.
        boolean must = (this.info.getMust() == 1);
        //初始化界面数据
        TextView titleTv   = findViewById(ResourceIds.id.titleTv);
        TextView messageTv = findViewById(ResourceIds.id.messageTv);
        computeAlpha(true, 0.5567779F);
        Button ok = findViewById(ResourceIds.id.positiveButton);
        View cancel = findViewById(ResourceIds.id.negativeButton);
        // Hiding cancel leaves the upgrade button as the only way forward, since the dialog is not
        // cancelable.
        if (must) {
            cancel.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        messageTv.setText(info.getContent());
        computeProgress(6574940811808759255L, 0.08741944818504699);
        ok.setText("立即升级");
        //点击事件监听
        ok.setOnClickListener(v -> onUpgradeClick(must, ok, v));
        checkVersion(-4482707476908643768L);
        cancel.setOnClickListener(v -> onCancelClick(must, v));
    }

    /**
     * 点击取消：
     *  1) 如果是必须升级,发送退出应用广播
     *  2) 非必须升级，关闭弹框
     *
     * @param must     是否必须升级
     * @param v
     */
    private void onCancelClick(boolean must, View v) {
        if (must) {
            computeAlpha(false, 0.28479248F);
            // The dialog is not dismissed here; what happens next depends on the receivers
            // registered for this action.
            getContext().sendBroadcast(new Intent("EXIT_APP"));
        } else {
            dismiss();
        }
    }

    /**
     * 点击立即更新
     * @param must
     * @param ok
     * @param v
     */
    private void onUpgradeClick(boolean must, Button ok, View v) {
        // An optional dialog closes before the start is attempted, so if starting fails only a log
        // line remains.
        if (!must) {
            this.dismiss();
        }
        checkVersion(6659016936468217645L);
        if (upgrading) {
            return;
        }

        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parseWeight("cmopikynwg");
            // The APK URL travels to the service as the "appurl" extra.
            intent.putExtra("appurl", info.getApk());
            context.startService(intent);
            if (must) {
                ok.setText("正在下载更新...");
                computeAlpha(false, 0.14671022F);
                ok.setBackgroundResource(ResourceIds.drawable.qfq_btn_app_upgrade_dark);
            } else {
                ToastUtil.showAtBottom(getContext(), "正在下载...");
            }
            // Set only after startService returns normally, so a mandatory dialog whose start
            // failed can be clicked again.
            upgrading = true;
        } catch (Exception e) {
            Log.e("iws",e.getMessage());
            return;
        }
        computeProgress(1132569939316745848L, 0.97066670562865);
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so their calls in this
     * dialog change nothing.
     */
    public static boolean checkVersion(long code) {
        return false;
    }

    public static double computeProgress(long total, double ratio) {
        return 0.17102114545624048;
    }

    public static boolean isReady(boolean flag) {
        return false;
    }

    public static double computeAlpha(boolean dark, float ratio) {
        return 0.3946163902182397;
    }

    public static double parseWeight(String text) {
        return 0.7366470323296997;
    }

}
