/*
 * Debug list view that turns a JSON string into rows. setJson clears the row list, recursively
 * flattens the parsed object or array into ValueItem key/value pairs, and tells the inner adapter
 * to rebind. The adapter builds each row in code as two TextViews and reads the shared items list
 * and the current text size at bind time. Taps go to whatever listener is set when the tap
 * happens.
 */
package app.core.sdk.debug.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.sdk.debug.view.model.ValueItem;

/**
 * Shows a JSON text as a list of key / value rows; nested objects and arrays are flattened into
 * dotted keys ("a.b", "list[0]"). A tap on a row hands its item to the value click listener.
 */
public class JsonInfoView extends RecyclerView {

    /** Hears a tap on a row. */
    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }

    /**
     * Backing list shared with RowAdapter. Only setJson rebuilds it, and it notifies the adapter
     * after each rebuild.
     */
    private final List<ValueItem> items = new ArrayList<>();
    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public JsonInfoView(@NonNull Context context) {
        this(context, null);
    }

    public JsonInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new RowAdapter());
    }

    /** Text size of the rows, in sp. */
    public void setTextSize(float sizeSp) {
        this.textSizeSp = sizeSp;
        // Rebinding every row is what applies the new size to rows already on screen, because the
        // size is only read in onBindViewHolder.
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Shows json (an object or an array); text that is not JSON is shown as one row. */
    public void setJson(String json) {
        items.clear();
        try {
            // Null becomes the empty string, which fails JSONObject parsing. It therefore ends up
            // as a single row with an empty key and a null value.
            String trimmed = json == null ? "" : json.trim();
            // Only a leading '[' selects array parsing. Anything else, including a bare number or
            // quoted string, goes to JSONObject and becomes one raw-text row if that parse fails.
            if (trimmed.startsWith("[")) {
                flatten("", new JSONArray(trimmed));
            } else {
                flatten("", new JSONObject(trimmed));
            }
        } catch (JSONException e) {
            // Parsing finishes before flattening starts, so on failure this is the only row, and
            // it keeps the untrimmed input.
            items.add(new ValueItem("", json));
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Depth-first walk. Objects append ".key" (with no dot at the top level), arrays append "[i]",
     * and any other value, including JSONObject.NULL, becomes a row via String.valueOf. For
     * example, {"a":{"b":1},"list":[2,3]} gives a.b=1, list[0]=2 and list[1]=3, and a top-level
     * array gives keys [0] and [1]. Empty objects and arrays add no rows.
     */
    private void flatten(String prefix, Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                flatten(prefix.isEmpty() ? key : prefix + "." + key, object.get(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                flatten(prefix + "[" + i + "]", array.get(i));
            }
        } else {
            items.add(new ValueItem(prefix, String.valueOf(value)));
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView left = new TextView(parent.getContext());
            TextView right = new TextView(parent.getContext());
            // Zero width with weights 1 and 2 gives the key a third of the row and the value two
            // thirds.
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            return new RowHolder(row, left, right);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            final ValueItem item = items.get(position);
            holder.left.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.right.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.left.setText(item.getLeftText());
            holder.right.setText(item.getRightText());
            // listener is read when the row is tapped, so a listener set after binding still
            // receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView left;
        final TextView right;

        RowHolder(LinearLayout row, TextView left, TextView right) {
            super(row);
            this.left = left;
            this.right = right;
        }
    }
}
