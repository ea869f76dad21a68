/*
 * Checks an event name and forwards it, with optional string attributes, to AnalyticsManager, then
 * reports true on success. It runs synchronously, and any exception thrown while reading params or
 * tracking goes to onError.
 */
package com.quavelor.domain.use_case;

import com.quavelor.analytics.AnalyticsManager;

import java.util.Map;

import javax.inject.Inject;

public class TrackEvent extends UseCase<Boolean, TrackEvent.Params> {

  private final AnalyticsManager analyticsManager;

  @Inject
  public TrackEvent(AnalyticsManager analyticsManager) {
    this.analyticsManager = analyticsManager;
  }

  @Override
  public void execute(Callback<Boolean> callback, Params params) {
    try {
      String event = params.name;
      Map<String, String> attributes = params.parameters;

      // A null or empty name such as "" fails with IllegalArgumentException, and nothing is
      // tracked.
      if(event == null || event.isEmpty()) {
        if(callback != null) {
          callback.onError(new IllegalArgumentException("Event name cannot be null or empty"));
        }

        return;
      }

      // Null attributes select the name-only overload; an empty map still uses the attribute
      // overload.
      if(attributes != null) {
        analyticsManager.trackEvent(event, attributes);
      } else {
        analyticsManager.trackEvent(event);
      }

      if(callback != null) {
        callback.onComplete(true);
      }
    } catch (Exception e) {
      if(callback != null) {
        callback.onError(e);
      }
    }
  }

  public static class Params {
    private String name;
    private Map<String, String> parameters;

    public Params(String name, Map<String, String> parameters) {
      this.name = name;
      this.parameters = parameters;
    }
  }
}
