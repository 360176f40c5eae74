/*
 * Lists what the danmaku view offers its owner and its drawing thread. Entries join through
 * addEntry, addAll, setEntry or setData, and leave through removeEntry, clear or release.
 * Rendering pauses and resumes through stopRendering and reset, while the drawing thread paces
 * itself with awaitFrame.
 */
package chart;

import java.util.List;

/**
 * The view that shows danmaku entries (DanMuView): what its owner and the drawing thread call on
 * it.
 */
public interface ChartHost {

    /** Forgets the scrolling entries. */
    void clear();

    /** Stops drawing and lets go of every entry. */
    void release();

    /** Resumes drawing after stopRendering. */
    void reset();

    /** Adds an entry that moves across the view. */
    void addEntry(ChartEntry entry);

    /** Shows (true) or hides the normal-priority entries. */
    void setDanMuEnabled(boolean enabled);

    void addAll(List<ChartEntry> entries);

    void removeEntry(ChartEntry entry);

    /** Queues an entry at a position of the waiting list, -1 for its end. */
    void setEntry(int index, ChartEntry entry);

    /** Shows (true) or hides all entries. */
    void setGestureEnabled(boolean enabled);

    /** Puts these entries at the front of the waiting list. */
    void setData(List<ChartEntry> data);

    /** Whether scrolling entries are on screen. */
    boolean hasItems();

    /**
     * Asks for a new frame and waits until it has been drawn; called by the drawing thread, never
     * on the UI thread.
     */
    void awaitFrame();

    /** Stops asking for frames until reset. */
    void stopRendering();
}
