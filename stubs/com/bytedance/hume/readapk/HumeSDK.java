package com.bytedance.hume.readapk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Hume channel reader, which reads the channel that the packaging tool writes
 * into the APK's signing block. This build writes none there, so the channel is read from the
 * manifest's meta-data "HUME_CHANNEL" instead, and is "" when there is none.
 */
public class HumeSDK {
    private static final String CHANNEL_META_DATA = "HUME_CHANNEL";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData == null ? null : metaData.get(CHANNEL_META_DATA);
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
