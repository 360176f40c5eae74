/*
 * An eagerly created singleton holding two volatile balances, so a value written on one thread is
 * visible on others; the two balances are written independently.
 */
package app.ads;

/**
 * The user's latest coin and cash balances, as the server last reported them, kept for the ad
 * side of the app.
 */
public final class EventMessage {

    private static final EventMessage INSTANCE = new EventMessage();

    private volatile int coin;
    private volatile double cash;

    private EventMessage() {
    }

    public static EventMessage getInstance() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
