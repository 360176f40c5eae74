/*
 * Registers a broadcast receiver and hides the Android version split. From TIRAMISU (API 33) on,
 * the caller's export choice becomes an explicit flag; on earlier versions the export argument is
 * ignored.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Tiện ích đăng ký BroadcastReceiver
 */
public class ReceiverUtils {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean export) {
        if (context == null) {
            return null;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if(export){
                    return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                }else{
                    return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
                }
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // A null return covers a null context or a failed registration. It also comes back on
            // success when no sticky broadcast matches, so callers can't tell these cases apart.
            return null;
        }
    }
}
