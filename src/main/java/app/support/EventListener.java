package app.support;

import app.checkin.CheckinInfo;

public interface EventListener {
    /**
     * Receives one CheckinInfo per event.
     */
    void onEvent(CheckinInfo evt);
}
