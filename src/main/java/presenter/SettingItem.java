package presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/** The chicken home screen as its presenter (IndexPresenter) sees it; the balance is watched while it lives. */
public interface SettingItem extends LifecycleOwner {

    void onIndexDataLoaded(IndexData indexData);

    void updateBalance(int balance);
}
