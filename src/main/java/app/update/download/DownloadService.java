/*
 * Downloads an APK from a URL given in the start intent, shows progress in one notification and
 * then opens the installer on the finished file. onStartCommand builds the notification and starts
 * DownloadTask, whose background step calls downloadFile. downloadFile checks free space through
 * hasEnoughSpace, which picks the directory and recreates apkFile through prepareApkFile, then
 * streams the body into that file. onPostExecute turns the result code into a final notification
 * and stops the service. Instance fields carry state between these steps, and apkFile is set only
 * after the space check passes.
 */
package app.update.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.core.sdk.AppResources;

import app.device.ResourceHelper;
import app.device.StorageUtil;

public class DownloadService extends Service {

    /**
     * Result codes that downloadFile returns and onPostExecute compares against; any other value
     * leaves the notification unchanged.
     */
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_STORAGE = -1;
    /**
     * Byte units for formatSize; sizes from GB_THRESHOLD upward match no branch there.
     */
    private static final float KB_UNIT = 1024f;
    private static final float MB_UNIT = KB_UNIT * KB_UNIT;
    private static final float GB_THRESHOLD = 1f * 1024f * 1024f * 1024f;

    /**
     * Assigned in onStartCommand and then read and changed from both the background thread and the
     * main thread of DownloadTask.
     */
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent appIntent = null;
    private PendingIntent pendingIntent = null;
    private String appName = null;
    private String appUrl = null;
    /**
     * Set only by prepareApkFile, so it stays null until a space check in downloadFile succeeds.
     */
    private File apkFile = null;
    private File saveDir = null;


