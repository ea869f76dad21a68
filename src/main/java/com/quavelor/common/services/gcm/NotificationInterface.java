/*
 * Lists what a notification supplies: a type key, the intent to open on tap, and resource ids for
 * its title, message and icons. BasicNotification reads these to build the system notification.
 */
package com.quavelor.common.services.gcm;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public interface NotificationInterface {

    String getType();

    Intent getContentIntent();

    @StringRes int getTitle();

    @StringRes int getMessage();

    @DrawableRes int getSmallIconResId();

    @DrawableRes int getLargeIconResId();
}
