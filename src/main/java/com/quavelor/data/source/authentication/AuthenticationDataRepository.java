/*
 * Implements AuthenticationRepository directly on AuthenticationAPI. Both SMS requests wrap the
 * phone number in an SMSRequestEntity, and login turns the token response into an AccessToken.
 * Nothing is cached or stored here.
 */
package com.quavelor.data.source.authentication;

import com.quavelor.auth.models.AccessToken;
import com.quavelor.data.entity.SMSRequestEntity;
import com.quavelor.data.exception.AuthenticationException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class AuthenticationDataRepository implements AuthenticationRepository {

    private final AuthenticationAPI authenticationAPI;

    public AuthenticationDataRepository(AuthenticationAPI authenticationAPI) {
        this.authenticationAPI = authenticationAPI;
    }

    @Override
    public Completable requestSMSWithDirectLinkLogin(String phoneWithCountryCode) {
        // The two SMS requests differ only in their endpoint; both send the number in the same
        // entity shape.
        return authenticationAPI.requestSMSWithDirectLinkLogin(new SMSRequestEntity(phoneWithCountryCode));
    }

    @Override
    public Completable requestMobileConfirmationCode(String phoneWithCountryCode) {
        return authenticationAPI.requestMobileConfirmationCode(new SMSRequestEntity(phoneWithCountryCode));
    }

    /**
     * A response without a token fails with AuthenticationException instead of emitting an empty
     * token.
     */
    @Override
    public Observable<AccessToken> loginAsDriver(String phoneWithCountryCode, String code) {
        // flatMap rather than map, so that a missing token can become an error. HTTP failures pass
        // through unchanged as errors. On success it emits a single AccessToken and then
        // completes.
        return authenticationAPI.loginAsDriver(phoneWithCountryCode, code)
                .flatMap(entity -> entity.accessToken == null
                        ? Single.<AccessToken>error(new AuthenticationException("The service issued no access token"))
                        : Single.just(new AccessToken(entity)))
                .toObservable();
    }
}
