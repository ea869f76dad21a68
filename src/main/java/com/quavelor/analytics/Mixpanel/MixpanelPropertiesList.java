/*
 * Builds the ordered name/value pairs describing the account and device, which Mixpanel registers
 * as super properties.
 */
package com.quavelor.analytics.Mixpanel;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.quavelor.account.models.Account;
import com.quavelor.common.utils.BatteryStatusChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MixpanelPropertiesList {

	private final Account account;
	private final BatteryStatusChecker batteryStatusChecker;

	public MixpanelPropertiesList(Account account, BatteryStatusChecker batteryStatusChecker) {
		this.account = account;
		this.batteryStatusChecker = batteryStatusChecker;
	}

	@SuppressLint("DefaultLocale")
	public List<Pair<String, String>> getSuperProperties() {
		// At most ten pairs are added; the capacity of 15 only presizes the list.
		List<Pair<String, String>> properties = new ArrayList<>(15);
		// Any exception, such as from a null account, stops adding pairs and returns the ones
		// already added, so the list may be partial or empty.
		try {
			properties.add(new Pair<>("First Name", account.firstName));
			properties.add(new Pair<>("Last Name", account.lastName));
			properties.add(new Pair<>("Email", account.email));
			properties.add(new Pair<>("Phone", account.phoneNumber));
			properties.add(new Pair<>("Account Type", "driver"));
			// The cast truncates toward zero: a percentage of 0.876 becomes 87.6, then 87, then
			// the text 87%.
			properties.add(new Pair<>("Battery", String.format("%d%%", (int) (batteryStatusChecker.getPercentage() * 100.0F))));
			properties.add(new Pair<>("Charging", String.valueOf(batteryStatusChecker.isCharging())));
			properties.add(new Pair<>("Language", Locale.getDefault().getLanguage()));
			if (account.carrier != null) {
				properties.add(new Pair<>("Carrier", account.carrier.name));
				properties.add(new Pair<>("MC Number", account.carrier.mcNumber));
			}
		} catch (Exception ex) {
			// Ignored
		}
		return properties;
	}
}
