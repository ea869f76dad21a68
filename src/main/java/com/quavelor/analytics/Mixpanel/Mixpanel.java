/*
 * Adapts AnalyticsInterface to the Mixpanel client by turning string property maps into JSONObject
 * payloads. The account and battery checker are fixed at construction. The client is built lazily
 * from them unless setClient supplies one, and in that case the super properties and identity are
 * left to whoever built that client.
 */
package com.quavelor.analytics.Mixpanel;

import android.content.Context;
import android.util.Pair;

import com.quavelor.R;
import com.quavelor.account.models.Account;
import com.quavelor.account.repository.AccountRealmRepository;
import com.quavelor.analytics.AnalyticsInterface;
import com.quavelor.common.utils.BatteryStatusChecker;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Mixpanel implements AnalyticsInterface {

	private final Context context;
	private MixpanelAPI client;
	private final Account loggedUser;
	private final BatteryStatusChecker batteryStatusChecker;

	/**
	 * Reads the account at construction, so an instance made before login keeps a null user and
	 * sends no identity and only empty super properties.
	 */
	public Mixpanel(Context context) {
		this(context, AccountRealmRepository.newInstance().getMe());
	}

	public Mixpanel(Context context, Account loggedUser) {
		this(context, loggedUser, new BatteryStatusChecker(context));
	}

	public Mixpanel(Context context, Account loggedUser, BatteryStatusChecker batteryStatusChecker) {
		this.context = context;
		this.loggedUser = loggedUser;
		this.batteryStatusChecker = batteryStatusChecker;
	}

	@Override
	public void trackEvent(String event) {
		trackEvent(event, null);
	}

	@Override
	public void trackEvent(String event, Map<String, String> properties) {
		// A null or empty map goes out as a bare event, and a JSONException while copying falls
		// back to the same bare event, dropping the properties.
		if (properties == null || properties.size() <= 0) {
			getClient().track(event);
			return;
		}

		try {
			JSONObject props = new JSONObject();
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				props.put(entry.getKey(), entry.getValue());
			}
			getClient().track(event, props);
		} catch (JSONException ex) {
			getClient().track(event);
		}
	}

	public void setClient(MixpanelAPI client) {
		this.client = client;
	}

	/**
	 * No field is written here, so without setClient every call runs the default setup again,
	 * registering super properties and identity each time.
	 */
	private MixpanelAPI getClient() {
		return client == null ? getDefaultClient() : client;
	}

	private MixpanelAPI getDefaultClient() {
		MixpanelAPI api = MixpanelAPI.getInstance(context, context.getString(R.string.mix_panel_token));

		api.registerSuperProperties(getSuperProperties());
		// The same values go both into the super properties attached to events and into the people
		// profile.
		api.getPeople().set(getSuperProperties());

		if (loggedUser != null) {
			String phone = loggedUser.phoneNumber;
			if (phone != null) {
				api.alias(phone, null);
				api.identify(phone);
			}
		}
		return api;
	}

	private JSONObject getSuperProperties() {
		JSONObject props = new JSONObject();
		if (loggedUser != null) {
			List<Pair<String, String>> superProps = new MixpanelPropertiesList(
				loggedUser,
				batteryStatusChecker
			).getSuperProperties();

			for (Pair<String, String> superProp : superProps) {
				try {
					props.put(superProp.first, superProp.second);
				} catch (JSONException ex) {
					// Ignored
				}
			}
		}
		return props;
	}
}
