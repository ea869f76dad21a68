package com.quavelor.data.source.authentication;

import com.quavelor.auth.models.AccessToken;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Phone numbers carry their country code, e.g. "+15551234567".
 */
public interface AuthenticationRepository {

    Completable requestSMSWithDirectLinkLogin(String phoneWithCountryCode);

    Completable requestMobileConfirmationCode(String phoneWithCountryCode);

    /**
     * Emits the token the service issued for the number and SMS code. It is not stored here.
     */
    Observable<AccessToken> loginAsDriver(String phoneWithCountryCode, String code);
}
