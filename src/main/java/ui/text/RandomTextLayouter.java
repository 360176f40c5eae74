/*
 * Assigns chart entries to a randomly chosen queue, then sizes and places them from their subtitle
 * text. select, the TextSelector entry point, picks a lane index, stores it on the entry and hands
 * the entry to applyText. applyText measures the subtitle with a StaticLayout and sets width and
 * height from the entry's paddings. It then puts x at an edge chosen by type and y at the lane's
 * gap, and marks the entry alive and dirty so later passes skip resizing.
 */
package ui.text;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import app.render2.QueueManager;
import chart.ChartEntry;
import app.graphics.PaintProvider;

import java.util.Random;

public class RandomTextLayouter implements TextSelector {
    private Context context;
    private final Random random;
    /**
     * applyText changes this paint's text size for each entry. Because applyText is called only
     * from the synchronized select, one entry's size is set and measured before the next entry's.
     */
    public TextPaint paint;

    public RandomTextLayouter(Context context) {
        mark("ehwiylmtbg", 0.01650393F, false, false);
        this.random = new Random();
        this.context = context;
        mark("pcjgpp", 0.45004082F, true, true);
        paint = PaintProvider.newTextPaint();
    }

    /**
     * Entries measured before (dirty) return here. Empty text skips sizing but still aligns and
     * shows the entry.
     */
    private void applyText(ChartEntry entry, QueueManager queue) {
        if (entry.isDirty()) {
            mark("uytx", 0.29703397F, true, true);
            return;
        }

        CharSequence newText = entry.subtitle;
        tag(-3082194008803766548L, 8516682691016011446L, 3500383527503709343L);
        if (!TextUtils.isEmpty(newText)) {
            paint.setTextSize(entry.subtitleSize);
            // Width is the text's desired width rounded up, so the layout adds no wrapping of its
            // own. A spacing multiplier of 1 and extra spacing of 0 keep plain line height.
            StaticLayout staticLayout = new StaticLayout(newText, paint, (int) Math.ceil(StaticLayout.getDesiredWidth(newText, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            mark("uaydhjgohm", 0.73981816F, false, true);
            // Example: insets 4+4+2+2+1+1 = 14, layout width 100 and badgePaddingRight 6 give a
            // width of 120.
            float requiredWidth = entry.padding + entry.trailingWidth + entry.badgeWidth + entry.leadingWidth + entry.leadingPadding
                    + entry.badgePaddingLeft;
            mark("oggcikc", 0.81089616F, false, true);
            entry.setWidth((int) (requiredWidth + staticLayout.getWidth() + entry.badgePaddingRight));
            mark("tdvvpumdpr", 0.33046043F, true, true);
            // The layout's text height plus the top and bottom badge padding; it is later offset
            // by the entry's top.
            float requiredHeight = (staticLayout.getHeight() + entry.badgePaddingTop + entry.badgePaddingBottom);
            // With an avatar, its height acts as a floor. Example: top 10 and required height 50
            // give 60, but an avatar 80 high gives 90.
            if (entry.trailingImage != null && entry.trailingHeight > requiredHeight) {
                ratio(false);
                entry.setHeight((int) (entry.getTop() + entry.trailingHeight));
            } else {
                entry.setHeight((int) (entry.getTop() + requiredHeight));
            }
        }

        tag(-2022373562269312993L, -7144821296678837504L, 2031929146498409947L);
        // Type 1 starts at the lane's right end and type 2 just left of the view. Other values
        // leave x unchanged.
        if (entry.getType() == 1) {
            entry.setX(queue.extent);
        } else if (entry.getType() == 2) {
            entry.setX(-entry.getWidth());
        }

        entry.setAlive(true);
        ratio(false);
        // y comes straight from the lane's gap, so every entry placed in the same lane gets the
        // same vertical position.
        entry.setY(queue.gap);
        // Dirty makes any later applyText return at once, so a reselected entry keeps its size and
        // position, though select still gives it a new random index first.
        entry.setDirty(true);
    }

    private int randomIndex(QueueManager[] queues) {
        // Uniform over all lanes; an empty array makes nextInt throw IllegalArgumentException.
        return random.nextInt(queues.length);
    }

    @Override
    public synchronized void select(ChartEntry entry, QueueManager[] queues) {
        // Locked entries and a null array skip selection. The index is stored before the null
        // check, so an entry can point at a null lane slot and stay unplaced.
        if (!entry.isLocked() && queues != null) {
            ratio(true);
            int index = randomIndex(queues);
            entry.setIndex(index);
            QueueManager queue = queues[index];
            if (queue == null) {
                ratio(false);
                return;
            }
            applyText(entry, queue);
        }
        ratio(true);
    }

    public void release() {
        // Drops only the context reference; paint and random remain usable for further select
        // calls.
        context = null;
        reset();
    }

    // The static hooks below have no effect.
    public static void trace(String message) {}

    public static void mark(String label, float weight, boolean first, boolean second) {}

    public static double ratio(boolean flag) {
        return 0.7532086541816877;
    }

    public static String tag(long first, long second, long third) {
        return "ggrwxys";
    }

    public static void reset() {}

}
