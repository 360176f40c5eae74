/*
 * Single-method callback that hands a CheckinInfo event to the listener.
 */
package app.support;

import model.CheckinInfo;

public interface EventListener {
    void onEvent(CheckinInfo evt);
}
