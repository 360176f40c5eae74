/*
 * Broadcasts the SDK's two start-up events, privacy confirmation and SDK start, to the
 * initializers registered in QfqService. Subclasses override only the empty hooks they need. The
 * static privacy flag is also read by QfqService.addService, so the two classes must agree on it.
 * Only the privacy event reaches initializers added later; an initializer added after
 * notifySdkInitSuccess does not get onSdkInitSuccess.
 */
package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up hooks of the common SDK. A module that needs to act once the user has agreed to the
 * privacy policy, or once the SDK is up, extends this class and registers the instance with
 * QfqService.addService; the notify methods call every registered initializer back. An initializer
 * registered after the privacy confirmation is called back at once.
 */
public abstract class QfqBaseInitializer {

    /**
     * volatile so that a flag set by notifyPrivacyConfirm on one thread is seen by addService on
     * another. Nothing in the code ever resets it.
     */
    private static volatile boolean privacyConfirmed;

    /**
     * The user agreed to the privacy policy: remembered, and each registered initializer is told.
     */
    public static void notifyPrivacyConfirm() {
        // Set before any callback runs, so an initializer added from this point on is called back
        // by addService itself.
        privacyConfirmed = true;
        // getInitializers returns a fresh list, so a callback may add services without disturbing
        // this loop.
        for (QfqBaseInitializer initializer : QfqService.getInstance().getInitializers()) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * The host SDK finished starting: its info is published through QfqService, and each registered
     * initializer is told.
     */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        // Stored before the callbacks run, so an initializer can already read
        // QfqService.getSdkInfo() inside onSdkInitSuccess.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        for (QfqBaseInitializer initializer : QfqService.getInstance().getInitializers()) {
            initializer.onSdkInitSuccess(sdkInfo);
        }
    }

    public static boolean isPrivacyConfirmed() {
        return privacyConfirmed;
    }

    public void onPrivacyConfirm() {
    }

    public void onSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }
}
