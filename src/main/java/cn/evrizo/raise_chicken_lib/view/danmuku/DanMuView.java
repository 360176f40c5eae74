/*
 * A transparent View that shows danmu entries by handing drawing and data to a ChartOverlay while
 * it acts as the ChartHost. It keeps two lists: danMus holds scrolling entries for hit tests and
 * presence checks, and danMuItems keeps every entry added through addItem so release can free
 * them. Each onDraw removes dead entries, reports presence to existListener, draws through the
 * controller, and then signals the lock. awaitFrame lets another thread post a redraw and block
 * until that signal. Touches are consumed: on finger-up the first scrolling entry that is hit gets
 * its tap callback, and otherwise the touch listener is told idle or busy.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.speed.SpeedProvider;

import overlay.ChartOverlay;

import chart.AdManager2;
import chart.ChartEntry;
import chart.ChartHost;
import chart.RewardCallback;

/**
 * 弹幕控件
 */
public class DanMuView extends View implements ChartHost {
    public interface DanMuExistListener {
        void onExistChanged(boolean exist);
    }

    /**
     * Created in initView and set to null by release; after that, the methods that check for null
     * do nothing.
     */
    private ChartOverlay controller;
    //可滚动的弹幕列表
    private volatile ArrayList<RewardCallback> danMus;
    //所有的弹幕列表（含不可滚动的）
    public List<ChartEntry> danMuItems = new ArrayList<>();
    /**
     * Called on every draw, not only when presence changes.
     */
    public DanMuExistListener existListener;
    private AdManager2 touchListener;
    /**
     * Guarded by lock. signalFrame sets it after a draw and awaitFrame clears it. If it is already
     * true when awaitFrame checks, the wait is skipped.
     */
    private boolean frameReady = false;
    private Object lock = new Object();
    /**
     * Set by addEntry and read only through isAddDanMu.
     */
    private boolean addDanMu = false;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * notifyAll wakes any thread blocked in awaitFrame.
     */
    private void signalFrame() {
        synchronized (lock) {
            frameReady = true;
            lock.notifyAll();
        }
    }

    /**
     * A null entry is ignored. When the controller is null nothing is stored; non-scrolling
     * entries go only to danMuItems.
     */
    private void addItem(ChartEntry entry) {
        if (entry == null) return;
        if (controller != null) {
            // ChartEntry values enter the RewardCallback list, so the ChartEntry casts in
            // onTouchEvent and refreshItems hold for entries added here.
            if (entry.isScrolling()) danMus.add(entry);
            danMuItems.add(entry);
            controller.setEntry(-1, entry);
        }
    }

    private void initView(Context context) {
        this.setBackgroundColor(Color.TRANSPARENT);
        danMus = new ArrayList<>();
        if (controller == null) controller = new ChartOverlay(this);

    }


    /**
     * Only the scrolling list is emptied; danMuItems stays so release can still free those
     * entries.
     */
    @Override
    public void clear() {
        danMus.clear();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Pruning runs before drawing, so existListener reports the state that is about to be
        // painted.
        refreshItems();

        if (controller != null) {
            controller.onDraw(canvas);
            controller.drawChart(canvas);
        }

        // Signals only after the controller has drawn, so a waiter resumes once this frame is
        // painted.
        signalFrame();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 若有弹幕，拦截touch事件
        boolean shouldIntercept = hasItems() == true;

        if (shouldIntercept) {
            // While items exist, the parent is asked not to take over the gesture, so moves and
            // the finger-up still reach this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Entries are checked in insertion order; the first hit with a listener consumes
                // the event, and later entries are not tested.
                for (RewardCallback entry : danMus) {
                    boolean hit = entry.hitTest(event.getX(), event.getY());

                    ChartEntry dm = (ChartEntry) entry;

                    if (dm.getListener() != null && hit) {
                        dm.getListener().onTapped(dm);
                        return true;
                    }
                }

                // When no entry took the tap, the listener gets onIdle if the scrolling list is
                // empty and onBusy otherwise.
                if (hasItems() == false) {
                    if (touchListener != null) {
                        touchListener.onIdle();
                    }
                } else {
                    if (touchListener != null) {
                        touchListener.onBusy();
                    }
                }

                break;
            default:
                break;
        }

        // Returning true for ACTION_DOWN is what makes Android deliver the later ACTION_UP to this
        // view.
        return true;
    }


