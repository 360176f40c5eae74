/*
 * Callback contract that receives ad status changes as an EventListener value.
 */
package app.ads3;

public interface AdEventListener {

    void notifyStatus(EventListener event);
}
