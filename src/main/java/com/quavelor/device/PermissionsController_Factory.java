/*
 * Dagger factory that produces a PermissionsController from a Context provider.
 */
package com.quavelor.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsController_Factory implements Factory<PermissionsController> {
  private final Provider<Context> contextProvider;

  public PermissionsController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsController get() {
    // Fetches the Context from the provider on each call and returns a new controller every time.
    return new PermissionsController(contextProvider.get());
  }

  public static Factory<PermissionsController> create(Provider<Context> contextProvider) {
    return new PermissionsController_Factory(contextProvider);
  }
}
