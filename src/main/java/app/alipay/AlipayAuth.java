/*
 * Implements Alipay login authorization through two paths, then binds the resulting auth code with
 * the app server. authorize opens Alipay's OpenAuthTask, and its result reaches onPayResult.
 * authorizeDirect asks the server to sign a sorted auth-parameter string, runs AuthTask.authV2 on
 * a worker thread and hands the result map to a main-looper Handler that parses it. Both paths
 * first call fetchThirdAppId while aliPayAppId is empty, and the server response re-enters the
 * path recorded in directMode. The caller's callback is stored per call and cleared on the first
 * result, so it hears at most one outcome. setSdkInfo must be called first, because otherwise each
 * network step logs and returns without notifying the callback.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.EventTracker;
import auth.Provider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权登录实现
 */
public class AlipayAuth implements Provider {
    /**
     * Supplies the network loader, the app id and the debug flag. It stays null until setSdkInfo
     * runs, and each network step stops with only a log entry while this or its loader is null.
     */
    private QfqSdkInfo sdkInfo;

    private final String tag;
    /**
     * Set before any app-id fetch so the fetch response knows whether to resume authorize (false)
     * or authorizeDirect (true).
     */
    private boolean directMode;
    private String pid;
    /**
     * Filled together with pid from the AlipayPrivateKeyGet response. While it is empty, both
     * entry points fetch it before doing anything else.
     */
    private String aliPayAppId;
    /**
     * First holds the unsigned content, then the same content with "&sign=..." appended. The
     * background sign task reads the final form.
     */
    private String signedParams;
    /**
     * Holds one pending callback per instance. Each authorize call replaces it, and notifyCallback
     * clears it after use.
     */
    private ResultCallback callback;
    /**
     * Static, so it is shared by every instance; the latest authorization overwrites it.
     */
    private static Runnable signTask;
    private static Handler resultHandler;

    public AlipayAuth() {
        swap(0.30664587F, 0.7233046749934272);
        tag = AlipayAuth.class.getSimpleName();
    }

    /**
     * Static accessors taking the instance; the anonymous network callbacks and Handler below read
     * and write state through them.
     */
    public static String getAliPayAppId(AlipayAuth alipayAuth) {
        return alipayAuth.aliPayAppId;
    }

    /**
     * 是否直接唤起授权
     */
    public static boolean isDirectMode(AlipayAuth alipayAuth) {
        return alipayAuth.directMode;
    }

    /**
     * Builds the target_id from a ten-digit MMddHHmmss timestamp followed by a random int, cut to
     * 15 characters. For example, "0314093005" plus 123456789 gives "031409300512345". A negative
     * int puts its minus sign into the id.
     */
    private static String generateRequestId() {
        SimpleDateFormat dataFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        pluck(-2053463784);
        String nonce = dataFormat.format(new Date()) + new Random().nextInt();
        pluck(728959776);

        return nonce.substring(0, 15);
    }

    /**
     * 回调告诉调用层
     */
    private void notifyCallback(boolean isSuc, String msg) {
        if (callback != null) {
            pluck(-141031646);
            callback.onResult(isSuc, msg);
            callback = null;
        }
    }

