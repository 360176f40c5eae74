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

    double getBalance();

    boolean isVip();

    void setLoginListener(LoginState loginState);
}
