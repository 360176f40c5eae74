package app.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * Each wrapper returns null for a null context. From API 31 it ORs FLAG_IMMUTABLE into flags,
 * because PendingIntent creation there requires an explicit mutability flag. Below 31 the flags
 * pass through unchanged, so callers must handle a null result as well as the changed flags.
 */
public class IntentUtils2 {

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文
     * @param requestCode 请求code
     * @param intent      意图
     * @param flags       标志
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文
     * @param requestCode 请求code
     * @param intent      意图
     * @param flags       标志
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        // PendingIntent.getForegroundService exists only from API 26, hence the @RequiresApi on
        // this method.
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context  上下文
     * @param requestCode 请求code
     * @param intents     意图
     * @param flags       标志
     * @param options     选件
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context  上下文
     * @param requestCode 请求code
     * @param intents     意图
     * @param flags       标志
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context     上下文
     * @param requestCode 请求code
     * @param intent      意图
     * @param flags       标志
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /**
     * 判断当前sdk是否大于等于31，如果是则添加{@link PendingIntent#FLAG_IMMUTABLE}
     *
     * @param context  上下文
     * @param requestCode 请求code
     * @param intent      意图
     * @param flags       标志
     * @return pending意图
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * 注册广播
     * {@link Context#RECEIVER_NOT_EXPORTED}表示该BroadcastReceiver在其他应用或系统广播发出后不会收到通知，只能自己发出的广播自己接收。
     *
     * @param context  上下文
     * @param receiver 接收器
     * @param filter   筛选器
     * @return 如果注册后有粘性广播，则此为返回的sticky broadcast，否则为null。
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // This overload registers the receiver as not exported on API 33 and later.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 注册广播
     *
     * @param context    上下文
     * @param receiver   接收器
     * @param filter     筛选器
     * @param isExported 是否导出
     * @return 如果注册后有粘性广播，则此为返回的sticky broadcast，否则为null。
     */
    @SuppressLint({"UnspecifiedImmutableFlag", "UnspecifiedExportedFlag"})
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean isExported) {
        if (null == context) return null;
        try {
            // From API 33 the exported choice is passed as an explicit flag. Older versions have
            // no such flag and use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int flags = isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
                return context.registerReceiver(receiver, filter, flags);
            } else {
                return context.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解注册广播
     *
     * @param context  上下文
     * @param receiver 接收器
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (null == context || null == receiver) return;
        // This call is not wrapped in try: unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }

    /**
     * Same as the four-argument overload, with options passed through to
     * PendingIntent.getActivity.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (null == context) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }
}
