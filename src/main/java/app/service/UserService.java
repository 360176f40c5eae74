package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.LoginState;
import app.user.UserInfo;

/**
 * 功能：用户服务接口
 */
public interface UserService extends Service2 {

    @Override
    String getName();

    /**
     * The login state is exposed both as an int code and, through getLoginResult, as a LoginState.
     */
    int getLoginState();

    UserInfo getUserInfo();

    LoginState getLoginResult();

    boolean isLogin();

    void observeUser(LifecycleOwner lifecycleOwner);

    /**
     * The observer receives LoginState values for the given lifecycle owner.
     */
    void observeUserChanges(LifecycleOwner lifecycleOwner, Observer<? super LoginState> observer);

    /**
     * Takes the user id, phone and token together in one call.
     */
    void updateUser(String userId, String phone, String token);

    /**
     * The user's coins.
     */
    int getCoins();

    /**
     * The user's coins in yuan.
     */
    double getCashBalance();

    /**
     * The coin text shown in reward popups, e.g. "12345≈1.23元".
     */
    String getCoinAmount();

    /**
     * Records a user event (e.g. "npVideo" with the ad's id).
     */
    void recordEvent(String event, String value, String extra);

    boolean isVip();

    void setLoginListener(LoginState loginState);
}
