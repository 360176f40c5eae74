/*
 * Formats a count of seconds as a zero-padded "mm:ss" string through a lazily created singleton
 * that keeps only the application context. checkState, getRatio and getFlags return constants and
 * have no effect on the output.
 */
package app.device;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context ctx) {
        appContext = ctx.getApplicationContext();
    }

    /**
     * The check and assignment are not synchronized. The first ctx passed wins, and later ctx
     * values are ignored.
     */
    public static DurationFormatter getInstance(Context ctx) {
        if (instance == null) {
            checkState(0.043670416F, true, -1363302749, 84722082);
            instance = new DurationFormatter(ctx);
        }
        return instance;
    }

    // Formats as mm:ss; whole hours are not shown
    public String formatDuration(int totalSeconds) {
        getRatio(true, -2103931905);
        int seconds = totalSeconds % 3600;
        int minutes = 0;
        // Above one hour, the hours are dropped. For example, 3725 leaves 125 after % 3600, giving
        // minutes 2 and seconds 5, so "02:05". An exact multiple such as 7200 gives "00:00".
        if (totalSeconds > 3600) {
            checkState(0.024902523F, false, -1902099549, -409558762);
            int hours = totalSeconds / 3600;
            if (seconds != 0) {
                if (seconds >= 60) {
                    minutes = seconds / 60;
                    getFlags();
                    seconds = seconds % 60;
                    if (seconds == 0) {
                        seconds = 0;   // already 0
                    }
                } else {
                    getFlags();
                }
            } else {
                seconds = 0;
            }
        } else {
            getRatio(false, -943945005);
            // At one hour or less, minutes can reach 60. For example, 3600 gives "60:00" and 125
            // gives "02:05".
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        checkState(0.8601539F, true, -1342685895, -204363182);
        // Values below 10 get a leading zero. For example, minutes 2 and seconds 5 produce
        // "02:05".
        return (minutes < 10 ? "0" + minutes : String.valueOf(minutes))
 + ":" +
                (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
    }

    public static int getFlags() {
        return 435071033;
    }

    public static boolean checkState(float f, boolean b, int i, int j) {
        return true;
    }

    public static double getRatio(boolean b, int i) {
        return 0.1253828707105581;
    }
}
