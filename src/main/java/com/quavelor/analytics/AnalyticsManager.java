/*
 * Fans each tracked event out to every registered analytics provider in registration order; the
 * provider list is its only state.
 */
package com.quavelor.analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {

	private List<AnalyticsInterface> registeredProviders = new ArrayList<>();

	/**
	 * Appends to the list, so a provider passed twice is called twice per event, and a call with
	 * no arguments adds nothing.
	 */
	public void register(AnalyticsInterface... analyticsProviders) {
		registeredProviders.addAll(Arrays.asList(analyticsProviders));
	}

	public void trackEvent(String eventName) {
		for (AnalyticsInterface analyticsInterface : registeredProviders) {
			analyticsInterface.trackEvent(eventName);
		}
	}

	public void trackEvent(String eventName, Map<String, String> eventProps) {
		for (AnalyticsInterface analyticsInterface : registeredProviders) {
			analyticsInterface.trackEvent(eventName, eventProps);
		}
	}
}
