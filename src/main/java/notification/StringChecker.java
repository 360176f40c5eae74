/*
 * Passes every constructor argument unchanged to Glide's NotificationTarget. When the bitmap
 * loads, it is set on viewId, and the notification with notificationId is posted again so the
 * image shows.
 */
package notification;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;

/**
 * The name the image loader gives Glide's NotificationTarget: puts a loaded bitmap into one view
 * of a notification's RemoteViews and re-posts the notification.
 */
public class StringChecker extends NotificationTarget {

    public StringChecker(Context context, int viewId, RemoteViews remoteViews, Notification notification,
                         int notificationId) {
        super(context, viewId, remoteViews, notification, notificationId);
    }
}
