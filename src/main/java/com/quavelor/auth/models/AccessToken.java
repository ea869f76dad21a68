/*
 * Holds the signed-in session's token data and persists it as JSON under one key in the
 * application's secure preferences. toJSON and getCurrentAccessToken use the paired serializer and
 * deserializer, so both share one nested format, and removeCurrentAccessToken clears that key.
 */
package com.quavelor.auth.models;

import android.content.SharedPreferences;

import com.google.gson.GsonBuilder;
import com.quavelor.LoadsmartApplication;
import com.quavelor.auth.models.deserializers.AccessTokenDeserializer;
import com.quavelor.auth.models.serializers.AccessTokenSerializer;
import com.quavelor.data.entity.AccessTokenEntity;

public class AccessToken {

	private static final String PREFS_KEY = "accessToken";
	public int accountId;
	public String token;
	public String type;
	public String role;
	public boolean owner;
	public String trackerId;
	public String pubNubPublishKey;
	public String pubNubSubscribeKey;
	public String tokenType;

	public AccessToken() {
	}

	/**
	 * Copies only the token string and its type; the account, role, tracker and pubnub fields keep
	 * their defaults.
	 */
	public AccessToken(AccessTokenEntity entity) {
		token = entity.accessToken;
		tokenType = entity.tokenType;
	}

	public String toJSON() {
		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(AccessToken.class, new AccessTokenSerializer());
		return builder.create().toJson(this);
	}

	public static AccessToken getCurrentAccessToken() {
		SharedPreferences preferences = LoadsmartApplication.getInstance().getSecurePreferences();
		String json = preferences.getString(PREFS_KEY, null);

		GsonBuilder builder = new GsonBuilder();
		builder.registerTypeAdapter(AccessToken.class, new AccessTokenDeserializer());
		// With nothing stored, json is null and Gson returns null, which is how getMe detects a
		// signed-out state.
		return builder.create().fromJson(json, AccessToken.class);
	}

	public static void removeCurrentAccessToken() {
		SharedPreferences preferences = LoadsmartApplication.getInstance().getSecurePreferences();
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(PREFS_KEY);
		editor.apply();
	}
}
