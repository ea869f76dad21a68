/*
 * Contract for an analytics backend that records an event, optionally with string properties.
 */
package com.quavelor.analytics;

import java.util.Map;

public interface AnalyticsInterface {

	void trackEvent(String event);

	void trackEvent(String event, Map<String, String> properties);
}
