/*
 * Reports user state from WebHelper's current data. The user counts as logged in when WebHelper
 * returns a user, and coins and cash come from its getters. Login results are held only in this
 * instance's LiveData: setLoginListener writes it, and getLoginResult and observers read it.
 */
package app.service.impl;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Locale;

import app.service.UserService;
import app.user.LoginState;
import app.user.UserInfo;
import app.user.WebHelper;
import vch.qqf.common.QfqStatistics;

/**
 * The app's UserService: the user and the account's coins and cash as UserCoinViewModel
 * (user/WebHelper) holds them from the server, and user events sent as statistics.
 */
public class UserServiceImpl implements UserService {

    private final MutableLiveData<LoginState> loginState = new MutableLiveData<>();

    @Override
    public String getName() {
        return UserService.class.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public int getLoginState() {
        // 1 when a user is present, 0 otherwise.
        return isLogin() ? 1 : 0;
    }

    @Override
    public UserInfo getUserInfo() {
        return WebHelper.getInstance().getCallback();
    }

    @Override
    public LoginState getLoginResult() {
        // Null until setLoginListener has been called.
        return loginState.getValue();
    }

    @Override
    public boolean isLogin() {
        return getUserInfo() != null;
    }

    @Override
    public void observeUser(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void observeUserChanges(LifecycleOwner lifecycleOwner, Observer<? super LoginState> observer) {
        // As with any LiveData, the observer gets the latest value when it becomes active and
        // later values while its owner is active.
        loginState.observe(lifecycleOwner, observer);
    }

    @Override
    public void updateUser(String userId, String phone, String token) {
    }

    @Override
    public int getCoins() {
        return WebHelper.getInstance().getCoin();
    }

    @Override
    public double getCashBalance() {
        return WebHelper.getInstance().getCash();
    }

    @Override
    public String getCoinAmount() {
        // 1500 coins and 1.5 cash give "1500≈1.50元". Locale.ENGLISH keeps the decimal point a dot.
        return String.format(Locale.ENGLISH, "%d≈%.2f元", getCoins(), getCashBalance());
    }

    @Override
    public void recordEvent(String event, String value, String extra) {
        // The event name becomes the statistic, and value and extra are sent as its params.
        QfqStatistics.create(event).params("value", value).params("extra", extra).send();
    }

    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public void setLoginListener(LoginState state) {
        // setValue must be called on the main thread, as LiveData requires; observers are notified
        // right away.
        loginState.setValue(state);
    }
}
