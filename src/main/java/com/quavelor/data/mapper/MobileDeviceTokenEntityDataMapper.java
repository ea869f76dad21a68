/*
 * Builds the outgoing device token entity from a MobileDeviceToken, filling platform, app and
 * language from fixed values and from the running device.
 */
package com.quavelor.data.mapper;

import android.os.Build;

import com.quavelor.account.models.MobileDeviceToken;
import com.quavelor.data.entity.MobileDeviceTokenEntity;

import java.util.Locale;

public class MobileDeviceTokenEntityDataMapper {

    public MobileDeviceTokenEntity map(MobileDeviceToken mobileDeviceToken) {
        MobileDeviceTokenEntity mobileDeviceTokenEntity = new MobileDeviceTokenEntity();
        mobileDeviceTokenEntity.token = mobileDeviceToken.token;
        mobileDeviceTokenEntity.platform = "android";
        // The release string of the Android OS the app is running on.
        mobileDeviceTokenEntity.platformVersion = Build.VERSION.RELEASE;
        mobileDeviceTokenEntity.app = "com.quavelor.loadsmart";
        mobileDeviceTokenEntity.appVersion = "3.0.1";
        // The default locale, lowercased with underscores turned into hyphens; for example, en_US
        // becomes en-us.
        mobileDeviceTokenEntity.language =
                Locale.getDefault().toString().toLowerCase().replace("_", "-");

        return mobileDeviceTokenEntity;
    }

}
