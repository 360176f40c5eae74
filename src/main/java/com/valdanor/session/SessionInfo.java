/*
 * Holds one session's identity and ad settings and passes them between components as a Parcelable.
 * The create factory fills it from the global device info, the ad request policy and the device
 * serial. The Parcel constructor and writeToParcel must handle the fields in the same order: the
 * three ints, then the long, then the six strings. The two flags are kept as 0/1 ints so they can
 * travel with writeInt.
 */
package com.valdanor.session;

import android.os.Parcel;
import android.os.Parcelable;

import device.DeviceInfo;
import event.EventMessage;
import global.GlobalContext;
import app.ads.config.AdRequestPolicy;
import app.report.AppInfoHolder;
import app.init.SystemInit;
import util.HashHelper;

/**
 * 会话信息
 */

public class SessionInfo implements Parcelable {

    public String channel; // 渠道号
    public String deviceId;// 设备号
    public String appId;   // 应用ID
    public String userId;  // 用户ID
    public String pageName;
    public String sessionId;

    public int adType;
    public long timestamp;
    /**
     * Holds 1 or 0 as set by the boolean constructor; the is*Enabled getters treat any other value
     * as false.
     */
    public int adEnabled;  // 是否运行Ad投放
    public int feedEnabled;// 是否运行Feed投放

    public SessionInfo(String appId, String sessionId, String pageName, String channel, String deviceId, String userId,
                        boolean adEnabled, boolean feedEnabled, int adType, long timestamp) {
        this.adEnabled = adEnabled ? 1 : 0;
        this.feedEnabled = feedEnabled ? 1 : 0;
        this.adType = adType;
        this.timestamp = timestamp;
        this.appId = appId;
        this.sessionId = sessionId;
        this.pageName = pageName;
        this.channel = channel;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * one side only would shift every later value, for example putting a channel string into
     * pageName.
     */
    public SessionInfo(Parcel in) {
        adEnabled = in.readInt();
        feedEnabled = in.readInt();
        adType = in.readInt();
        timestamp = in.readLong();
        appId = in.readString();
        sessionId = in.readString();
        pageName = in.readString();
        channel = in.readString();
        deviceId = in.readString();
        userId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adEnabled);
        dest.writeInt(feedEnabled);
        dest.writeInt(adType);
        dest.writeLong(timestamp);
        dest.writeString(appId);
        dest.writeString(sessionId);
        dest.writeString(pageName);
        dest.writeString(channel);
        dest.writeString(deviceId);
        dest.writeString(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public static SessionInfo create(String appId, String pageName, String sessionId) {
        DeviceInfo deviceInfo = GlobalContext.getComponents().getDeviceInfo();
        AdRequestPolicy adPolicy = EventMessage.getPolicies().getRequestPolicy();
        // The raw serial is never stored; only its hash is kept, as the user id.
        String serial = SystemInit.getSerial(GlobalContext.getComponents().getAppContext());
        // The device id comes from AppInfoHolder and is separate from the serial that is hashed
        // above.
        String deviceId = AppInfoHolder.getInstance().getDeviceSerial();
        // Both policy lookups use key 1. The ad count is stored in adType, and the timeout is
        // stored in timestamp, so timestamp here holds the policy timeout and not a clock reading.
        return new SessionInfo(appId,
                sessionId,
                pageName,
                deviceInfo.getChannelName(),
                deviceId,
                HashHelper.hash(serial),
                deviceInfo.isAdOn(),
                deviceInfo.isFeedOn(),
                adPolicy.getAdCount(1),
                adPolicy.getTimeout(1));
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Compares against 1, so a value such as 2 read from a parcel counts as disabled.
     */
    public boolean isAdEnabled() {
        return this.adEnabled == 1;
    }

    public boolean isFeedEnabled() {
        return this.feedEnabled == 1;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
