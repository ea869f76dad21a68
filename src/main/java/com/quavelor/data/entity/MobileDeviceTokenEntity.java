/*
 * Plain holder of a device token plus platform, app and language details.
 */
package com.quavelor.data.entity;

public class MobileDeviceTokenEntity {

    public String token;
    public String platform;
    public String platformVersion;
    public String app;
    public String appVersion;
    public String language;

}
