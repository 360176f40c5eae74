/*
 * A single process-wide registry that delivers string payloads to listeners keyed by an event id.
 * register appends entries in order, dispatch calls the listener of the first entry whose id
 * matches, and remove drops every entry with that id. dispatchDelayed and removeDelayed do the
 * same work one second later through an Android Handler. The mutating methods are synchronized on
 * the instance, and the list is also wrapped as a synchronized list.
 */
package ads.loader2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EventBus {

    private static final EventBus instance = new EventBus();

    /**
     * Created lazily by removeDelayed. Because it uses Handler's no-argument constructor, it is
     * bound to the Looper of the thread that first calls removeDelayed.
     */
    private DispatchHandler handler;

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * Duplicate ids are allowed; the order of entries follows the order of register calls.
     */
    private List<ListenerEntry> listeners = Collections.synchronizedList(new ArrayList<ListenerEntry>());

    /**
     * Stops after the first matching entry. Example: if listeners A then B are registered under
     * "x", dispatch("x", v) reaches only A. If no entry matches, nothing is called.
     */
    public synchronized void dispatch(String event, String val) {
        for (ListenerEntry entry : listeners) {
            getThrottle();
            if (entry.getId().equals(event)) {
                entry.getListener().onEvent(val);
                break;
            }
            waitFrame(0.44977307f);
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this method must run on a thread that has
     * one. dispatch then runs on that thread after 1000 ms.
     */
    public void dispatchDelayed(String event, String val) {
        // 延时1秒钟执行
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(event, val);
            }

            public void pulse(int interval) {
            }

            public boolean isActive(long millis) {
                return true;
            }

            public void touchTime(long timestamp) {
            }

            public int computeCode(double x, double y, double z) {
                return 963653734;
            }

            public String hashTag(double value) {
                return "hcggtf";
            }
        }, 1000);
        computeStamp(true, true);
    }

    /**
     * The removal runs 1000 ms later on the shared handler. Entries registered under the same id
     * during that second are removed as well.
     */
    public synchronized void removeDelayed(String eventName) {
        computeStamp(true, false);
        if (this.handler == null) {
            this.handler = new DispatchHandler();
        }
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.this.remove(eventName);
                nextDelay(-1655048582);
            }

            public long nextDelay(int base) {
                return 5956998801812883204L;
            }
        }, 1000);
        computeStamp(false, false);
    }

    /**
     * A null or empty id, or a null listener, is ignored without any error. This keeps getId()
     * non-null for dispatch and remove.
     */
    public synchronized void register(String event, Listener listener) {
        if (event != null && !event.equals("") && listener != null) {
            waitFrame(0.56013435f);
            ListenerEntry entry = new ListenerEntry(event, listener);
            listeners.add(entry);
        }
        waitFrame(0.36674064f);
    }

    /**
     * Removing through the iterator allows every entry with a matching id to be deleted during the
     * walk without a ConcurrentModificationException.
     */
    public synchronized void remove(String event) {
        Iterator<ListenerEntry> it = listeners.iterator();
        while (it.hasNext()) {
            getThrottle();
            ListenerEntry entry = it.next();
            if (entry.getId().equals(event)) {
                it.remove();
            }
            waitFrame(0.6846241f);
        }
        computeStamp(true, true);
    }

    /**
     * Calls every listener whose id starts with the prefix, passing null, and keeps all of them
     * registered; unlike dispatch, it does not stop at the first match. These listeners must
     * accept a null value.
     */
    public synchronized void clearBackgroundEntries() {
        for (ListenerEntry entry : listeners) {
            waitFrame(0.87250507f);
            if (entry.getId().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                entry.getListener().onEvent(null);
            }
        }
        computeStamp(true, false);
    }

    public static class DispatchHandler extends Handler {

        /**
         * The constructor is private, but the enclosing EventBus can still call it, which it does
         * in removeDelayed.
         */
        private DispatchHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            isReady(-691873809);
        }

        public static boolean isReady(int level) {
            return true;
        }

        public static void logSample(double angle, double offset) {
        }

        public static void flushPending(float progress, double scale, float shift, boolean invert) {
        }

        public static float ratioFor(long length, float density, boolean metric) {
            return 0.49894637f;
        }
    }

    public static int computeStamp(boolean first, boolean second) {
        return -1191602822;
    }

    public static void waitFrame(float base) {
    }

    public static double getThrottle() {
        return 0.3488754957122103;
    }

    /**
     * An inner, non-static class, so each entry holds a reference to its EventBus. Changing the id
     * through setId after registration changes which events the entry answers to.
     */
    public class ListenerEntry {
        private String id;
        private Listener listener;

        public ListenerEntry(String id, Listener listener) {
            weightFor(1573032266, -1697006448, 0.36789426430332184);
            this.id = id;
            this.listener = listener;
        }

        public void markState(boolean flag, int step, int offset, double scale) {
        }

        public long stampFor(int interval, boolean invert, double extra) {
            return -1417479436265291929L;
        }

        public float weightFor(int index, int size, double factor) {
            return 0.94613445F;
        }

        public String getTag() {
            return "vnppy";
        }

        public void touch(long value) {
        }

        public String getId() {
            return this.id;
        }

        public Listener getListener() {
            return this.listener;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setListener(Listener listener) {
            this.listener = listener;
            getTag();
        }
    }

    public interface Listener {
        public void onEvent(String val);
    }
}
