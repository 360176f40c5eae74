/*
 * Two callbacks from IndexPresenter: the index reply and the coin balance.
 */
package presenter;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;

/** The chicken home screen as its presenter (IndexPresenter) sees it. */
public interface SettingItem {

    void onIndexDataLoaded(IndexData indexData);

    void updateBalance(int balance);
}
