package ui.text;

import app.render2.QueueManager;
import chart.ChartEntry;

/**
 * Abstraction for selecting text content for an entry.
 */
public interface TextSelector {
    /**
     * Select and apply text for the given entry using one of the provided queues.
     */
    void select(ChartEntry entry, QueueManager[] queues);
}
