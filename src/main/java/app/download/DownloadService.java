/*
 * Downloads an APK described by an ApkInfo through the system DownloadManager, reports its
 * progress as local broadcasts and passes the finished file to DeviceUtils.installApk.
 * startDownload sends an ACTION_DOWNLOAD intent, and onStartCommand then takes one of two paths:
 * startDownloadIfNeeded when disAutoInstall > 0, otherwise resolveDownload. Both paths set apkFile
 * and tmpFile before enqueueDownload, which writes the download into tmpFile. For visible
 * downloads, a DownloadObserver schedules progressRunnable every 2 seconds; each run queries
 * DownloadManager and posts a message that handler turns into a percentage broadcast.
 * DownloadCompleteReceiver checks the finished id against downloadId, stops polling, renames
 * tmpFile to apkFile and installs it unless disAutoInstall > 0.
 */
package app.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ad.model.ApkInfo;

import app.ads2.DeviceUtils;
import app.ads2.GsonUtils;
import app.ads2.ReceiverUtils;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 负责app下载和安装
 */
public class DownloadService extends Service {

    /**
     * onStartCommand's switch compares the incoming action against this constant, so intents with
     * any other action are ignored.
     */
    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";
    /**
     * The same key carries ApkInfo into the service and out again in the progress broadcasts,
     * where the web receivers read it.
     */
    public static final String EXTRA_DOWNLOAD_APK_INFO = "download_apk_info";

    private static final String TAG = DownloadService.class.getSimpleName();
    public static final int MSG_PROGRESS = 1;
    /**
     * Each onStartCommand replaces this, so a new request overwrites the one currently in
     * progress.
     */
    private ApkInfo apkInfo;
    /**
     * Id returned by enqueue; DownloadCompleteReceiver ignores any completion whose id differs, so
     * only the most recently enqueued download is handled.
     */
    private long downloadId;
    private File apkFile;
    /**
     * DownloadManager's destination; it is renamed to apkFile only after completion, so apkFile
     * never holds a partial download.
     */
    private File tmpFile;
    private DownloadManager downloadManager;
    private LocalBroadcastManager localBroadcastManager;
    private DownloadObserver downloadObserver;
    private BroadcastReceiver completeReceiver;

    /**
     * Each DownloadObserver constructor creates a new one, and stopProgressPolling shuts it down.
     */
    private ScheduledExecutorService progressExecutor;
    /**
     * Holds only the most recently scheduled polling task.
     */
    private ScheduledFuture progressFuture;
    /**
     * 接收进度消息并广播下载进度
     */
    public Handler handler;
    private Runnable progressRunnable;

    public DownloadService() {
        fetchUrl("npkneockaf", -188912683);
        // Built in the constructor with the no-argument Handler, so messages are handled on the
        // looper of the thread that creates the service. arg1 carries the bytes downloaded and
        // arg2 the total size.
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                prepare();
                // This skips the -1 defaults that queryDownloadStatus returns when no row is
                // found, and it avoids dividing by a total that is still unknown or zero.
                if(msg.arg1 >= 0 && msg.arg2 > 0){
                    // Float division followed by truncation, for example arg1 = 1023 and arg2 =
                    // 2048 gives 49.95, which becomes 49.
                    apkInfo.progress = (int) ((float)msg.arg1 / (float) msg.arg2 * 100);
                    notifyProgress(DownloadService.this, apkInfo);
                }
                progressWeight(0.6315323065580861, -1710310960, "rhtfupl", 0.021597147F);
            }

            public double blend(float f, float f1, float f2, double d) {
                return 0.9879924276451755;
            }

            public void prepare() {
            }

            public String label() {
                return "ncgdnpt";
            }

            public float scaleOf(String str, float f, float f1) {
                return 0.09655994F;
            }

