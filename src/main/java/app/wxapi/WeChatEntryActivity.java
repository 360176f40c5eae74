/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the intent to the IWXAPI from
 * WeChatApi, which dispatches to onReq or onResp. A mini-program return re-reads the user to
 * record the bind result and brings the app's launch activity forward. An auth response exchanges
 * its code for user info, then follows the login flow or the account-bind flow, depending on
 * QfqSdkManager.isLoginPending(). A share response is broadcast locally. Login data persists
 * through saveLoginState, bind results go to LiveFlagStore, and each onResp branch finishes the
 * activity.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.net.HttpRequest;

import org.json.JSONObject;

import wechat.share.LiveFlagStore;
import wechat.share.WeChatApi;

import app.device.ToastUtil;

import app.user.EventTracker;
import app.user.UserInfo;

import wechat.WeChatAppHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WeChatEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id comes from WeChatAppHolder's config. If getWxApi returns null, the intent is
        // not handled and nothing finishes this activity.
        IWXAPI iwxapi = WeChatApi.getWxApi(this, WeChatAppHolder.getInstance().getAppConfig().getWeChatAppID());
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }

    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not acted on; the activity only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String logMsg = "rsp type:" + resp.getType();
        logMsg += " rsp errCode:" + resp.errCode;
        logMsg += " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // finish() only schedules the close, so the request and the launch below still run
                // with this activity as context.
                finish();
                // Re-reads the user from v1/getuser to decide the bind outcome. A non-null info
                // with isWechatBound() true counts as success; anything else is a failure whose
                // reason is WeChat's errStr. Either way, LiveFlagStore receives the boolean.
                HttpRequest.createGet(EventTracker.getApiUrl(), "v1/getuser")
                        .execute(new HttpRequest.JsonResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo info) {
                                super.onSuccess(info);
                                boolean result = info != null && info.isWechatBound();
                                QfqStatistics stat = QfqStatistics.create("bind_wechat");
                                if (result) {
                                    stat.params("bind_state", "微信绑定成功");
                                } else {
                                    stat.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                stat.send();
                                LiveFlagStore.getInstance().setFlag(result);
                            }

                            @Override
                            public void onFailure(String error) {
                                super.onFailure(error);
                                // A failed request is reported as a bind failure with a fixed
                                // reason instead of WeChat's errStr, and the flag is set to false.
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                LiveFlagStore.getInstance().setFlag(false);
                            }
                        });
                // The launch intent is null when the package has no launcher entry; then nothing
                // starts. A start that throws is swallowed, so the mini-program result is still
                // recorded by the request above.
                final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        // 启动失败时忽略
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDAUTH://登录
            {
                // Only the cancel and denied cases set a message. For ERR_OK and any other code it
                // stays empty, so no toast is shown.
                String sendMsg = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK://允许登录
                        // An ERR_OK response that is not a SendAuth.Resp makes no request and just
                        // falls through to finish().
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                            final String code = sendResp.code;
                            // Exchanges the one-time auth code for user info, tagged with the SDK
                            // app id. handleUserInfo or handleAuthFailure runs when the request
                            // completes, after this case has already called finish().
                            HttpRequest.createGet(EventTracker.getWebServiceUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", QfqSdkManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                        }

                                        @Override
                                        public void onFailure(String error) {
                                            super.onFailure(error);
                                            handleAuthFailure(error);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL://取消登陆
                        handleLoginCancel();
                        sendMsg = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED://拒绝登录
                        handleLoginRejected();
                        sendMsg = "登陆被拒绝";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(sendMsg)) {
                    ToastUtil.show(getApplicationContext(), sendMsg);
                }
                // Runs for every errCode, so the activity closes while the ERR_OK request is still
                // pending.
                finish();
                break;
            }
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX://微信分享
                // The broadcast carries 1 for ERR_OK and 0 for any other code, cancel included.
                if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;
            default:
                finish();
                break;
        }

    }

    /**
     * 登陆取消
     */
    public void handleLoginCancel() {
        // isLoginPending() marks the login flow, which reports to QfqSdkManager. Otherwise this is
        // the bind flow, which only clears the LiveFlagStore flag.
        if (QfqSdkManager.getInstance().isLoginPending()) {
            QfqSdkManager.getInstance().onLoginError("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
            return;
        }
        // In the bind flow only the flag is cleared here. Both flows still get the toast that
        // onResp shows after this call returns.
        LiveFlagStore.getInstance().setFlag(false);
    }

    /**
     * 登陆被拒绝
     */
    public void handleLoginRejected() {
        if (QfqSdkManager.getInstance().isLoginPending()) {
            QfqSdkManager.getInstance().onLoginError("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
            return;
        }
        // Same split as handleLoginCancel, with the rejection message for the login flow.
        LiveFlagStore.getInstance().setFlag(false);
    }

    public void handleAuthFailure(String error) {
        // Stored login data is cleared first, so an openid saved by an earlier success does not
        // survive a failed exchange.
        saveLoginState(false, null, null);
        if (QfqSdkManager.getInstance().isLoginPending()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + error).send();
            QfqSdkManager.getInstance().onLoginError("微信授权成功后,提交后端失败");
            return;
        }
        // The bind flow is told through LiveFlagStore before the toast.
        LiveFlagStore.getInstance().setFlag(false);
        // Only the bind flow shows a toast here. The login flow leaves messaging to onLoginError.
        ToastUtil.show(getApplicationContext(), "微信绑定失败");
    }

    /**
     * 保存微信登录状态和登录信息
     *
     * @param success    登陆结果 true:成功
     * @param openId     openId
     * @param signResult 用户信息JSON
     */
    private void saveLoginState(boolean success, String openId, String signResult) {
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", signResult);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            // Failure removes all three keys, including the bind-success flag.
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }

    }

    public void handleUserInfo(JSONObject object) {
        // optString yields an empty string for a missing key, and TextUtils.isEmpty covers that as
        // well as null. So a null object and a response without openid both make result false.
        String openId = object == null ? null : object.optString("openid");
        boolean result = !TextUtils.isEmpty(openId);
        // Login flow: success triggers autoLogin, and failure reports through onLoginError.
        if (QfqSdkManager.getInstance().isLoginPending()) {
            // For example, a response with openid "abc" stores "abc" and the whole JSON text under
            // the two preference keys, then calls autoLogin.
            if (result) {
                String responseText = object.toString();
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginState(true, openId, responseText);
                QfqSdkManager.getInstance().autoLogin(getApplicationContext());
            } else {
                // A missing openid also clears any stored login data before reporting the error.
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                saveLoginState(false, null, null);
                QfqSdkManager.getInstance().onLoginError("登陆失败,缺少openid");
            }
            return;
        }
        // Reached only when no login is pending, so this path completes an account bind.
        if (result) {
            String responseText = object.toString();
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
            saveLoginState(true, openId, responseText);
            // Saves the openid and JSON before handing off to bindWeChatAccount. LiveFlagStore is
            // not set on this path, unlike the failure branch below.
            QfqSdkManager.getInstance().bindWeChatAccount(getApplicationContext());
        } else {
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
            saveLoginState(false, null, null);
            LiveFlagStore.getInstance().setFlag(false);
            ToastUtil.show(getApplicationContext(), "微信绑定失败");
        }
    }

    private void sendShareResult(int result) {
        Intent intent = new Intent();
        // Sent through LocalBroadcastManager, so only receivers registered in this process with
        // this action get SHARE_RESULT.
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required so that getIntent() below returns the new intent instead of the
        // one the activity was created with.
        setIntent(intent);
        IWXAPI iwxapi = WeChatApi.getWxApi(this, WeChatAppHolder.getInstance().getAppConfig().getWeChatAppID());
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

}
