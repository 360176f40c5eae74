/*
 * Fetches the saving-pot detail over HTTP and keeps the latest one in a LiveData.
 * fetchSavePotDetail sends a GET; its callback posts each non-null reply, and observers receive it
 * on the main thread. getCurrentDetail reads the held value and never waits for a fetch.
 */
package location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.net.HttpRequest;
import config.ApiEnvironment;
import entity.SavePotDetail;

/**
 * Keeps the saving-pot detail of the red-packet group and tells its observers when a fresh one
 * arrives from the server.
 */
public final class LocationStore {

    private static final LocationStore INSTANCE = new LocationStore();

    private final MutableLiveData<SavePotDetail> detail = new MutableLiveData<>();

    private LocationStore() {
    }

    public static LocationStore getInstance() {
        return INSTANCE;
    }

    public void observeDetail(LifecycleOwner owner, Observer<SavePotDetail> observer) {
        detail.observe(owner, observer);
    }

    public void removeDetailObserver(LifecycleOwner owner) {
        detail.removeObservers(owner);
    }

    /** The last detail received; an empty pot before the first one. */
    public SavePotDetail getCurrentDetail() {
        SavePotDetail current = detail.getValue();
        // The empty fallback is a new object on each call and is never stored.
        return current != null ? current : new SavePotDetail();
    }

    public void fetchSavePotDetail() {
        HttpRequest.createGet(ApiEnvironment.getUrl_savePot(), "save-pot/detail")
                .execute(new HttpRequest.JsonResponseCallback<SavePotDetail>(SavePotDetail.class) {
                    @Override
                    public void onSuccess(SavePotDetail object) {
                        // The base callback runs first; only then is the value posted.
                        super.onSuccess(object);
                        // A null reply is dropped, so observers keep the previous detail.
                        if (object != null) {
                            // postValue works whichever thread the callback runs on.
                            detail.postValue(object);
                        }
                    }
                });
    }
}
