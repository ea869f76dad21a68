package com.quavelor.data.source.authentication;

import com.quavelor.data.entity.AccessTokenEntity;
import com.quavelor.data.entity.SMSRequestEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for logging a driver in by SMS. The token endpoint answers with the token
 * itself, not wrapped in a DataEnvelope.
 */
public interface AuthenticationAPI {

    /**
     * The SMS carries the app's login link, whose "code" parameter logs the driver in.
     */
    @POST("/api/v2/auth/sms_link")
    Completable requestSMSWithDirectLinkLogin(@Body SMSRequestEntity smsRequest);

    /**
     * The SMS carries the code for the driver to type.
     */
    @POST("/api/v2/auth/sms_code")
    Completable requestMobileConfirmationCode(@Body SMSRequestEntity smsRequest);

    @FormUrlEncoded
    @POST("/api/v2/auth/token")
    Single<AccessTokenEntity> loginAsDriver(@Field("phone_number") String phoneNumber, @Field("code") String code);
}
