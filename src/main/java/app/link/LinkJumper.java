/*
 * Opens an ad's link in one of two ways. openLink starts ULinkLandActivity with the ad id,
 * impression id and URL as extras. openDeepLink hands the ad's deep link to whatever installed
 * activity resolves it. Both return true only when an activity was started, and both report any
 * exception to ErrorReporter and return false instead of throwing. openLink can also attach a
 * lifecycle listener that calls the given ActionCallback once the landing activity is destroyed.
 */
package app.link;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.valdanor.amiibo.view.ULinkLandActivity;

import advert.AdInfo;
import errors.ErrorReporter;
import log.Logger;
import sdk.internal.SdkCore;
import target.LinkInfo;

public class LinkJumper {
    public static boolean openLink(Context context, String uuid, AdInfo advertisingDataInfo, ActionCallback linkCallback) {
        try {
            LinkInfo linkInfo = advertisingDataInfo.getLinkInfo();
            // A missing link or an empty URL returns false before any listener is registered, so
            // the callback is never called in that case.
            if (linkInfo == null) {
                return false;
            }
            String linkUrl = linkInfo.getUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                return false;
            }
            registerCloseCallback(context, linkCallback);
            String impressionId = advertisingDataInfo.getReport().getImpId();
            Intent intent = new Intent(context, ULinkLandActivity.class);
            // NEW_TASK is required because the context may be the application rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("advertId", uuid);
            intent.putExtra("impId", impressionId);
            intent.putExtra("url", linkUrl);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            return false;
        }
    }

    public static boolean openDeepLink(AdInfo advertisingDataInfo) {
        try {
            LinkInfo linkInfo = advertisingDataInfo.getLinkInfo();
            if (linkInfo == null || TextUtils.isEmpty(linkInfo.getDeepLink())) {
                return false;
            }
            Context context = SdkCore.getInstance().getContext();
            Intent intent = new Intent();
            intent.setData(Uri.parse(linkInfo.getDeepLink()));
            // resolveActivity returns null when no installed app handles the URI. Checking it
            // first avoids ActivityNotFoundException and ends with a warning and false.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return true;
            }
            Logger.warn("ULinkJumpManager", "No Intent available to handle action");
            return false;
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
            return false;
        }
    }

    // Notifies the callback once the landing activity is destroyed, then unregisters itself.
    private static void registerCloseCallback(Context context, ActionCallback callback) {
        // With a null callback no lifecycle listener is registered at all.
        if (callback == null) {
            return;
        }
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {}

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Any ULinkLandActivity being destroyed triggers this. The listener unregisters
                // itself before calling onComplete, so this listener calls it at most once.
                if (activity instanceof ULinkLandActivity) {
                    Logger.debug("ULinkJumpManager", "onActivityDestroyed");
                    ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
                    callback.onComplete();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

            @Override
            public void onActivityStarted(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {}
        });
    }
}
