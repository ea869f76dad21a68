/*
 * Plain data holder for an access token string and its token type.
 */
package com.quavelor.data.entity;

public class AccessTokenEntity {

    public String accessToken;
    public String tokenType;

}
