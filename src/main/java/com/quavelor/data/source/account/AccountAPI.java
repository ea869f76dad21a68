package com.quavelor.data.source.account;

import com.quavelor.data.entity.AccountEntity;
import com.quavelor.data.entity.DataEnvelope;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface AccountAPI {

    /**
     * The driver the request's access token belongs to.
     */
    @GET("/api/v2/me")
    Single<DataEnvelope<AccountEntity>> fetch();
}