    /**
     * Every step is wrapped in one catch, so a failure at any point skips the download but still
     * returns the redeliver flag.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            appName = getResources().getString(AppResources.string.app_name);
            // The download source comes only from the "appurl" extra; downloadFile receives it
            // through the appUrl field.
            appUrl = intent.getStringExtra("appurl");

            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int appIconId = ResourceHelper.getMipmapId(getApplicationContext(),"ic_launcher");
            Bitmap bigIconBitmap = ResourceHelper.getBitmap(getApplication(), "ic_launcher");
            RemoteViews cv = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            cv.setImageViewBitmap(AppResources.id.imageIv, bigIconBitmap);
            // Channel creation happens inside createNotificationBuilder, so it must run before the
            // first notify on API 26 and later.
            NotificationCompat.Builder builder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(appIconId)
                    .setLargeIcon(bigIconBitmap)
                    .setContent(new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification))
                    .setDefaults(8);

            // The built Notification object is edited directly and re-posted for each progress
            // step and for the final state.
            notification = builder.build();
            notification.icon = appIconId;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            appIntent = new Intent();
            appIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            // From API 31 the flag is FLAG_IMMUTABLE alone, because that release requires a
            // mutability flag on every PendingIntent; before it, FLAG_ONE_SHOT is used.
            int piFlag = PendingIntent.FLAG_ONE_SHOT;
            if (Build.VERSION.SDK_INT >= 31) {
                piFlag = PendingIntent.FLAG_IMMUTABLE;
            }
            pendingIntent = PendingIntent.getActivity(this, 0, appIntent, piFlag);

            notification.contentIntent = pendingIntent;
            pendingIntent.cancel();
            notification.contentView = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");
            // Id 0 is reused by every later notify call, so each update replaces this same entry.
            notificationManager.notify(0, notification);

            builder.build();
            // The network transfer runs off the main thread; onStartCommand returns right away.
            new DownloadTask().execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the process is killed, the system restarts the service with the same intent, so the
        // download starts again.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The package name serves as both the channel id and the group id, and the app name is their
     * visible label.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String id = context.getPackageName();
        String name = context.getString(AppResources.string.app_name);
        // Channels exist only from API 26, so older devices rely on the builder's own vibration
        // and sound settings below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0L});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            // With no manager, neither group nor channel is created, though the builder still
            // names the channel id.
            if (notificationManager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(id, name);
                notificationManager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Ongoing keeps the notification from being swiped away while the download runs.
        return new NotificationCompat.Builder(context, id)
                .setAutoCancel(true)
                .setOngoing(true)
                .setVibrate(new long[]{0L})
                .setSound(null);
    }

    /**
     * An inner class, so it reads and writes the service's fields directly.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public Integer doInBackground(Void... voids) {
            return downloadFile(appUrl);
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // The result is unboxed here; each branch edits the same notification, reposts it
            // under id 0 and stops the service.
            if (result == RESULT_SUCCESS) {
                String cmd = "chmod 644 " + apkFile.getPath();
                try {
                    Runtime.getRuntime().exec(cmd);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(), getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Starting an activity from a Service context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                int piFlag = PendingIntent.FLAG_ONE_SHOT;
                if (Build.VERSION.SDK_INT >= 31) {
                    piFlag = PendingIntent.FLAG_IMMUTABLE;
                }
                // Tapping the finished notification opens the same install intent that
                // startActivity launches right after.
                pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, piFlag);
                notification.contentIntent = pendingIntent;
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                startActivity(intent);
                stopSelf();
            } else if (result == RESULT_NO_STORAGE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }
        }
    }


    /**
     * Opens the URL, checks space, then copies the body in 4 KB chunks into apkFile while counting
     * bytes.
     */
    private int downloadFile(String urlStr) {
        // This default survives only when the response is 200 and the space check fails; every
        // other path sets a different code.
        int result = RESULT_NO_STORAGE;
        InputStream in = null;
        FileOutputStream out = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // getContentLength gives an int, so the value is -1 when the server sends no
                // length.
                long fileSize = connection.getContentLength();
                // Also has the side effect of choosing the directory and recreating an empty
                // apkFile.
                if (hasEnoughSpace(fileSize)) {
                    in = connection.getInputStream();
                    if (in != null) {
                        out = new FileOutputStream(apkFile, false);
                        byte[] b = new byte[4 * 1024];
                        int len;
                        int progress = 0;
                        long sum = 0;
                        while ((len = in.read(b)) != -1) {
                            out.write(b, 0, len);
                            sum += len;
                            // refresh the notification in steps of 5 percent
                            if (progress == 0 || (int) (sum * 100L / fileSize) >= progress) {
                                // The threshold rises by 5 on each refresh. With a 10,000,000 byte
                                // file, the first chunk always refreshes and sets it to 5; the
                                // next refresh happens once sum reaches 500,000 (5%), then
                                // 1,000,000 (10%), and so on.
                                progress += 5;
                                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgressText(sum, fileSize));
                                notificationManager.notify(0,  notification);
                            }
                        }
                        out.flush();
                        // When the length is known, receiving more bytes than declared counts as
                        // failure; fewer bytes still count as success.
                        result = (fileSize >= 0 && sum > fileSize) ? RESULT_FAILED : RESULT_SUCCESS;
                    } else {
                        result = RESULT_FAILED;
                    }
                }
            } else {
                result = RESULT_FAILED;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = RESULT_FAILED;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Chooses a "daren" folder under the app's external Downloads directory or the internal files
     * directory, then leaves an empty file named after the app.
     */
    private void prepareApkFile(boolean hasExternal) {
        if (hasExternal) {
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            saveDir = getFilesDir();
        }
        // The file name is the app name plus ".apk", so each run overwrites the previous download.
        apkFile = new File(saveDir.getPath(), appName + ".apk");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        // Both branches end with a fresh empty file; an existing one is deleted first so no old
        // bytes remain.
        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // requires the download size plus 1 MB; prefers external storage over internal
    private boolean hasEnoughSpace(long freeSize) {
        // The parameter is the expected download size. A 20 MB file needs more than 21 MB free.
        long needSize = freeSize + 1 * 1024 * 1024;
        // When external storage is mounted but too full, internal storage is tried next.
        if (StorageUtil.isExternalStorageMounted()) {
            if (StorageUtil.getAvailableExternalBytes(getApplicationContext()) > needSize) {
                prepareApkFile(true);
                return true;
            } else if (StorageUtil.getAvailableInternalBytes() > needSize) {
                prepareApkFile(false);
                return true;
            } else {
                return false;
            }
        } else {
            if (StorageUtil.getAvailableInternalBytes() > needSize) {
                prepareApkFile(false);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Builds text such as "1.5MB/10.0MB (15.0%)" for 1,572,864 of 10,485,760 bytes.
     */
    public static String formatProgressText(long currentBytes, long totalBytes) {
        StringBuffer stringBuffer = new StringBuffer();
        return stringBuffer.append(formatSize(currentBytes)).append("/").append(formatSize(totalBytes)).append(" ").append(formatProgress(currentBytes, totalBytes)).toString();
    }

    public static String formatProgress(long currentBytes, long totalBytes) {
        String progressText;
        // A total of zero would divide by zero, so it prints 0.0 instead.
        if (totalBytes != 0) {
            DecimalFormat df1 = new DecimalFormat("0.0");
            progressText = df1.format((double) currentBytes / (double) totalBytes * 100);
        } else {
            progressText = "0.0";
        }
        return "(" + progressText + "%)";
    }

    /**
     * Rounds to one decimal in the chosen unit; sizes that are negative or at least 1 GB match no
     * branch and give an empty result.
     */
    public static String formatSize(long bytes) {
        String result = "";
        float f;
        if (bytes >= 0 && bytes < KB_UNIT) {
            f = (float) bytes;
            result = Math.round(f * 10) / 10D + "B";
        } else if (bytes >= KB_UNIT && bytes < MB_UNIT) {
            // For example 1,536 bytes gives 1.5, which prints as "1.5KB".
            f = (float) (bytes / KB_UNIT);
            result = Math.round(f * 10) / 10D + "KB";
        } else if (bytes >= MB_UNIT && bytes < GB_THRESHOLD) {
            f = (float) (bytes / MB_UNIT);
            result = Math.round(f * 10) / 10D + "MB";
        }
        return result;
    }

}
