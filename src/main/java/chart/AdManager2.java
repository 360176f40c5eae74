/*
 * Reports, after a tap that hit no entry, whether entries are scrolling.
 */
package chart;

/**
 * Told when a tap on the danmaku view hit no entry: onIdle while no scrolling entry is on screen,
 * onBusy while there are some.
 */
public interface AdManager2 {

    void onIdle();

    void onBusy();
}
