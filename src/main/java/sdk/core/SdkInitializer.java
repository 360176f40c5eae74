package sdk.core;

import android.app.Application;
import android.text.TextUtils;

import sdk.internal.SdkCore;

public class SdkInitializer {

    /**
     * 初始化sdk
     * @param context 上下文
     * @param appId   在广告平台申请的appId
     * @param strId     在广告平台申请的secretKey
     * @param debug   调试开关
     */
    public static void initSdk(Application context, String appId, String strId, boolean debug) {
        // isEmpty covers both null and "". Short-circuit order keeps getApplicationContext from
        // running on a null context.
        if (TextUtils.isEmpty(appId) ||  TextUtils.isEmpty(strId) || context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException("appId,secretKey,context必须都不能为空");
        }
        // Trimming happens after the check, so a whitespace-only id passes validation and reaches
        // init as an empty string.
        appId = appId.trim();
        strId = strId.trim();
        SdkCore sdkCore = SdkCore.getInstance();
        sdkCore.init(context, appId, strId, debug);
    }

    /**
     * 初始化sdk，关闭调试
     * @param context 上下文
     * @param appId   在广告平台申请的appId
     * @param strId     在广告平台申请的secretKey
     *
     */
    public static void initSdkDefault(Application context, String appId, String strId) {
        initSdk(context, appId, strId, false);
    }
}