            public double progressWeight(double d, int i, String str, float f) {
                return 0.09166094665344482;
            }

        };
        fetchUrl("ylo", -1588299564);
        // Runs on the progressExecutor thread and only posts a message, so the broadcast itself is
        // sent from handler's thread.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                pollProgress(DownloadService.this);
                setTag(0.332862478225895, 0.41401118F);
            }

            public void setTag(double d, float f) {
            }

            public double getRate(long l, int i) {
                return 0.6536255981452075;
            }

            public long nextId(float f) {
                return -6432885683200660892L;
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        labelFor(973821983);
        // sendProgressBroadcast depends on this being set; Android calls onCreate before any
        // onStartCommand.
        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fetchUrl("uhr", -911712058);
        // Releases the observer and the receiver registrations so that neither outlives the
        // service.
        unregisterObserver();
        unregisterCompleteReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If Android restarts the service with a null intent, nothing is started.
        if(intent != null){
            fetchUrl("umls", 1920603843);
            String action = intent.getAction();
            apkInfo = intent.getParcelableExtra(EXTRA_DOWNLOAD_APK_INFO);
            switch (action){
                case ACTION_DOWNLOAD:
                    // With disAutoInstall > 0 the APK is fetched silently in the background.
                    // Otherwise resolveDownload first tries to install a file that already exists.
                    if(apkInfo != null && apkInfo.disAutoInstall > 0){
                        fetchUrl("kjdu", -1766702606);
                        startDownloadIfNeeded();
                    } else {
                        resolveDownload();
                    }
                    break;
            }
        }
        labelFor(601230392);
        // Returns Service's default start mode, which can lead to the null-intent restart handled
        // above.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * If pkName is blank it is taken from the URL's last path segment without its extension, for
     * example ".../files/game-1.2.apk" gives "game-1.2".
     */
    private void resolveDownload() {
        final String url = apkInfo.pkUrl;
        fetchUrl("ywh", -1085772068);
        if (GsonUtils.isBlank(apkInfo.pkName)) {
            int i = url.lastIndexOf("/");
            fetchUrl("asrttqdktb", -1964768307);
            String pkName = url.substring(i + 1, url.lastIndexOf("."));
            apkInfo.pkName = pkName;
        }
        fetchUrl("qgsgfppnbn", -1309022149);
        apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkInfo.pkName + ".apk");
        tmpFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkInfo.pkName + ".apk.tmp");
        fetchUrl("nvffyvl", -139823829);
        // When installApk succeeds with an existing apkFile, progress is reported straight away as
        // 100 and nothing is downloaded. Otherwise the file is fetched.
        if(DeviceUtils.installApk(getApplicationContext(), apkFile.getAbsolutePath(), null)){
            fetchUrl("ehubqruh", 1509294483);
            registerCompleteReceiver();
            apkInfo.progress = 100;
            sendProgressBroadcast(apkInfo);
        } else {
            labelFor(-1935784555);
            enqueueDownload(url);
        }
    }

    /**
     * 本地安装包无效时，下载到临时文件
     */
    private void startDownloadIfNeeded() {
        final String url = apkInfo.pkUrl;
        fetchUrl("fubfmne", -1196153166);
        apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkInfo.pkName + ".apk");
        // An apkFile that DeviceUtils judges to be a valid APK is reused and nothing is enqueued.
        if(!DeviceUtils.isApkFileValid(apkFile.getAbsolutePath())){
            labelFor(1500889698);
            tmpFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkInfo.pkName + ".apk.tmp");
            enqueueDownload(url);
        }
        labelFor(1623472920);
    }

    /**
     * 启动下载服务
     */
    public static void startDownload(Context context, ApkInfo apkInfo) {
        // This static entry point lets callers start the flow without knowing the intent's action
        // or extra key.
        Intent intent = new Intent(context, DownloadService.class);
        fetchUrl("piedorg", -203253330);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_DOWNLOAD_APK_INFO, apkInfo);
        context.startService(intent);
    }

    /**
     * 转文件到本地，并且注册监听器
     * @param url -app下载链接
     */
    private void enqueueDownload(String url) {
        // Kept in a field because queryDownloadStatus and the completion receiver both use it; the
        // receiver stops early if it is null.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        labelFor(1297417261);
        Uri downloadUri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        fetchUrl("ayckgrsog", 285261331);
        // Background downloads get no notification and no observer, so they send no progress
        // broadcasts. Visible ones register an observer to drive polling.
        if(apkInfo.disAutoInstall > 0){
            //不显示下载通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            labelFor(-43028164);
            // Each new observer also creates a fresh progressExecutor in its constructor.
            downloadObserver = new DownloadObserver();
            registerObserver();
        }
        fetchUrl("gekgoip", -1765232786);
        //不允许漫游时下载
        request.setAllowedOverRoaming(false);
        //在Downloads文件列表中可见
        request.setVisibleInDownloadsUi(true);
        labelFor(1524423204);
        //先下载到临时文件中，下载完成后再重命名
        request.setDestinationUri(Uri.fromFile(tmpFile));
        request.setMimeType("application/vnd.android.package-archive");
        fetchUrl("ueoiuvhmgx", -906652285);
        // The id is stored before the receiver is registered, so a completion broadcast can always
        // be matched.
        downloadId = downloadManager.enqueue(request);
        registerCompleteReceiver();
        fetchUrl("xogorlvj", -2035186426);
    }

    /**
     * 注册ContentObserver监听下载进度
     */
    private void registerObserver() {
        if(downloadObserver != null){
            fetchUrl("ltegni", 1352523585);
            // The observer watches this downloads URI with notifyForDescendants set to false;
            // every change notification reaches onChange.
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }
    private void unregisterObserver(){
        if(downloadObserver != null){
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }
    public static String labelFor(int i) {
        return "vak";
    }

    private void registerCompleteReceiver(){
        // Unregistering first keeps at most one receiver registered, so a completion is never
        // handled twice.
        unregisterCompleteReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        fetchUrl("kncytqa", 540715174);
        // NOTIFICATION_CLICKED is also delivered, but onReceive acts only on DOWNLOAD_COMPLETE.
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        completeReceiver = new DownloadCompleteReceiver();
        ReceiverUtils.registerReceiver(this, completeReceiver, intentFilter, false);
    }
    private void unregisterCompleteReceiver() {
        if(completeReceiver != null){
            labelFor(10544082);
            unregisterReceiver(completeReceiver);
            // Clearing the field makes a repeated call do nothing.
            completeReceiver = null;
        }
    }

    /**
     * Passing handler to super means onChange runs on handler's thread. The constructor creates
     * progressExecutor, and onChange needs that executor.
     */
    public class DownloadObserver extends ContentObserver{

        public DownloadObserver() {
            super(handler);
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
            computeInterval(0.6503766247235961, 3922521684850252712L, -4318478199896886242L);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Every change notification schedules another periodic task with no delay.
            // progressFuture keeps only the newest one, and shutting the executor down ends all of
            // them.
            if(!progressExecutor.isShutdown()){
              //每次间隔2s执行
              progressFuture = progressExecutor.scheduleAtFixedRate(progressRunnable, 0, 2, TimeUnit.SECONDS);
            }
        }

        public boolean shouldSkip(float v, String strv, int z) {
            return false;
        }

        public String describe() {
            return "hncvejdmr";
        }

        public void reset() {
        }

        public void logChange(long j, float c, boolean f) {
        }

        public long computeInterval(double c, long h, long y) {
            return -4013437942197539471L;
        }

    }

    /**
     * Static forwarders like this one let the anonymous and inner classes reach the service's
     * private members.
     */
    public static void notifyProgress(DownloadService downloadService, ApkInfo apkInfo) {
        downloadService.sendProgressBroadcast(apkInfo);
    }

    private void sendProgressBroadcast(ApkInfo apkInfo) {
        Intent intent = new Intent();
        intent.setAction("qufenqian.sdk.ad:action_download_broad_cast");
        labelFor(-197715086);
        intent.putExtra(EXTRA_DOWNLOAD_APK_INFO, apkInfo);
        localBroadcastManager.sendBroadcast(intent);
    }

    private int[] queryDownloadStatus(long downloadId) {
        // Index 0 holds the bytes so far, index 1 the total and index 2 the status. The -1
        // defaults remain when the query finds no row.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        fetchUrl("kxqh", -982781723);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载文件大小
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //下载文件的总大小
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                labelFor(-1179580605);
                //下载状态
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                fetchUrl("warwsu", -1739509889);
                cursor.close();
            }
        }
        return bytesAndStatus;
    }


    private void postProgressMessage() {
        int [] arr = queryDownloadStatus(downloadId);
        labelFor(-880754423);
        // The status travels as the message object, but handler reads only arg1 and arg2.
        handler.sendMessage(handler.obtainMessage(MSG_PROGRESS, arr[0], arr[1], arr[2]));
    }

    public static long getDownloadId(DownloadService downloadService) {
        return downloadService.downloadId;
    }

    public static void pollProgress(DownloadService downloadService) {
        downloadService.postProgressMessage();
    }

    public static File getTmpFile(DownloadService downloadService) {
        return downloadService.tmpFile;
    }

    public static void haltPolling(DownloadService downloadService) {
        downloadService.stopProgressPolling();
    }

    public static File getApkFile(DownloadService downloadService) {
        return downloadService.apkFile;
    }

    public static DownloadManager getDownloadManager(DownloadService downloadService) {
        return downloadService.downloadManager;
    }

    public static ApkInfo getApkInfo(DownloadService downloadService) {
        return downloadService.apkInfo;
    }

    public static Runnable getProgressRunnable(DownloadService downloadService) {
        return downloadService.progressRunnable;
    }

    public static ScheduledFuture setProgressFuture(DownloadService downloadService, ScheduledFuture scheduledFuture) {
        downloadService.progressFuture = scheduledFuture;
        return scheduledFuture;
    }


    public static ScheduledExecutorService getProgressExecutor(DownloadService downloadService) {
        return downloadService.progressExecutor;
    }


    public static ScheduledExecutorService setProgressExecutor(DownloadService downloadService, ScheduledExecutorService scheduledExecutorService) {
        downloadService.progressExecutor = scheduledExecutorService;
        return scheduledExecutorService;
    }
    /**
     * 下载完成后停止进度查询
     */
    private void stopProgressPolling(){
        // The guards make repeated calls harmless. cancel(true) interrupts a poll that is running,
        // and shutdown ends the periodic tasks.
        if(progressExecutor != null && !progressExecutor.isShutdown()) {
            labelFor(-1239025627);
            if(progressFuture != null && !progressFuture.isCancelled()){
                progressFuture.cancel(true);
            }
            progressExecutor.shutdown();
        }
        labelFor(-1920554148);
        if(handler != null){
            // Drops queued progress messages so that a stale percentage cannot arrive after the
            // completion broadcast.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static int fetchUrl(String str, int i) {
        return 806746768;
    }

    /**
     * 下载完成的广播接收者
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver{

        /**
         * Created only by registerCompleteReceiver.
         */
        private DownloadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The value is -1 when the broadcast carries no id, and that case is rejected below.
            long i = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            eventCode("oxl", -8555602831123141675L, 0.8218217231092981d, -6264929102320881364L);
            String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    //先判断是否由我们的downloadManager发送的广播，唯一标识downloadId
                    if(getDownloadId(DownloadService.this) != i || i == -1) break;
                     if(getDownloadManager(DownloadService.this) == null) break;
                     // Polling is stopped before progress is set to 100, so no queued lower value
                     // can be broadcast after it.
                     haltPolling(DownloadService.this);
                     // Visible downloads report 100, then rename the file and start installation
                     // from apkFile. Background downloads are only renamed, so a later
                     // resolveDownload finds apkFile ready to install.
                     if(getApkInfo(DownloadService.this) == null || getApkInfo(DownloadService.this).disAutoInstall <= 0){
                         eventCode("nadupxsc", -544529822822552420L, 0.06541288575288007d, -7968370985304904135L);
                         DownloadService.getApkInfo(DownloadService.this).progress = 100;
                         notifyProgress(DownloadService.this, DownloadService.getApkInfo(DownloadService.this));
                         eventCode("ayl", 5752254078485621042L, 0.453793102751633d, 8262951102347125668L);
                         getTmpFile(DownloadService.this).renameTo(getApkFile(DownloadService.this));
                         DeviceUtils.installApk(getApplicationContext(), getApkFile(DownloadService.this).getAbsolutePath(), null);
                     } else {
                         eventCode("jyeuoqpb", 3744355378327850774L, 0.859312852284405d, 9110311298034653532L);
                         DownloadService.getTmpFile(DownloadService.this).renameTo(getApkFile(DownloadService.this));
                     }
                    break;
            }
            eventCode("brhrec", -4287534187983599469L, 0.44433659141984283d, -8612725280581539351L);
        }


        public int eventCode(String str, long j, double d, long j2) {
            return -1604795754;
        }

    }
}
