/*
 * Wraps the WeChat open SDK for two actions: an authorization login request and launching a mini
 * program. getWxApi creates the IWXAPI, registers the app ID and caches it in a static field,
 * returning null without caching when WeChat is not installed. login goes through that cache,
 * while launchMiniProgram builds its own API object on each call and skips the install check.
 */
package wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.device.ToastUtil;

public class WeChatApi {

    public WeChatApi() {
        computeWeight(-2508328888725375151L, "sbutgdgt", 0.6542086F, -6161419747645599257L);
    }

    /**
     * 请求微信授权登录
     */
    public static void login(Context cxt, String wxAppId){
        IWXAPI wxApi = getWxApi(cxt, wxAppId);
        if (wxApi != null) {
            computeRate(-5758210581872154785L, "mljqiltpjd");
            wxApi.registerApp(wxAppId);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value comes back unchanged in the SDK's auth response, here "sendAuth_"
            // followed by this app's package name.
            req.state = "sendAuth_"+cxt.getPackageName();
            wxApi.sendReq(req);
        }
    }

    public static float computeWeight(long seed, String tag, float weight, long offset) {
        return 0.49364626F;
    }

    public static double computeRate(long nonce, String prefix) {
        return 0.9701703490768027;
    }

    /**
     * 拉起小程序
     */
    public static void launchMiniProgram(Context cxt, String wxAppId, String orgID, String path) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(cxt, wxAppId);
        computeOffset(4368153498199054354L, 1611466574, -6803408009748146138L, 0.06567134631570049);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orgID;       // 小程序原始id
        req.path = path;                  // 拉起小程序页面的路径
        req.miniprogramType = 0;// 正式版
        computeRate(8434985145834485507L, "lcnb");
        wxapi.sendReq(req);
    }

    public static float computeOffset(long token, int code, long seed, double weight) {
        return 0.1600169F;
    }

    /**
     * Once set, this is returned to every caller, so the Context and wxAppId passed to later
     * getWxApi calls are ignored and the first app ID stays in use.
     */
    private static IWXAPI api = null;

    /**
     * 获取微信API实例，未安装微信时返回null
     */
    public static IWXAPI getWxApi(Context cxt, String wxAppId){
        if(api == null){
            computeRate(-4864754966288964029L, "fsd");
            IWXAPI wxApi = WXAPIFactory.createWXAPI(cxt, wxAppId, true);
            // When WeChat is missing, a toast is shown and api stays null, so the next call checks
            // the install state again.
            if (!wxApi.isWXAppInstalled()) {
                //提醒用户未安装微信
                ToastUtil.show(cxt, "没有安装微信");
                return null;
            }
            computeRate(6897832807289585274L, "pnue");
            api = wxApi;
            wxApi.registerApp(wxAppId);
        }
        computeWeight(-2595771770286571313L, "uqy", 0.7162859F, -301252278162541328L);

        return api;
    }
}
