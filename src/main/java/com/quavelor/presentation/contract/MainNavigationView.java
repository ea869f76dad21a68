/*
 * View contract for the main navigation screen: it fills in the carrier and account headers,
 * switches to the login or location-denied screens, asks to confirm logout, and clears analytics
 * and notifications.
 */
package com.quavelor.presentation.contract;

import com.quavelor.presentation.model.AccountInfoViewModel;
import com.quavelor.presentation.model.CarrierInfoViewModel;

public interface MainNavigationView {

    void setCarrierInfo(CarrierInfoViewModel carrierInfo);

    void setAccountInfo(AccountInfoViewModel accountInfo);

    void presentLocationDeniedScreen();

    void presentLoginScreen();

    void presentLogoutConfirmationAlert();

    void clearAnalytics();

    void cancelNotifications();
}
