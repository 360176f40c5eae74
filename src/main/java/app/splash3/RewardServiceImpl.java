package app.splash3;

import android.app.Activity;

import com.google.gson.Gson;

import ads.config.RewardPreviewBean;
import ads.config.UserInfoBean;
import selribex.mvcnyd5.pbtkjtak7.khff6.gjscgu7.adresult.CoinChangeInfo;
import ads.config.RewardInfoBean;
import ads.config.UserInfo;
import app.network.error.NetworkException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AccountService;
import app.ads4.AdSdkManager;
import app.ads2.AdConstants;
import app.ads2.DeviceUtils;
import app.ads2.AdDialogs;
import app.ads2.ToastUtils2;
import app.net2.RequestManager;
import app.netcache.Callbacks;

public class RewardServiceImpl implements AccountService {

    private static final String sdkNotInitMessage = "sdk尚未初始化";
    private static final String paramParseErrorMessage = "参数解析出错";
    private LoginListener listener;
    private MiniProgramLauncher miniProgramLauncher;

    /**
     * Returns null whenever the SDK ready flag is unset, even if the bean is complete, so callers
     * of getUserInfo can get null after a successful bind.
     */
    private UserInfo toUserInfo(UserInfoBean userInfoBean) {
        UserInfo userInfo = null;
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            return userInfo;
        }
        userInfo = new UserInfo();
        userInfo.setCoin(userInfoBean.getExt().getCoin());
        userInfo.setId(userInfoBean.getModel().getId());
        userInfo.setNewMember(userInfoBean.getModel().isNewMember());
        // A new formatter per call, because SimpleDateFormat is not thread-safe. It parses in the
        // device's default time zone and locale.
        DateFormat bjSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            userInfo.setRegistTime(bjSdf.parse(userInfoBean.getModel().getTime()));
        } catch (ParseException e) {//解析失败
        }
        return userInfo;
    }

    private String pickLabel() {
        String label = AdConstants.MEMBER_URL;
        if (AdSdkManager.getInstance().mConfig != null && AdSdkManager.getInstance().mConfig.isEnabled()) {
            label = AdConstants.MEMBER_URL_TEST;
        }
        return label;
    }

    /**
     * The shared bind path for bindUser, bindUserById and login. Null params become an empty
     * object, and device ids are added only when non-empty.
     */
    private void bindUserWith(JSONObject params, ResultListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure("SDK初始化失败");
            return;
        }
        if (params == null)
            params = new JSONObject();
        try {
            String androidId = DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String mac = DeviceUtils.getEmptyString(AdSdkManager.getInstance().getContext());
            if (!DeviceUtils.isStringEmpty(androidId))
                params.put("androidId", androidId);
            if (!DeviceUtils.isStringEmpty(mac))
                params.put("mac", mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestManager.getInstance().sendPostJson(null, "binduser", params, new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onFailure("数据返回出错");
                    return;
                }
                Gson gson = new Gson();
                UserInfoBean userInfoBean = gson.fromJson(jsonObject.toString(), UserInfoBean.class);
                // Only status 0 with a non-null model counts as a successful bind.
                if (userInfoBean == null || userInfoBean.getModel() == null || userInfoBean.getStatus() != 0) {
                    callback.onFailure("数据返回出错");
                    return;
                }
                // The model is cached before onSuccess runs, so getUserInfo and the coin updates
                // work from inside the success callback.
                AdSdkManager.getInstance().setSplashModel(userInfoBean);
                callback.onSuccess(toUserInfo(userInfoBean), jsonObject.toString());
                // After the caller is notified: do nothing if a reward is already ready, otherwise
                // try to show one, and preload only when showing fails.
                if (AdContracts.RewardFactory.getInstance().isReady()) {
                    return;
                }
                if (AdContracts.RewardFactory.getInstance().tryShow(true)) {
                    return;
                }
                AdContracts.RewardFactory.getInstance().preload();
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }

    /**
     * The first argument is sent as "state" and the label as "title". On success the cached coin
     * balance takes the value from ext, and the caller gets the model coin as a string.
     */
    private void postStateChange(String deductOrReward, int coin, String orderIdOrHtmlLabel, String endPoint, RequestListener callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("state", deductOrReward);
            jsonObject.put("coin", coin);
            jsonObject.put("title", orderIdOrHtmlLabel);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(paramParseErrorMessage);
            return;
        }
        RequestManager.getInstance().sendPostJson(null, endPoint, jsonObject, new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                Gson gson = new Gson();
                CoinChangeInfo changeInfo = gson.fromJson(jsonObject.toString(), CoinChangeInfo.class);
                // Success needs status 0 and both ext and model present. Anything else is reported
                // as a parse error.
                if (changeInfo == null || changeInfo.getStatus() != 0 || changeInfo.getExt() == null || changeInfo.getModel() == null) {
                    callback.onFailure("数据解析出错");
                    return;
                }
                UserInfoBean cachedModel = AdSdkManager.getInstance().getSplashModel();
                if (cachedModel != null && cachedModel.getExt() != null) {
                    cachedModel.getExt().setCoin(changeInfo.getExt().getCoin());
                }
                callback.onSuccess(changeInfo.getModel().getCoin() + "");
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }

    /**
     * Unlike postStateChange, the status field is not checked. Success is decided only by a model
     * coin greater than zero.
     */
    private void postReward(String id, int coin, String title, String endpoint, RequestListener callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("coin", coin);
            jsonObject.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(paramParseErrorMessage);
            return;
        }
        RequestManager.getInstance().sendPostJson(null, endpoint, jsonObject, new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject != null) {
                    Gson gson = new Gson();
                    RewardInfoBean changeInfo = gson.fromJson(jsonObject.toString(), RewardInfoBean.class);
                    if (changeInfo != null) {
                        if (changeInfo.getModel() != null && changeInfo.getModel().getCoin() > 0) {
                            UserInfoBean cachedModel = AdSdkManager.getInstance().getSplashModel();
                            if (changeInfo.getExt() != null && cachedModel != null && cachedModel.getExt() != null) {
                                cachedModel.getExt().setCoin(changeInfo.getExt().getCoin());
                            }
                            callback.onSuccess(changeInfo.getModel().getCoin() + "");
                        } else {
                            // A parsed response with no model, or a coin of zero or less, passes
                            // the server's own message to onFailure.
                            callback.onFailure(changeInfo.getMsg());
                        }
                        return;
                    }
                }
                callback.onFailure("数据解析出错");
                return;
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }

    @Override
    public void bindUser(ResultListener callback) {
        bindUserWith(null, callback);
    }

    @Override
    public void bindUserById(String id, ResultListener callback) {
        // Empty ids are rejected before any request is sent.
        if (DeviceUtils.isStringEmpty(id)) {
            callback.onFailure("userId为空");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("参数出错");
            return;
        }
        bindUserWith(jsonObject, callback);
    }

    /**
     * A non-empty userId overwrites any "id" already in userInfo. The caller's object is changed
     * in place, and a null userInfo fails without a request.
     */
    @Override
    public void requestLogin(String userId, JSONObject userInfo, ResultListener callback) {
        if (userInfo != null) {
            if (!DeviceUtils.isStringEmpty(userId)) {
                try {
                    userInfo.put("id", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure("参数出错");
                    return;
                }
            }
            bindUserWith(userInfo, callback);
        } else {
            callback.onFailure("params为空");
        }
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null after logout or before any bind. Otherwise it can still be null when the
        // SDK is not ready.
        if (AdSdkManager.getInstance().getSplashModel() == null || AdSdkManager.getInstance().getSplashModel().getModel() == null) {
            return null;
        } else {
            return toUserInfo(AdSdkManager.getInstance().getSplashModel());
        }
    }

    @Override
    public void logout() {
        // Clearing the cached model makes share and getUserInfo treat the user as logged out.
        AdSdkManager.getInstance().setSplashModel(null);
    }

    @Override
    public void share(Activity activity, String htmlLabel) {
        // Only a cached bind model is checked here, not the SDK ready flag.
        if (AdSdkManager.getInstance().getSplashModel() == null) {
            ToastUtils2.showToast(activity, "用户尚未登录");
            return;
        }
        AdDialogs.openWebModelById(activity, htmlLabel);
    }

    @Override
    public void deduct(String orderId, int useCoin, String htmlLabel, RequestListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        // Deduct and reward differ only in the endpoint name.
        postStateChange(orderId, useCoin, htmlLabel, "deduct", callback);
    }

    @Override
    public void reward(String orderId, int coinNumber, String htmlLabel, RequestListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        postStateChange(orderId, coinNumber, htmlLabel, "reward", callback);
    }

    /**
     * A new listener replaces the previous one. Passing null stops event forwarding.
     */
    @Override
    public void setListener(LoginListener loginListener) {
        listener = loginListener;
    }

    @Override
    public void rewardPreview(int coinNumber, boolean delet, UserListListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", coinNumber);
            // The boolean flag is sent under the key "necessary".
            jsonObject.put("necessary", delet);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(paramParseErrorMessage);
            return;
        }
        RequestManager.getInstance().sendPostJson(null, "RewardPreview", jsonObject, new Callbacks.JsonResponseCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onFailure("数据返回出错");
                    return;
                }
                Gson gson = new Gson();
                RewardPreviewBean rewardPreviewBean = gson.fromJson(jsonObject.toString(), RewardPreviewBean.class);
                // A missing model or an empty or absent list is reported as success with an empty
                // list, not as a failure.
                if (rewardPreviewBean == null || rewardPreviewBean.getModel() == null || rewardPreviewBean.getModel().getRewardList() == null || rewardPreviewBean.getModel().getRewardList().size() <= 0) {
                    callback.onSuccess(new ArrayList<>());
                    return;
                }
                callback.onSuccess(rewardPreviewBean.getModel().getRewardList());
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(NetworkException volleyError) {
                callback.onFailure("请求错误");
            }
        });
    }

    @Override
    public void rewardDo(String useCoin, int rewardCoin, String htmlLabel, RequestListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        // RewardDo and RewardDoubleDo share one request builder and differ only in the endpoint.
        postReward(useCoin, rewardCoin, htmlLabel, "RewardDo", callback);
    }

    @Override
    public void rewardDouble(String useCoin, int rewardCoin, String htmlLabel, RequestListener callback) {
        if (!AdSdkManager.getInstance().getAdReadyFlag().get()) {
            callback.onFailure(sdkNotInitMessage);
            return;
        }
        postReward(useCoin, rewardCoin, htmlLabel, "RewardDoubleDo", callback);
    }

    /**
     * Events are dropped silently when no listener is set.
     */
    @Override
    public void notifyEvent(String eventName, String params) {
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
    }

    @Override
    public void setMiniProgramLauncher(MiniProgramLauncher launcher) {
        miniProgramLauncher = launcher;
    }

    /**
     * Without a launcher (no WeChat app id configured) nothing opens.
     */
    @Override
    public void openMiniProgram(String userName, String path) {
        if (miniProgramLauncher != null) {
            miniProgramLauncher.launch(userName, path);
        }
    }

}