    @Override
    public void release() {
        // The listeners are dropped so later draws or touches cannot call out to them.
        existListener = null;
        touchListener = null;
        clear();
        if (controller != null) {
            controller.release();
        }
        controller = null;

        // Every entry that went through addItem is released here, scrolling or not.
        for (ChartEntry dm : danMuItems) {
            dm.release();
        }
    }


    public void setAddDanMu(boolean AddDanMu) {
        this.addDanMu = AddDanMu;
    }

    public void setOnDanMuExistListener(DanMuExistListener listener) {
        this.existListener = listener;
    }

    public void setOnDanMuParentViewTouchCallBackListener(AdManager2 listener) {
        this.touchListener = listener;
    }

    @Override
    public void reset() {
        ChartOverlay c = controller;
        if (c != null) c.reset();
    }

    @Override
    public void addEntry(ChartEntry entry) {
        // addDanMu is set even when the controller is null and addItem stored nothing.
        entry.setActive(true);
        addItem(entry);
        setAddDanMu(true);
    }

    @Override
    public void setDanMuEnabled(boolean enabled) {
        ChartOverlay c = controller;
        if (c != null) c.setEnabled(enabled);

    }

    /**
     * Entries added here join only the scrolling list; they do not reach the controller or
     * danMuItems.
     */
    @Override
    public void addAll(List<ChartEntry> entries) {
        this.danMus.addAll(entries);
    }


    @Override
    public void removeEntry(ChartEntry entry) {
        // Removes the entry from the scrolling list only.
        this.danMus.remove(entry);
    }

    @Override
    public void setEntry(int index, ChartEntry entry) {
        ChartOverlay c = controller;
        if (c != null) c.setEntry(index, entry);

    }

    public void resetFilter() {
        // Passes a null architecture to the controller, then refreshes it.
        setFilter(null);
    }

    @Override
    public void setGestureEnabled(boolean enabled) {
        controller.setGestureEnabled(enabled);
    }

    @Override
    public void setData(List<ChartEntry> data) {
        controller.setData(data);
    }


    @Override
    public boolean hasItems() {
        // Counts only scrolling entries.
        return danMus.size() > 0;
    }

    public void refreshItems() {
        // size() is re-read on each pass, so removals shorten the loop.
        for (int i = 0; i < danMus.size(); i++) {
            ChartEntry entry = (ChartEntry) danMus.get(i);

            if (!entry.isAlive()) {
                //移除不需要滚动的元素
                danMus.remove(i);
                // Stepping back re-checks the element that shifted into slot i. For [dead a, dead
                // b, c], removing a moves b to slot 0, and the step back lets the next pass remove
                // b as well.
                i--;
            }
        }

        if (danMus.size() == 0) {
            if (existListener != null) existListener.onExistChanged(false);
        } else {
            if (existListener != null) existListener.onExistChanged(true);
        }
    }


    @Override
    public void awaitFrame() {
        ChartOverlay c = controller;
        // Returns without blocking when there is no controller or it is not initialized, since no
        // frame would come to signal.
        if (c == null || !c.isInitialized()) {
            return;
        }
        synchronized (lock) {
            // On API 16 and later the redraw is aligned with the next animation frame; older
            // versions fall back to postInvalidate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                postInvalidateOnAnimation();
            } else {
                postInvalidate();
            }
            if (!frameReady) {
                try {
                    // wait releases lock, so signalFrame in onDraw can get it. An interrupt ends
                    // the wait early.
                    lock.wait();
                } catch (InterruptedException e) {
                    // 被中断时不再等待
                }
            }
            // Cleared so the next awaitFrame call waits for a new frame.
            frameReady = false;
        }
    }

    public boolean isAddDanMu() {
        return addDanMu;
    }

    @Override
    public void stopRendering() {
        controller.stopRendering();
    }

    /**
     * 弹幕过滤
     */
    public void setFilter(SpeedProvider architecture) {
        // Without a controller, the filter is dropped.
        if (controller != null) {
            controller.setArchitecture(architecture);
            controller.refresh();
        }
    }
}
