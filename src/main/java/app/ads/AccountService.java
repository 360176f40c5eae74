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

        /**
         * An event the SDK's pages raise for the host (see notifyEvent).
         */
        void onEvent(String eventName, String params);

    }

    /**
     * Opens a WeChat mini program: its user name (original id) and the page path.
     */
    interface MiniProgramLauncher {

        void launch(String userName, String path);
    }

    void setListener(LoginListener listener);

    void deduct(String orderId, int coin, String title, RequestListener callback);

    void reward(String orderId, int coin, String title, RequestListener callback);

    void rewardDo(String id, int coin, String title, RequestListener listener);

    void rewardDouble(String id, int coin, String title, RequestListener callback);

    void bindUserById(String id, ResultListener callback);

    void logout();

    void share(Activity activity, String htmlLabel);

    interface RequestListener {

        /**
         * The response arrives as a raw string, and parsing it is left to the listener.
         */
        void onSuccess(String jsonString);

        void onFailure(String errorMessage);

    }

    void rewardPreview(int coinNumber, boolean necessary, UserListListener callback);

    void bindUser(ResultListener callback);

    /**
     * Signs in with the given id (may be empty) and the extra user fields.
     */
    void requestLogin(String userId, JSONObject userInfo, ResultListener callback);

    /**
     * Hands an event to the listener set with setListener.
     */
    void notifyEvent(String eventName, String params);

    void setMiniProgramLauncher(MiniProgramLauncher launcher);

    /**
     * Opens the mini program through the launcher set with setMiniProgramLauncher.
     */
    void openMiniProgram(String userName, String path);

    /**
     * This is the only synchronous lookup here; everything else reports through callbacks.
     */
    UserInfo getUserInfo();

    interface ResultListener {

        void onSuccess(UserInfo userInfo, String jsonValue);

        void onFailure(String reason);

    }

    interface UserListListener {

        void onSuccess(List<RewardItem2> rewardList);

        void onFailure(String errorMessage);
    }

}
