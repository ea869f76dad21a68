/*
 * Writes an AccessToken into the nested JSON shape that AccessTokenDeserializer reads back, with
 * token_type beside an access_token object that carries a pubnub object.
 */
package com.quavelor.auth.models.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quavelor.auth.models.AccessToken;

import java.lang.reflect.Type;

public class AccessTokenSerializer implements JsonSerializer<AccessToken> {

	@Override
	public JsonElement serialize(AccessToken accessToken, Type typeOfSrc, JsonSerializationContext context) {

		JsonObject root = new JsonObject();

		JsonObject rootAccessToken = new JsonObject();
		{
			rootAccessToken.addProperty("accountId", accessToken.accountId);
			rootAccessToken.addProperty("token", accessToken.token);
			rootAccessToken.addProperty("type", accessToken.type);
			rootAccessToken.addProperty("role", accessToken.role);
			rootAccessToken.addProperty("owner", accessToken.owner);
			// trackerId is added only when set; either way, a null trackerId reads back as null.
			if (accessToken.trackerId != null) {
				rootAccessToken.addProperty("trackerId", accessToken.trackerId);
			}

			// The pubnub object is written even when both keys are null, so the deserializer
			// always finds it and simply reads null keys.
			JsonObject pubNub = new JsonObject();
			pubNub.addProperty("publish_key", accessToken.pubNubPublishKey);
			pubNub.addProperty("subscribe_key", accessToken.pubNubSubscribeKey);

			rootAccessToken.add("pubnub", pubNub);
		}

		root.add("access_token", rootAccessToken);
		root.addProperty("token_type", accessToken.tokenType);

		return root;
	}
}
