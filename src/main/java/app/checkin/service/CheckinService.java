/*
 * Receives the check-in and newcomer alarm PendingIntents and passes each action to the
 * CheckinManager singleton; null or other actions are ignored.
 */
package app.checkin.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.checkin.manager.CheckinManager;

public class CheckinService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only by PendingIntent; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("NewcomerService_newcomer".equals(action)) {
            CheckinManager.getInstance().startNewcomer();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckinManager.getInstance().startCheckIn();
        }
        // The restart policy is left to Service's default.
        return super.onStartCommand(intent, flags, startId);
    }
}