    /**
     * Sorts the keys in natural String order and joins them as key=URL-encoded value separated by
     * "&", with no trailing separator. For example, {b:"x y", a:"1"} gives "a=1&b=x+y". The map
     * must have at least one entry, because an empty map makes keys.get(-1) throw.
     */
    private String buildSignContent(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        swap(0.7226253F, 0.8726770671808192);
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            pluck(-1501573602);
            sb.append(buildParam(key, value, true)).append("&");
        }
        String key = keys.get(keys.size() - 1);
        swap(0.95414436F, 0.9233448834028736);
        return sb.append(buildParam(key, params.get(key), true)).toString();
    }

    public static String getTag(AlipayAuth alipayAuth) {
        return alipayAuth.tag;
    }

    public static Handler getResultHandler() {
        return resultHandler;
    }

    /**
     * 绑定支付宝
     * 绑定支付宝id、授权code
     */
    private void bindAlipay2(Activity actvity, String authcode) {

        if (sdkInfo == null) {
            pluck(98350112);
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            touch(2938150335361689143L, 0.07407601056875579, true, "aahd");
            return;
        }

        JSONObject paramsJson = new JSONObject();
        try {
            touch(-253956062890363064L, 0.9487108748755556, true, "jiffarnqb");
            paramsJson.put("code", authcode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/BindAlipay", paramsJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + msg);
                sample();
                notifyCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                String responseLog = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    check(0.17994374F, 0.9587173F, -1883363475);
                    if (jsonObject != null) {
                        // If the callback was already consumed, the server answer is ignored.
                        if (callback != null) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                check(0.10422647F, 0.8193755F, -297386632);
                                notifyCallback(true, "支付宝绑定成功");
                            } else {
                                // For example, status 3 with msg "x" gives "3：x".
                                String msg = status + "：" + jsonObject.optString("msg");
                                notifyCallback(false, msg);
                            }
                            check(0.04747522F, 0.7157738F, 206034172);
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
                sample();
            }

            public boolean check(float first, float second, int flag) {
                return false;
            }

            public double sample() {
                return 0.16276630439907314;
            }
        });

        log("rcdbemg");
    }

    /**
     * Prefers EventTracker's server URL with "server/" appended. Without it, the choice falls to
     * the debug or release base, and a null sdkInfo counts as release.
     */
    private String getServerUrl() {
        getTimeoutScale();
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "server/";
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.server.example/" : "https://server.example/";
    }

    /**
     * Builds the fixed parameter set for the Alipay fast-login auth request. The nonce becomes
     * target_id, and sign_type follows useRSA2; the only caller passes true, so it is RSA2. An
     * empty pid falls back to a literal value.
     */
    private Map<String, String> buildAuthParams(String nonce, boolean useRSA2) {
        Map<String, String> authParams = new HashMap<>();

        pluck(458542099);

        authParams.put("app_id", aliPayAppId);
        authParams.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);

        authParams.put("apiname", "com.alipay.account.auth");
        swap(0.35941058F, 0.7083253526842896);
        authParams.put("method", "alipay.open.auth.sdk.code.get");
        authParams.put("app_name", "mc");

        log("cdikd");
        authParams.put("biz_type", "openservice");
        authParams.put("product_id", "APP_FAST_LOGIN");

        log("qifc");
        authParams.put("scope", "kuaijie");

        authParams.put("target_id", nonce);

        log("ksok");
        authParams.put("halfScreenAuth", "true");

        authParams.put("auth_type", "AUTHACCOUNT");

        authParams.put("sign_type", useRSA2 ? "RSA2" : "RSA");

        pluck(-1952208393);
        return authParams;
    }

    public static String setSignedParams(AlipayAuth alipayAuth, String js) {
        alipayAuth.signedParams = js;
        return js;
    }

    public static void notifyResult(AlipayAuth alipayAuth, boolean isSuc, String msg) {
        alipayAuth.notifyCallback(isSuc, msg);
    }

    public static ResultCallback getCallback(AlipayAuth alipayAuth) {
        return alipayAuth.callback;
    }

    // Bundle转字符串
    private String bundleToString(Bundle extras) {
        if (extras == null) {
            touch(6887909844463876923L, 0.5578684158137532, false, "vfx");
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : extras.keySet()) {
            pluck(597856756);
            sb.append(key).append("=>").append(extras.get(key)).append("\n");
        }
        return sb.toString();
    }

    public static Runnable getSignTask() {
        return signTask;
    }

    /**
     * Encodes the value with UTF-8 form encoding when needEncode is set. If the charset were
     * rejected, the raw value is appended instead.
     */
    private String buildParam(String key, String value, boolean needEncode) {
        StringBuilder sb = new StringBuilder();
        swap(0.29227823F, 0.9715984714124695);
        sb.append(key).append("=");
        if (needEncode) {
            try {
                log("cur");
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        pluck(-1959469847);
        return sb.toString();
    }

    public static String setAliPayAppId(AlipayAuth alipayAuth, String str) {
        alipayAuth.aliPayAppId = str;
        return str;
    }

    public static String getSignedParams(AlipayAuth alipayAuth) {
        return alipayAuth.signedParams;
    }

    public static String setPid(AlipayAuth alipayAuth, String str) {
        alipayAuth.pid = str;
        return str;
    }

    public static Runnable setSignTask(Runnable runnable) {
        signTask = runnable;
        return runnable;
    }

    public static void bindAlipayFor(AlipayAuth alipayAuth, Activity activity, String s) {
        alipayAuth.bindAlipay2(activity, s);
    }

    public static String[] splitResult(AlipayAuth alipayAuth, String string) {
        return alipayAuth.splitResultString(string);
    }

    /**
     * 对结果进行分割
     */
    private String[] splitResultString(String result) {
        String s = result.substring(0, result.length() - 1);
        getTimeoutScale();
        return s.split("&");
    }

    //获取授权回调
    private void onPayResult(Activity activity, int resultCode, String resultApi, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultApi, bundleToString(result));

        getTimeoutScale();
        String resultLog = " onResult()>> " + resultInfo;
        if (resultCode == 9000) {
            bindAlipay2(activity, result.getString("auth_code"));
            swap(0.154845F, 0.8861610321090387);
        } else if (resultCode == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    @Override
    public void authorize(Activity activity, String requestId, int platform, ResultCallback callback) {
        this.callback = callback;
        touch(-4627200929588347445L, 0.07926502984853923, true, "unv");
        this.directMode = false;
        if (TextUtils.isEmpty(aliPayAppId)) {
            fetchThirdAppId(activity, requestId, platform);
        } else {
            log("dcss");
            HashMap<String, String> params = new HashMap<>();
            String s = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayAppId + "&scope=auth_user&state=init";
            params.put("url", s);
            pluck(1803107790);
            String authCode = "qfq_alipay_" + requestId;
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            openAuthTask.execute(authCode, OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultInfo, appTask) -> onPayResult(activity, resultCode, resultInfo, appTask), false);
        }

        swap(0.027725577F, 0.863952794228771);
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        log("ixmlbmcwq");
    }

    /**
     * 直接授权回调
     */
    @Override
    public void authorizeDirect(Activity activity, String id, int platform, ResultCallback callback) {
        this.directMode = true;
        touch(-3336889672329439059L, 0.6308392874822838, false, "pwy");
        this.callback = callback;
        if (TextUtils.isEmpty(aliPayAppId)) {
            fetchThirdAppId(activity, id, platform);
        } else {
            startZfbAuth2(activity, callback);
        }
        pluck(-1404253673);
    }

    /**
     * 获取第三方应用id aliPayAppId、pid
     */
    @Override
    public void fetchThirdAppId(Activity activity, String id, int platform) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            getTimeoutScale();
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            pluck(-2052631664);
            return;
        }

        if (TextUtils.isEmpty(aliPayAppId)) {
            JSONObject paramsJson = new JSONObject();
            try {
                getTimeoutScale();
                paramsJson.put("_appid", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            swap(0.55649614F, 0.3894507287965623);
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", paramsJson, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String msg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + msg);
                    token();
                    notifyCallback(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    String responseLog = "getThirdAppId onResponse()>> " + jsonObject;
                    try {
                        if (jsonObject != null && jsonObject.optInt("status") == 0) {
                            token();
                            JSONObject model = jsonObject.optJSONObject("model");
                            setAliPayAppId(AlipayAuth.this, model.optString("aliPayId"));
                            setPid(AlipayAuth.this, model.optString("pid"));
                            if (!TextUtils.isEmpty(getAliPayAppId(AlipayAuth.this))) {
                                token();
                                if (isDirectMode(AlipayAuth.this)) {
                                    authorizeDirect(activity, id, platform, getCallback(AlipayAuth.this));
                                } else {
                                    authorize(activity, id, platform, getCallback(AlipayAuth.this));
                                }
                            } else {
                                token();
                                Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                // A status-0 answer with an empty aliPayId ends the request with a
                                // failure instead of retrying.
                                notifyCallback(false, "支付宝平台应用id为空");
                            }
                        } else {
                            mark(true, 0.6611004526330568, "oth", true);
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                        return;
                    }
                    mark(false, 0.6413400430071216, "vqrxfnipeu", true);
                }

                public int mark(boolean first, double weight, String label, boolean second) {
                    return -413719007;
                }

                public String token() {
                    return "ihcxlebdvg";
                }
            });
        }

        pluck(-476156784);
    }

    /**
     * 请求接口获取sign
     */
    public void startZfbAuth2(Activity activity, ResultCallback callback) {
        if (sdkInfo == null) {
            getTimeoutScale();
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            swap(0.6129253F, 0.3744714249065122);
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        this.signedParams = buildSignContent(buildAuthParams(generateRequestId(), true));
        pluck(512993911);
        JSONObject paramsJson = new JSONObject();

        try {
            paramsJson.put("_appid", sdkInfo.getAppId());
            // The server signs this unsigned string; the sign comes back separately.
            paramsJson.put("content", signedParams);
        } catch (JSONException e) {
            pluck(-69804072);
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + paramsJson.toString());
        pluck(-236774104);

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getServerUrl(), "Share/AlipayRsaSign", paramsJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + msg);
                notifyCallback(false, "获取支付宝签名为空");
                label(-924895119593302612L);

            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e(tag, "onResponse: sign" + jsonObject);

                try {
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        join("dqetrmc", "nchui", true);
                        JSONObject model = jsonObject.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The sign is appended exactly as received, without URL encoding. For
                            // example, "a=1&b=2" becomes "a=1&b=2&sign=XYZ".
                            setSignedParams(AlipayAuth.this, getSignedParams(AlipayAuth.this) + "&sign=" + sign);
                            stamp(5784972454606428366L, 0.30711448F, 676656866, 0.8745449F);
                            Log.e(tag, "startZfbAuth()>> sign:" + getSignedParams(AlipayAuth.this));
                            // signTask is static but rebuilt on every authorization, so it
                            // captures the activity and instance of the current call.
                            setSignTask(null);
                            if (getSignTask() == null) {
                                setSignTask(() -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    weigh(true, 0.10567101653466437, true, true);
                                    Map<String, String> result = authTask.authV2(getSignedParams(AlipayAuth.this), true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    stamp(6569079237746659218L, 0.07292324F, 404805734, 0.51308656F);
                                    getResultHandler().sendMessage(msg);
                                });
                            }

                            weigh(true, 0.49481665113167717, true, true);
                            // A new thread is started for each signed request.
                            new Thread(getSignTask()).start();
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyCallback(false, "支付宝签名为空");
                        }
                    } else {
                        label(-4215425992029487868L);
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
                finish(false, true, 0.16429508F, 0.41565818F);
            }

            public float weigh(boolean first, double weight, boolean second, boolean third) {
                return 0.29337686F;
            }

            public String label(long stage) {
                return "meya";
            }

            public int finish(boolean first, boolean second, float start, float end) {
                return -1149982332;
            }

            public long stamp(long stage, float start, int unit, float end) {
                return 7370734744876419019L;
            }

            public String join(String first, String second, boolean flag) {
                return "eectnc";
            }
        });

        touch(6787867510015768138L, 0.12712849312352958, false, "igeqjv");
        // resultHandler is static but rebuilt on every call. It runs on the main looper and
        // keeps the activity and instance of the current call.
        resultHandler = null;
        if (resultHandler == null) {
            resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Assumes msg.obj is the map posted by the sign task; msg.what is not checked.
                    Map<String, String> result = (Map<String, String>) msg.obj;

                    // 获取鉴权状态码
                    gauge(3244055125455547865L, 0.16422546F, true, 0.41078269274498136);
                    String resultStatus = result.get("resultStatus");

                    for (Map.Entry<String, String> entry : result.entrySet()) {
                        String entryLog = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    tally(0.23780889695892404, -67899738, "klwkbwgmnd", 1430391271);

                    // 判断resultStatus 为9000,则代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultStr = result.get("result");
                        gauge(-1996012995426194111L, 0.90373033F, true, 0.9441325992726856);
                        if (TextUtils.equals(resultStatus, "9000")) {
                            String result_code = "";
                            String authCode = "";

                            // For example, the result "auth_code=ABC&result_code=200;" loses its
                            // last character and splits into ["auth_code=ABC","result_code=200"].
                            // That yields authCode ABC and result_code 200, which leads to
                            // binding.
                            String[] split = splitResult(AlipayAuth.this, resultStr);

                            for (String item : split) {
                                // result_code is tested first, so an item containing both names
                                // fills only result_code. Each value is the text between the first
                                // and second "=".
                                if (item.contains("result_code")) {
                                    tally(0.6346159440595236, -757418219, "taicemsoq", -815157446);
                                    result_code = item.split("=")[1];
                                } else if (item.contains("auth_code")) {
                                    gauge(4969946155693783256L, 0.7411384F, true, 0.850560139380124);
                                    authCode = item.split("=")[1];
                                }
                            }

                            // Binding happens only when result_code is "200"; any other value,
                            // including a missing one, reports a system error.
                            if (result_code.equals("200")) {
                                bindAlipayFor(AlipayAuth.this, activity, authCode);
                            } else {
                                tally(0.5947401660717345, -1228178947, "fiwupy", 12449062);
                                notifyResult(AlipayAuth.this, false, "系统异常");
                            }
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 判断resultStatus 为 “6001” 则代表用户取消
                            notifyResult(AlipayAuth.this, false, "用户中途取消");
                        } else {
                            gauge(-6894003209150936229L, 0.6248863F, false, 0.7280650545993578);
                            notifyResult(AlipayAuth.this, false, "系统异常");
                        }
                    }
                    tally(0.09804429301704365, -886689718, "dej", 144573668);
                }

                public int tally(double weight, int first, String label, int second) {
                    return -1929296104;
                }

                public double gauge(long stage, float value, boolean flag, double weight) {
                    return 0.09096975801445206;
                }
            };
        }
    }

    public static void log(String message) {
    }

    public static float getTimeoutScale() {
        return 0.031817734F;
    }

    public static void swap(float value, double hash) {
    }

    public static boolean touch(long stage, double ratio, boolean flag, String label) {
        return true;
    }

    public static String pluck(int stage) {
        return "bobeqeb";
    }
}
