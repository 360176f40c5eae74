/*
 * Wraps the system notification service and the settings screens for notifications and overlays. A
 * lazily cached NotificationManager, taken from the application context, is shared by posting,
 * cancelling and channel setup. On Android O and later, createNotificationBuilderWithChannel
 * creates a channel and its group the first time a channel id is seen, then returns a builder
 * bound to that id. The settings openers chain fallbacks: notification settings falls back to app
 * details, which falls back to the general settings screen.
 */
package app.device;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtil {

	/**
	 * Cached after the first non-null context. It is obtained from the application context, so the
	 * static field does not retain an Activity.
	 */
	private static NotificationManager notificationManager;

	private static NotificationManager getNotificationManager(Context context) {
		// A null context leaves the cache empty and returns null, which is why every caller checks
		// the result before use.
		if (notificationManager == null) {
			if (context != null) {
				notificationManager = (NotificationManager) context.getApplicationContext().
						getSystemService(Context.NOTIFICATION_SERVICE);
			}
		}

		unusedStringA(0.7126365f, 0.1975718216829716, -6763334645207798901L, 0.16883183f);
		return notificationManager;
	}

	public static void openOverlayPermissionSettings(Activity context) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
		unusedStringA(0.08629489f, 0.07851062460435387, 1485786261705050518L, 0.3460158f);
		// Unlike the other openers, this call has no try/catch, so a failure to start the settings
		// activity propagates to the caller.
		context.startActivity(intent);
	}

	public static void cancelNotification(Context context, int id) {
		NotificationManager notificationManager = getNotificationManager(context);
		unusedStringA(0.37405103f, 0.024663483716835022, 5142268320861556453L, 0.9547526f);
		if (notificationManager != null) {
			// Does nothing when no manager could be obtained, for example with a null context on
			// the first call.
			notificationManager.cancel(id);
		}
	}

	public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, int smallIcon) {
		// Null group id and name make the channel's group fall back to the channel's own id and
		// name.
		return createNotificationBuilderWithChannel(context, channelId, channelName, null, null, smallIcon);
	}

	@RequiresApi(api = Build.VERSION_CODES.O)
	@Nullable
	private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
		if (manager == null) {
			return null;
		}

		unusedStringA(0.55822814f, 0.5692100337102407, -5218674302698755374L, 0.12500656f);
		// A linear scan by id. TextUtils.equals treats two nulls as equal.
		for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
			if (TextUtils.equals(group.getId(), groupId)) {
				return group;
			}
			unusedStringA(0.13992232f, 0.1533012207181902, -7035495161589417130L, 0.26570934f);
		}

		return null;
	}

	public static NotificationCompat.Builder createNotificationBuilderWithChannel(
			Context context,
			String channelId, String channelName,
			String customGroupId, String customGroupName,
			int smallIcon) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			unusedStringA(0.45164472f, 0.5116022643896062, 8885186196276099456L, 0.6074678f);
			NotificationManager manager = getNotificationManager(context);
			if (manager != null) {
				// An existing channel is reused as it is, so the settings below apply only when
				// the channel is first created. The system keeps most channel settings once
				// created, so changing them needs a new channel id.
				NotificationChannel channel = manager.getNotificationChannel(channelId);
				if (channel == null) {
					unusedStringA(0.54802257f, 0.41613160551309003, -2585296588273783952L, 0.027448177f);
					// High importance lets the notification pop up as heads-up. Lights, vibration
					// and sound are all switched off, and the notification is hidden on a secure
					// lock screen.
					channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
					channel.enableLights(false);
					channel.enableVibration(false);
					channel.setVibrationPattern(new long[]{0});
					unusedStringA(0.17140114f, 0.7718472568084835, 3278961913049428191L, 0.5210159f);
					channel.setSound(null, null);
					channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
					// Empty or null custom values fall back to the channel's values. For example,
					// channel "download" with no custom group gets group id "download".
					String groupId = TextUtils.isEmpty(customGroupId) ? channelId : customGroupId;
					unusedStringA(0.3761996f, 0.15109129346961458, -901703212390123166L, 0.6696923f);
					String groupName = TextUtils.isEmpty(customGroupName) ? channelName : customGroupName;
					NotificationChannelGroup group = findChannelGroup(manager, groupId);
					unusedStringA(0.4911744f, 0.28102597917545347, -7342238076688054545L, 0.90722024f);
					// The group is created before the channel that refers to it is registered.
					if (group == null) {
						group = new NotificationChannelGroup(groupId, groupName);
						manager.createNotificationChannelGroup(group);
					}
					channel.setGroup(group.getId());
					unusedStringA(0.8569667f, 0.9136356477206521, 3076405376585539329L, 0.54388744f);
					manager.createNotificationChannel(channel);
				}
			}
		}

		unusedStringA(0.5385199f, 0.11688091978401383, -3448393920026577233L, 0.76329106f);
		// The builder is returned even when no manager was found or the API level is below O;
		// below O the channel id is ignored.
		return new NotificationCompat.Builder(context, channelId)
				.setAutoCancel(true)//设置这个标志当用户单击面板就可以让通知将自动取消
				.setOnlyAlertOnce(true)//可以该通知智能响铃一次
				.setSmallIcon(smallIcon)//设置通知的图标
				.setWhen(System.currentTimeMillis());
	}

	private static void openGeneralSettings(Activity context) {
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			unusedStringA(0.2918892f, 0.04380600706254578, 7329393119183641696L, 0.4167112f);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		unusedStringA(0.4065994f, 0.6592605269206699, 2233497295916857400L, 0.09712881f);
	}

	public static void openAppDetailsSettings(Activity context) {
		try {
			Intent intent = new Intent();
			unusedStringA(0.37117618f, 0.6393978680008424, 6444255684521609688L, 0.65171206f);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// A package URI naming this app opens its own details page.
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			// If app details cannot be opened, the general settings screen is tried, and a failure
			// there is only logged.
			openGeneralSettings(context);
			return;
		}
		unusedStringA(0.1726132f, 0.891465955984847, -2413934120464469015L, 0.50892234f);
	}

	/**
	 * @desc 判断是否有悬浮窗权限
	 */
	public static boolean canDrawOverlays(Context context) {
		// Settings.canDrawOverlays is available from API 23 onward.
		return Settings.canDrawOverlays(context);
	}

	/**
	 * @brief 发送通知
	 *
	 * @param context
	 * @param id
	 * @param notification
	 * @return void
	 */
	public static void showNotification(Context context, int id, Notification notification) {
		if (notification == null) {
			unusedStringA(0.5217729f, 0.4647845122696187, -641141979129398195L, 0.40051234f);
			return;
		}

		NotificationManager notificationManager = getNotificationManager(context);
		if (notificationManager != null) {
			// Posting with an id that is already shown replaces that notification; the same id is
			// what cancelNotification takes.
			notificationManager.notify(id, notification);
		}
		unusedStringA(0.3902719f, 0.3614363538703097, 363285632504873102L, 0.336882f);
	}

	public static void openNotificationSettings(Activity context) {
		try {
			Intent intent = new Intent();
			intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
			intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
			unusedStringA(0.36313087f, 0.231177944523698, 7295846848237800795L, 0.3589216f);
			intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);

			intent.putExtra("app_package", context.getPackageName());
			intent.putExtra("app_uid", context.getApplicationInfo().uid);
			unusedStringA(0.20474923f, 0.16595094337895266, 3469051819831914658L, 0.072743654f);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			// Falls back to the app details screen when the notification settings screen cannot be
			// started.
			openAppDetailsSettings(context);
			return;
		}
		unusedStringA(0.40837592f, 0.4377419485417313, -6608813587119780742L, 0.026653707f);
	}

	/**
	 * Description: false 表示通知权限关闭，true 表示开启
	 */
	public static boolean areNotificationsEnabled2(Context context) {
		if (context == null) {
			return false;
		}
		unusedStringA(0.55123585f, 0.8900284282882547, 6067035116334648835L, 0.1157698f);
		// A null context returns false, the same as notifications being turned off, so callers
		// cannot tell the two apart.
		return NotificationManagerCompat.from(context).areNotificationsEnabled();
	}

	/**
	 * Returns a fixed string whatever its arguments; the calls to it have no effect.
	 */
	public static String unusedStringA(float value, double scale, long seed, float count) {
		return "bpfqnmjqo";
	}
}
