/*
 * Reads the stored token JSON into an AccessToken. token_type sits at the top level, the session
 * fields sit under access_token, and the publish and subscribe keys sit under its pubnub object.
 * Missing objects or keys leave the matching fields at null, 0 or false rather than failing.
 */
package com.quavelor.auth.models.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.quavelor.auth.models.AccessToken;

import java.lang.reflect.Type;

public class AccessTokenDeserializer implements JsonDeserializer<AccessToken> {

	@Override
	public AccessToken deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

		AccessToken accessToken = new AccessToken();

		JsonObject jsonObject = json.getAsJsonObject();
		if (jsonObject != null) {
			accessToken.tokenType = extractAsString(jsonObject, "token_type");

			// getAsJsonObject yields null when the member is absent, so JSON holding only
			// token_type gives a token whose other fields all stay unset.
			JsonObject rootObject = jsonObject.getAsJsonObject("access_token");
			if (rootObject != null) {
				accessToken.accountId = extractAsInt(rootObject, "accountId");
				accessToken.token = extractAsString(rootObject, "token");
				accessToken.type = extractAsString(rootObject, "type");
				accessToken.role = extractAsString(rootObject, "role");
				accessToken.owner = extractAsBoolean(rootObject, "owner");
				accessToken.trackerId = extractAsString(rootObject, "trackerId");

				JsonObject pubNubObject = rootObject.getAsJsonObject("pubnub");
				if (pubNubObject != null) {
					accessToken.pubNubPublishKey = extractAsString(pubNubObject, "publish_key");
					accessToken.pubNubSubscribeKey = extractAsString(pubNubObject, "subscribe_key");
				}
			}
		}

		return accessToken;
	}

	/**
	 * Values are read through getAsString, so a numeric value such as 42 comes back as the text
	 * 42.
	 */
	private String extractAsString(JsonObject rootObject, String key) {
		JsonPrimitive primitive = rootObject.getAsJsonPrimitive(key);
		return primitive != null ? primitive.getAsString() : null;
	}

	/**
	 * A missing accountId reads as 0, the same as an unset int field.
	 */
	private int extractAsInt(JsonObject rootObject, String key) {
		JsonPrimitive primitive = rootObject.getAsJsonPrimitive(key);
		return primitive != null ? primitive.getAsInt() : 0;
	}

	/**
	 * An absent key gives false because the && skips getAsBoolean.
	 */
	private boolean extractAsBoolean(JsonObject rootObject, String key) {
		JsonPrimitive primitive = rootObject.getAsJsonPrimitive(key);
		return primitive != null && primitive.getAsBoolean();
	}
}
