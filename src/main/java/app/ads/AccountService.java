package app.ads;

import android.app.Activity;

import ads.config.RewardItem2;
import ads.config.UserInfo;

import java.util.List;

import org.json.JSONObject;

/**
 * Request methods return nothing; their results reach the listener passed in.
 */
public interface AccountService {

    interface LoginListener {

        void onServiceResult(String token,String payload);

    }

    void setServiceListener(LoginListener listener);

    void requestConfig(String key, int channel, String requestId, RequestListener ad2Callback);

    void requestAd(String key, int adType, String userId, RequestListener ad2Callback);

    void requestSync(String billingToken,int readLength,String tags,RequestListener listener);

    void requestReport(String requestId,int channel,String reportData,RequestListener callback);

    void sendCallback(String payload, ResultListener loginCallback);

    void logout();

    void openPage(Activity activity, String link);

    interface RequestListener {

        /**
         * The response arrives as a raw string, and parsing it is left to the listener.
         */
        void onRequestSuccess(String jsonString);

        void onRequestError(String errorMessage);

    }

    void queryRecords(int maxVersion, boolean clearCache, UserListListener ad2Callback);

    void fetchData(ResultListener callback);

    void postData(String key, JSONObject requestData, ResultListener callback);

    void saveValue(String key, String value);

    /**
     * This is the only synchronous lookup here; everything else reports through callbacks.
     */
    UserInfo getUserInfo();

    interface ResultListener {

        void onDataLoaded(UserInfo adConfig, String jsonValue);

        void onDataError(String reason);

    }

    interface UserListListener {

        void onRecords(List<RewardItem2> adConfig);

        void onRecordError(String errorMessage);
    }

}
