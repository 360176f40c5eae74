/*
 * Holds one process-wide set of app and device identifiers, filled by init from GlobalContext and
 * SystemInfo. The getters fetch a value again while it is still empty. init caches the flag state
 * as 1 or 0; before init it is -1, and isFlagged then computes an answer on each call.
 */
package app.report;

import android.app.Application;
import android.text.TextUtils;

import app.base.GlobalContext;
import app.device.DeviceInfo;
import app.init.SystemInfo;
import app.init.SystemInit;

/**
 * 应用信息管理类
 */
public class AppInfoHolder {
	
	/** Appid */
	private String appId;
	/** 标签 */
	private String tag;
	/** 设备id */
	private String deviceId;
	/** 设备serialno */
	private String deviceSerial;
	/** 标记状态，-1 表示尚未初始化 */
	private int flagState = -1;
	
	private static volatile AppInfoHolder instance;
	
	private AppInfoHolder() {
	}
	
	/**
	 * Double-checked locking: the volatile field lets later calls skip the lock, and the second
	 * check inside the lock stops two threads from each creating an instance.
	 */
	public static AppInfoHolder getInstance() {
		if (instance != null) {
			return instance;
		}
		synchronized (AppInfoHolder.class) {
			if (instance != null) {
				return instance;
			}
			instance = new AppInfoHolder();
		}
		return instance;
	}
	
	/**
	 * 初始化app信息
	 */
	public void init() {
		Application application = GlobalContext.getInstance().getApplication();
		DeviceInfo deviceInfo = GlobalContext.getInstance().getDeviceInfo();
		// 应用id
		appId = SystemInfo.getAppId(application);
		// 设备id
		deviceId = deviceInfo.getDeviceId();
		
		// The app id and device id are read before SystemInit.initialize runs; the serial and flag
		// state are read after it.
		SystemInit.initialize(application);
		// 设备序列号
		deviceSerial = deviceInfo.getDeviceSerial();
		flagState = SystemInfo.isFlagged() ? 1 : 0;
	}

	/**
	 * 设置标签
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * 获取标签
	 */
	public String getTag() {
		return tag;
	}

	/**
	 * 获取设备Id
	 */
	public String getDeviceId() {
		if (TextUtils.isEmpty(deviceId)) {
			this.deviceId = GlobalContext.getInstance().getDeviceInfo()
					.getDeviceId();
		}
		return deviceId;
	}

	/**
	 * 获取设备序列号
	 */
	public String getDeviceSerial() {
		// A serial of "unknown" in any letter case is treated like an empty one and fetched again
		// from DeviceInfo.
		if (TextUtils.isEmpty(deviceSerial)
				|| "unknown".equalsIgnoreCase(deviceSerial)) {
			this.deviceSerial = GlobalContext.getInstance().getDeviceInfo()
					.getDeviceSerial();
		}
		return deviceSerial;
	}
	
	/**
	 * 获取应用id
	 */
	public String getAppId() {
		if (TextUtils.isEmpty(appId)) {
			this.appId = SystemInfo.getAppId(GlobalContext.getInstance()
					.getApplication());
		}
		return appId;
	}
	
	/**
	 * 是否被标记；未初始化时直接检查
	 */
	public boolean isFlagged() {
		if (flagState == -1) {
			// Before init the answer comes from the root and emulator checks on every call and is
			// not cached.
			return SystemInfo.isRooted() || SystemInfo.isEmulator();
		} else {
			return flagState == 1;
		}
	}
	
}
