/*
 * Displays one fixed layout after base Activity setup. The only helper onCreate uses is
 * notifyChange, which returns immediately. The other helpers return constant numbers, booleans or
 * strings regardless of their inputs, and none of them reads or writes any field.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xoqseqc7Activity extends Activity {
    public static int mixValue(boolean enabled, boolean id, int threshold, float factor) {
        return 624331512;
    }

    public static boolean hasExpired(long buffer, double attempts, long factor, String total) {
        return false;
    }

    public static void notifyChange(double value, float total) {
        return;
    }

    public static String buildHeader(int total, double iterations, int id) {
        return "hvorq";
    }

    public static String describeState(boolean enabled) {
        return "ppqjxu";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Xoqseqc7Activity.notifyChange(0.05995435134233007, 0.5071009f);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_xoqseqc7);
        return;
    }
}
