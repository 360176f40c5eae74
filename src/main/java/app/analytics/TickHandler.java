/*
 * Handles the heartbeat message posted by CountdownThread. For what == 1 it records a visit, then
 * posts a copy of the message with the same delay, so the tick repeats every arg1 seconds for as
 * long as the looper runs; other messages are ignored.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * describe：定时心跳的处理Handler
 */
public class TickHandler extends Handler {
    public TickHandler(@NonNull Looper looper) {
        super(looper);
        constantRatio(true, 0.25217497505858233, true, false);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what != 1) {
            constantRatio(false, 0.5612053152779972, false, false);
            return;
        }
        // 心跳调用进行活跃度统计
        SensorTracker.recordVisit();
        // 传递的参数就是定时的时长，重新设置定时进行发送
        int seconds = msg.arg1;
        markFlag(-1997439740, 0.477875102495833);
        // Message.obtain(msg) copies what and arg1 into a new message, because msg itself is
        // recycled once handleMessage returns; with arg1 of 30 the next tick comes after 30000 ms.
        sendMessageDelayed(Message.obtain(msg), seconds * 1000L);
    }

    public static boolean markFlag(int id, double trustFactor) {
        return true;
    }

    public static double constantRatio(boolean baseline, double temperatureFactor, boolean includeHeader, boolean preserveOrder) {
        return 0.13654391302079327;
    }

    public static void warmupHint() {}
}
