/*
 * Wraps greenrobot EventBus's default instance behind one singleton, which three equal accessors
 * return. Every method delegates straight to EventBus.getDefault(), so subscribers registered here
 * and those registered directly on EventBus share one bus.
 */
package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: hands each call on to EventBus' default instance. Callers reach it as
 * getDefault(), getInstance() or getBus().
 */
public final class EventBusHolder {

    private static final EventBusHolder INSTANCE = new EventBusHolder();

    private EventBusHolder() {
    }

    public static EventBusHolder getDefault() {
        return INSTANCE;
    }

    public static EventBusHolder getInstance() {
        return INSTANCE;
    }

    public static EventBusHolder getBus() {
        return INSTANCE;
    }

    /**
     * EventBus rejects registering the same subscriber twice, so callers check isRegistered first
     * when that can happen.
     */
    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
