/*
 * Supplies default notification content and posts it to the system. Subclasses override the
 * NotificationInterface getters, and presentFromContext reads them to build and show a
 * notification that opens MainActivity when tapped. The default title is the app name, and the
 * default type is the concrete class's simple name.
 */
package com.quavelor.common.services.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationCompat;

import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.presentation.view.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BasicNotification implements NotificationInterface {

    @Override
    @StringRes
    public int getTitle() {
        return R.string.app_name;
    }

    @Override
    @StringRes
    public int getMessage() {
        // There is no usable default here: presentFromContext passes this id to getString, which
        // fails on -1, so each subclass must override getMessage.
        return -1;
    }

    @Override
    @DrawableRes
    public int getSmallIconResId() {
        return R.drawable.notification_shipment_small;
    }

    @Override
    @DrawableRes
    public int getLargeIconResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getType() {
        // RemoteNotificationDispatcher compares this name with the push bundle's
        // notification_type, so a subclass's simple name must equal that value.
        return getClass().getSimpleName();
    }

    @Override
    public Intent getContentIntent() {
        Context context = LoadsmartApplication.getInstance().getApplicationContext();
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead of
        // stacking a new one on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public void presentFromContext(Context context) {
        // The id is the current time as HHmmss, for example 14:05:09 gives 140509. A second
        // notification posted in the same second therefore reuses the id and replaces the first.
        int notificationId = Integer.parseInt(new SimpleDateFormat("HHmmss", Locale.US).format(new Date()));
        presentFromContext(context, notificationId);
    }

    public void presentFromContext(Context context, int notificationId) {

        // FLAG_ONE_SHOT lets this tap intent fire only once.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, getContentIntent(), PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(getSmallIconResId())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), getLargeIconResId()))
                .setContentTitle(context.getString(getTitle()))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(getMessage())))
                .setContentText(context.getString(getMessage()))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(contentIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
