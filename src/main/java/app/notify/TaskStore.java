/*
 * Keeps notifications in a SparseArray keyed by their own id. Updates for ids that are not present
 * are ignored, and take, cancel and cancelAll remove entries from the store.
 */
package app.notify;

import android.util.SparseArray;

public class TaskStore<Item extends BaseNotification> {
    private final SparseArray<Item> items = new SparseArray<>();

    public Item take(int id) {
        Item n = get(id);
        if (n != null) {
            items.remove(id);
        } else {
            return null;
        }
        return n;
    }

    public void cancel(int id) {
        Item n = take(id);
        if (n == null) return;
        n.cancel2();
    }

    public boolean contains(int id) {
        return get(id) != null;
    }

    public void cancelAll() {
        // Because the loop runs over a copy made before clearing, the store is already empty while
        // each entry is cancelled.
        final SparseArray<Item> clone = items.clone();
        items.clear();
        for (int i = 0; i < clone.size(); i++) {
            final int key = clone.keyAt(i);
            clone.get(key).cancel2();
        }
    }

    public Item get(int id) {
        return items.get(id);
    }

    public void put(Item n) {
        // Removing first means a repeated put replaces the old entry for that id.
        items.remove(n.getId());
        items.put(n.getId(), n);
    }

    public void updateProgress(int id, int soFarBytes, int totalBytes) {
        final Item n = get(id);
        if (n == null) return;
        // State 3 is set before update so that the refresh inside update applies it.
        n.setState(3);
        n.update(soFarBytes, totalBytes);
    }

    public void updateState(int id, int status) {
        final Item n = get(id);
        if (n == null) return;
        n.setState(status);
        n.refresh(false);
    }

}
