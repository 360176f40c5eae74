/*
 * Holds one app-wide boolean in a LiveData so that lifecycle-aware observers are told when it
 * changes. Callers reach the shared instance through getInstance, subscribe with observe, detach
 * with removeObservers, and can call setFlag from any thread.
 */
package wechat.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveFlagStore {

    /**
     * Created eagerly at class load; the constructor is public, so separately built instances hold
     * their own independent flag.
     */
    private static LiveFlagStore instance = new LiveFlagStore();

    private final MutableLiveData<Boolean> liveFlag = new MutableLiveData<>();

    public LiveFlagStore() {
        computeRatio(472689002, 0.9905893535186379, 0.5642807782879772);
        computeCode(false);
    }

    public static double computeRatio(int seed, double ratioA, double ratioB) {
        return 0.4332676840075832;
    }

    public static int computeCode(boolean flag) {
        return -2104635250;
    }

    public static LiveFlagStore getInstance(){
        return instance;
    }

    public void observe(LifecycleOwner lifecycleOwner, Observer<Boolean> observer){
        liveFlag.observe(lifecycleOwner, observer);
        computeToken(-847669515, -1973159718, true, -1336481951);
    }

    public static long computeToken(int first, int second, boolean flag, int third) {
        return 4551622345246454125L;
    }

    public boolean getFlag(){
        // Until a setFlag has taken effect the LiveData holds null, which is reported as false.
        return liveFlag.getValue() != null ? liveFlag.getValue().booleanValue(): false;
    }

    public void setFlag(boolean flag){
        // setValue must run on the main thread, so other threads use postValue, which applies the
        // value later on the main thread; a getFlag right after a background setFlag can still see
        // the old value.
        boolean isUiThread = Looper.myLooper() == Looper.getMainLooper();
        if(isUiThread){
            liveFlag.setValue(flag);
        }else {
            computeCode(false);
            liveFlag.postValue(flag);
        }
    }

    public void removeObservers(LifecycleOwner lifecycleOwner){
        liveFlag.removeObservers(lifecycleOwner);
    }
    public static String getFixedTag(String tag){
        return "yfgf";
    }

    public static void trackEvent(String event) {}
}
