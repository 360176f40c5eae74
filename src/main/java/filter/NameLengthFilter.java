/*
 * Android calls filter on each edit with the text being inserted and the range of dest it
 * replaces. The method works out the room left, then returns null to accept the insert whole, a
 * shortened piece, or an empty string.
 */
package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import android.widget.Toast;

/**
 * Keeps a name within maxLength characters; input beyond that is cut off and the user is told.
 */
public class NameLengthFilter implements InputFilter {

    private final int maxLength;
    private final Context context;

    public NameLengthFilter(int maxLength, Context context) {
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is the maximum minus the text that stays. For example, max 10 with dest at 8
        // characters and 2 being replaced leaves 10 - 6 = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        if (keep <= 0) {
            return "";
        }
        // Pasting 6 characters into that room of 4 keeps the first 4.
        return source.subSequence(start, start + keep);
    }
}
