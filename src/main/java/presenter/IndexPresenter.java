package presenter;

import androidx.lifecycle.Observer;

import app.net.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.SignInStatus;
import app.user.WebHelper;
import chick.api.ChickUrls;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/**
 * Presenter of the chicken home screen: loads the index data (weight, feed, missions) for the view
 * and keeps the view's coin balance up to date.
 */
public class IndexPresenter {

    private final SettingItem view;
    private IndexData indexData;

    /**
     * The view reads this presenter back when told of the balance, so the balance is handed on
     * only from the first index reply, after the view holds the presenter.
     */
    public IndexPresenter(SettingItem view) {
        this.view = view;
        loadIndexData();
    }

    private void observeBalance() {
        view.updateBalance(WebHelper.getInstance().getCoin());
        WebHelper.getInstance().getResponse().observe(view, new Observer<ApiResponse<SignInStatus>>() {
            @Override
            public void onChanged(ApiResponse<SignInStatus> response) {
                IndexPresenter.this.view.updateBalance(WebHelper.getInstance().getCoin());
            }
        });
    }

    /** The index data last loaded; null before the first reply. */
    public IndexData getIndexData() {
        return indexData;
    }

    public void loadIndexData() {
        HttpRequest.createGet(ChickUrls.getGameUrl(), "game/chick/index/index")
                .execute(new HttpRequest.JsonResponseCallback<IndexData>(IndexData.class) {
                    @Override
                    public void onSuccess(IndexData object) {
                        super.onSuccess(object);
                        if (object != null) {
                            if (indexData == null) {
                                indexData = object;
                                observeBalance();
                            }
                            indexData = object;
                            view.onIndexDataLoaded(object);
                        }
                    }
                });
    }
}
