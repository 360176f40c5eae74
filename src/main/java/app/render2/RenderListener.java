/*
 * Receives setup and control calls for rendering: options, pause, visibility, text filter, start,
 * size, and chart items either by index or as a full list. RenderController implements it.
 */
package app.render2;

import java.util.List;

import app.speed.SpeedProvider;
import chart.ChartEntry;
import ui.text.TextSelector;

public interface RenderListener {
    public void setOptions(SpeedProvider options);

    public void setPaused(boolean paused);

    public void setVisible(boolean visible);

    public void setFilter(TextSelector filter);

    public void start();

    public void resize(int width, int height);

    public void updateItem(int index, ChartEntry entry);

    public void setItems(List<ChartEntry> items);

}
