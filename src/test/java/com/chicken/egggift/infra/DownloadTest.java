/*
 * Tests two download paths, both ending in an install intent through the app's file provider. For
 * an ad APK, DownloadService.startDownload only queues a service intent; the test builds and
 * starts the service, then finishDownload plays the system's part: writes a small file to the
 * request's destination, sets the status and broadcasts ACTION_DOWNLOAD_COMPLETE. For the update,
 * the server offers a version, checkUpdate shows the dialog, the positive tap starts the update
 * service, and update() polls until that service stops itself. installRequest drains the started
 * activities looking for a view intent with the APK type. The program is started once and shared
 * by all tests, and FileProvider's cache is emptied before each.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.model.ApkInfo;
import app.core.sdk.ResourceIds;
import app.download.DownloadService;
import stats.StatsReporter;

/**
 * An ad's APK download (app/download/DownloadService over the system DownloadManager, played by the
 * test) and the app's update download (app/update/download/DownloadService from the upgrade dialog),
 * both installed through the app's file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends WithGameServer {

    /**
     * Install intents are recognised by this MIME type.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /**
     * The authority the install URI has to carry.
     */
    private static final String PROVIDER = "com.chicken.egggift.component.fileprovider";

    /**
     * Static so the program runs once for the class; later tests reuse the same main activity.
     */
    private static StartProgram start;

    @Before
    public void startProgram() {
        // Only the first test starts the program.
        if (start == null) {
            start = new StartProgram().run();
        }
        // Each test has its own files folder; the file provider keeps the first one's roots otherwise.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The download progress the ad pages listen to. */
    private static List<Integer> listenToProgress(Context context) {
        final List<Integer> progress = new ArrayList<>();
        // Each local broadcast adds the ApkInfo's progress value; the list comes back empty and
        // fills as broadcasts arrive.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ApkInfo info = intent.getParcelableExtra(DownloadService.EXTRA_DOWNLOAD_APK_INFO);
                progress.add(info.progress);
            }
        }, new IntentFilter("qufenqian.sdk.ad:action_download_broad_cast"));
        return progress;
    }

    /** A page's "download" as the ad's web page asks for it; returns the started service. */
    private static DownloadService downloadAd(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // URL, name and package are all built from name, so "game" becomes game.apk and
        // com.example.game.
        ApkInfo apkInfo = new ApkInfo("https://ads.example/apk/" + name + ".apk", name, "com.example." + name, "ad-1", 0);
        DownloadService.startDownload(start.main, apkInfo);
        // The service is only recorded as started; the test takes its intent and builds the
        // service itself.
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.ACTION_DOWNLOAD, service.getAction());
        // create then startCommand, with flags 0 and start id 1, follow the system's lifecycle
        // order; get returns the instance for getDownloadId.
        return Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1).get();
    }

    /** The system's DownloadManager finishing download id, with the file written or not. */
    private static void finishDownload(DownloadService service, boolean written) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id the service got when it enqueued the request.
        long id = DownloadService.getDownloadId(service);
        DownloadManager.Request request = Shadows.shadowOf(dm).getRequest(id);
        if (written) {
            // The file goes where the request named it; four bytes are enough for a non-empty
            // file.
            File tmp = new File(Shadows.shadowOf(request).getDestination().getPath());
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(new byte[]{'P', 'K', 3, 4});
            }
        }
        // The status is set before the broadcast, so whatever the receiver looks up already shows
        // the outcome.
        Shadows.shadowOf(request).setStatus(written ? DownloadManager.STATUS_SUCCESSFUL : DownloadManager.STATUS_FAILED);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Lets the completion receiver's main-thread work run before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    /** The install the app asked the system for, if any. */
    private static Intent installRequest() {
        Intent started;
        // Consumes every queued start up to the first view-APK intent, which it returns; starts it
        // passed over are gone, and null means none was queued.
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(started.getAction()) && APK_TYPE.equals(started.getType())) {
                return started;
            }
        }
        return null;
    }

    @Test
    public void anAdsApkDownloadReportsProgressAndInstalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> progress = listenToProgress(app);
        DownloadService service = downloadAd("game");

        // The download is visible in the system's list (the mid-way percentages are polled from the
        // DownloadManager's cursor, whose byte counts Robolectric's DownloadManager doesn't give).
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = Shadows.shadowOf(dm).getRequest(DownloadService.getDownloadId(service));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, Shadows.shadowOf(request).getNotificationVisibility());
        assertEquals(APK_TYPE, String.valueOf(Shadows.shadowOf(request).getMimeType()));

        finishDownload(service, true);
        // A single broadcast, at 100.
        assertEquals("[100]", progress.toString());
        Intent install = installRequest();
        assertNotNull(install);
        assertEquals(PROVIDER, install.getData().getAuthority());
        // The finished file is expected in the app's external Download folder under the ad's name.
        assertTrue(new File(app.getExternalFilesDir("Download"), "game.apk").isFile());
    }

    @Test
    public void theUpdateDownloadsWithItsNotificationAndInstalls() throws Exception {
        // Offers version 9.9.9 with a 64 KiB body.
        server.offerUpdate("9.9.9", new byte[64 * 1024]);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // update() runs the whole dialog-to-service flow and returns the last notification it
        // posted.
        Notification done = update();
        assertTrue(String.valueOf(done.tickerText), String.valueOf(done.tickerText).endsWith("下载完成"));
        // The same text is read from the notification's own view, not only from its ticker.
        assertEquals("下载完成", speedText(done));
        Intent install = installRequest();
        assertNotNull(install);
        assertEquals(PROVIDER, install.getData().getAuthority());
        assertNotNull(nm);
    }

    /** A failed ad download installs nothing; an update whose file is missing says so in its notification. */
    @Test
    public void failedDownloadsInstallNothing() throws Exception {
        // The "broken" download ends with the failed status and no file written.
        DownloadService service = downloadAd("broken");
        finishDownload(service, false);
        assertNull(installRequest());
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Download"), "broken.apk").exists());

        // A null file makes the update's download fail.
        server.offerUpdate("9.9.10", null);
        Notification failed = update();
        assertTrue(String.valueOf(failed.tickerText).endsWith("下载失败"));
        assertEquals("下载失败", speedText(failed));
        // Nothing queued since the failed ad download is an install.
        assertNull(installRequest());
    }

    /** The user asks for an update in the settings and agrees in the dialog; returns the last notification. */
    private static Notification update() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device has room for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the downloads folder with 100000 blocks, 50000 of them free and available, so
        // the space check passes.
        ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 50000, 50000);
        StatsReporter.getInstance().checkUpdate(start.main, true);
        StartProgram.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartProgram.tap(dialog.findViewById(ResourceIds.id.positiveButton));
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        // The started service must be the update's DownloadService, not the ad one with the same
        // simple name.
        assertEquals(app.update.download.DownloadService.class.getName(), intent.getComponent().getClassName());
        // Built and started by hand, as for the ad service; the update's own download then runs
        // off the main thread.
        Service service = Robolectric.buildService(app.update.download.DownloadService.class, intent).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 0 already exists once the service has started.
        Notification first = Shadows.shadowOf(nm).getNotification(0);
        assertNotNull(first);
        // Up to 60 rounds of 50 ms looper time plus 50 ms of real sleep, about 3 seconds of wall
        // time, for the background download to finish and the service to stop itself; the loop
        // ends as soon as it does.
        for (int i = 0; i < 60 && Shadows.shadowOf(service).isStoppedBySelf() == false; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
        // The service keeps reposting id 0, so reading it again gives the final state.
        return Shadows.shadowOf(nm).getNotification(0);
    }

    /** The text the notification's own view shows under the app's name. */
    private static String speedText(Notification notification) {
        Application app = RuntimeEnvironment.getApplication();
        // contentView is a RemoteViews; apply inflates it into a real view under a throwaway
        // parent so the text can be read.
        View view = notification.contentView.apply(app, new FrameLayout(app));
        return ((TextView) view.findViewById(ResourceIds.id.download_notice_speed_tv)).getText().toString();
    }
}
