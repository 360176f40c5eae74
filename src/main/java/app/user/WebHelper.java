/*
 * A process-wide singleton that backs the user page. It keeps LiveData for the settings menu
 * items, for the account response and for a loading flag, and it forwards activity and feed calls
 * to a HomeFeedManager. loadMenuItems builds the menu. The insert, append and prepend methods skip
 * any item whose code is already listed and republish the list through setItems. Web bridge
 * callbacks merge fetched data into the current response. updateExt also copies coin and cash into
 * EventMessage.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.core.sdk.AppResources;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.SignInStatus;
import app.reward.model.UserAccount;

import org.json.JSONObject;

import app.ads.EventMessage;

import app.ads3.AdManager;
import app.ads3.AdLoader;
import app.ads3.Services;

import app.device.AppUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class WebHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same LiveData.
     */
    private static final WebHelper instance = new WebHelper();
    /**
     * Combined account data. updateExt fills ext and loadWithdrawList fills model; each one merges
     * into the current value instead of replacing it.
     */
    private final MutableLiveData<ApiResponse<SignInStatus>> response = new MutableLiveData<>();
    private final MutableLiveData<List<SettingItem>> items = new MutableLiveData<>();
    /**
     * Stays null until something sets it, and isLoading reads null as false.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final HomeFeedManager navigator = new HomeFeedManager();
    private ItemClickListener listener;
    private UserInfo callback;

    private WebHelper() {
    }

    public static WebHelper getInstance() {
        return instance;
    }

    /**
     * Reports whether an item with this code is already listed. A null or empty code counts as
     * present, so items without a code are never added. When no list exists yet, no code is
     * present.
     */
    private boolean containsItem(String code) {
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        List<SettingItem> items = this.items.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (SettingItem item : items) {
            if (code.equals(item.code)) {
                return true;
            }
        }
        return false;
    }

    public void attachActivity(Activity activity) {
        navigator.showCachedFeed(activity);
    }

    public void insertItemAfter(String code, SettingItem settingItem) {
        if (containsItem(settingItem.code)) {
            return;
        }
        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to the end, so an anchor that matches no code appends the item. A match places
        // the item right after the anchor; an anchor at index 2 puts the new item at 3.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equals(code)) {
                index = i + 1;
                break;
            }
        }
        // Changes the list that the LiveData already holds, then republishes it. The list now has
        // at least one element, so setItems does not skip it.
        list.add(index, settingItem);
        setItems(list);
    }

    public void loadWithdrawList() {
        // Fetches the withdraw list from the main service. On a parsed reply only the model is
        // replaced and ext is kept; the error callback does nothing.
        Services.getWebBridge().reportAd(EventTracker.getMainUrl(), "v2/Withdraw/WithdrawList", null, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                ApiResponse<SignInStatus> parsed = (ApiResponse<SignInStatus>) QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<SignInStatus>>() {
                }.getType());
                if (parsed != null && parsed.model != null) {
                    // getResponseValue returns a fresh ApiResponse when nothing has been published
                    // yet, so this merge also works before any other data has arrived.
                    ApiResponse<SignInStatus> current = WebHelper.this.getResponseValue();
                    current.model = parsed.model;
                    WebHelper.this.response.setValue(current);
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    public void insertItemBefore(String str, SettingItem item) {
        if (containsItem(item.code)) {
            return;
        }
        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to the end. A match inserts at the anchor's own index and moves the anchor back
        // by one; with the anchor at 2, the new item takes 2 and the anchor moves to 3.
        int index = list.size();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).code.equals(str)) {
                index = i;
                break;
            }
        }
        list.add(index, item);
        setItems(list);
    }

    public void observeResponse(LifecycleOwner owner, Observer<? super ApiResponse<SignInStatus>> observer) {
        response.observe(owner, observer);
    }

    public void startActivity(Class<? extends Activity> cls) {
        navigator.setTargetActivity(cls);
    }

    public void appendItem(SettingItem item) {
        // String.equals(null) is false for every code, so a null anchor never matches and the item
        // is appended.
        insertItemAfter(null, item);
    }

    public void prependItem(SettingItem item) {
        if (containsItem(item.code)) {
            return;
        }
        List<SettingItem> list = items.getValue();
        if (list == null) {
            list = new ArrayList<>();
        }
        // A new item always goes to index 0, ahead of every existing item.
        list.add(0, item);
        setItems(list);
    }

    public void resetNavigation() {
        navigator.markFirstLoadDone();
    }

    public void setItems(List<SettingItem> list) {
        // Null or empty lists are ignored, so this method cannot clear the menu.
        if (list == null || list.isEmpty()) {
            return;
        }
        // setValue is used on the main thread so observers get the list at once; other threads
        // must use postValue, which LiveData delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            items.setValue(list);
        } else {
            items.postValue(list);
        }
    }

    public void fetchExtInfo() {
        // Requests the "blank" path with a null base URL. Only the reply's ext object is used: it
        // is parsed as a UserAccount and passed to updateExt. Replies without ext are dropped.
        Services.getWebBridge().reportAd(null, "blank", null, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null || !response.has("ext")) {
                    return;
                }
                JSONObject extra = response.optJSONObject("ext");
                if (extra == null) {
                    return;
                }
                UserAccount ext = QfqStringUtil.fromJson(extra.toString(), UserAccount.class);
                WebHelper.this.updateExt(ext);
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    public LiveData<List<SettingItem>> getItems() {
        return items;
    }

    public LiveData<ApiResponse<SignInStatus>> getResponse() {
        return response;
    }

    public UserInfo getCallback() {
        return callback;
    }

    public void detachActivity(Activity activity) {
        navigator.loadFeedStatus(activity);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public String getVersionName() {
        return AdManager.getAdSource();
    }

    /**
     * Rebuilds the whole menu on each call. The profile and withdraw rows appear only when the web
     * bridge reports a logged-in user. The version row shows "V" plus the app's version name.
     */
    public void loadMenuItems(Context context) {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem("联系客服", "feedback", AppResources.drawable.user_coin_feedback, ""));
        if (Services.getWebBridge().isLoggedIn()) {
            items.add(new SettingItem("个人资料", "person", AppResources.drawable.user_coin_person, ""));
            items.add(new SettingItem("提现明细", "withdraw", AppResources.drawable.user_coin_withdraw, ""));
        }
        items.add(new SettingItem("隐私权限管理", "permission", AppResources.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", AppResources.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", AppResources.drawable.user_coin_agreement, ""));
        items.add(new SettingItem("当前版本", "version", AppResources.drawable.user_coin_version, "V" + AppUtils.getVersionName(context.getApplicationContext())));
        setItems(items);
    }

    /**
     * Returns 0 until updateExt has stored an ext.
     */
    public int getCoin() {
        ApiResponse<SignInStatus> response = getResponseValue();
        if (response.ext != null) {
            return response.ext.getCoin();
        }
        return 0;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public LiveData<CheckinConfig> getNavigatorState() {
        return navigator.feedLiveData;
    }

    /**
     * Never returns null. When nothing is published, it returns a new ApiResponse that is not
     * stored, so changes to it only count once it is set back into the LiveData.
     */
    public ApiResponse<SignInStatus> getResponseValue() {
        ApiResponse<SignInStatus> current = response.getValue();
        if (current == null) {
            current = new ApiResponse<>();
        }
        return current;
    }

    /**
     * Returns 0 until an ext exists, like getCoin.
     */
    public double getCash() {
        ApiResponse<SignInStatus> current = getResponseValue();
        if (current.ext != null) {
            return current.ext.getCash();
        }
        return 0;
    }

    /**
     * Guards the unboxing, since the LiveData starts out holding null.
     */
    public boolean isLoading() {
        if (loading.getValue() == null) {
            return false;
        }
        return loading.getValue();
    }

    public void updateExt(UserAccount ext) {
        // A null account is ignored, so the stored ext and the EventMessage values stay as they
        // were.
        if (ext == null) {
            return;
        }
        ApiResponse<SignInStatus> current = getResponseValue();
        current.ext = ext;
        // Publishes by thread in the same way as setItems. The coin and cash copies below run
        // right away, even when the response is only posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            response.setValue(current);
        } else {
            response.postValue(current);
        }
        EventMessage.getInstance().setCoin(ext.getCoin());
        EventMessage.getInstance().setCash(ext.getCash());
    }

    public void startActivityForResult(Activity cls, int requestCode) {
        navigator.requestCheckinSetting(cls, requestCode);
    }

    public void setCallback(UserInfo callback) {
        this.callback = callback;
    }

    // Always returns a fixed value.
    public static int tag(long value) {
        return -869745690;
    }

    public interface ItemClickListener {
        boolean onItemClick(int position, SettingItem item);
    }
}
