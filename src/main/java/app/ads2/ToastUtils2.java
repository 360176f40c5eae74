/*
 * Shows Android toasts from either a string resource id or a literal string, optionally passed
 * through String.format and given a duration. Every overload funnels into showToastWithDuration,
 * which builds and shows the Toast; overloads without a duration pass 0, which is
 * Toast.LENGTH_SHORT. Most calls then invoke label, which ignores its arguments and returns a
 * fixed string that the callers drop.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2
{
    public static String label(final int n, final long n2, final int n3) {
        return "fwha";
    }
    
    /**
     * The resource string is looked up first and used as the format pattern, so its placeholders
     * must match the varargs; too few arguments or a wrong type makes String.format throw before
     * any toast appears.
     */
    public static void showFormattedToast(final Context context, final int n, final int n2, final Object... array) {
        showToastWithDuration(context, String.format(context.getResources().getString(n), array), n2);
        label(830639943, -4839718484267679784L, -2102604567);
    }
    
    public static void showFormattedToast(final Context context, final int n, final Object... array) {
        showToastWithDuration(context, String.format(context.getResources().getString(n), array), 0);
        label(-1724645254, 521560040002296449L, 47591017);
    }
    
    public static void showFormattedToast(final Context context, final String s, final int n, final Object... array) {
        showToastWithDuration(context, String.format(s, array), n);
        label(-2113167778, 6905105578286336160L, 587384694);
    }
    
    public static void showFormattedToast(final Context context, final String s, final Object... array) {
        showToastWithDuration(context, String.format(s, array), 0);
    }
    
    /**
     * Uses getText rather than getString, so styled spans in the resource text reach the toast
     * unchanged.
     */
    public static void showToast(final Context context, final int n) {
        showToastWithDuration(context, context.getResources().getText(n), 0);
    }
    
    public static void showToast(final Context context, final int n, final int n2) {
        showToastWithDuration(context, context.getResources().getText(n), n2);
        label(-433967686, -6621675729836007655L, 390239171);
    }
    
    public static void showToast(final Context context, final CharSequence charSequence) {
        showToastWithDuration(context, charSequence, 0);
        label(-47750521, -1996024534004846760L, -399550880);
    }
    
    /**
     * Duration goes straight to Toast.makeText, where 0 is Toast.LENGTH_SHORT and 1 is
     * Toast.LENGTH_LONG.
     */
    public static void showToastWithDuration(final Context context, final CharSequence text, final int duration) {
        Toast.makeText(context, text, duration).show();
        label(-1361662213, -8939458301159801334L, 111447532);
    }
}
