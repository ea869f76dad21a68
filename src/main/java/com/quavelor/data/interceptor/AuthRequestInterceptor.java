/*
 * OkHttp interceptor that adds an Authorization header, built from the current access token, to
 * each outgoing request. When there is no current token, the request passes on unchanged.
 */
package com.quavelor.data.interceptor;

import com.quavelor.auth.models.AccessToken;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        // The token is read on every request, so a token that is set or cleared later applies to
        // the next call.
        String authHeader = getAuthHeader(AccessToken.getCurrentAccessToken());
        if(authHeader == null) {
            return chain.proceed(originalRequest);
        }

        // Add custom header
        Headers headers = originalRequest.headers()
                .newBuilder()
                .add("Authorization", authHeader)
                .build();

        // Proceed with the new request.
        Request newRequest = originalRequest
                .newBuilder()
                .headers(headers)
                .build();

        return chain.proceed(newRequest);
    }

    private String getAuthHeader(AccessToken accessToken) {
        if(accessToken != null) {
            // Joins type and token with one space; for example, type "Bearer" and token "abc" give
            // "Bearer abc".
            return String.format("%s %s", accessToken.tokenType, accessToken.token);
        }

        return null;
    }

}
