/*
 * Builds LocationController instances for Dagger by pulling a Context and a PermissionsController
 * from their providers and passing both to ApplicationModule.provideLocationController(). The
 * providers are stored at construction and only read inside get(), so each get() resolves its
 * dependencies afresh.
 */
package com.quavelor.tools.injection.module;

import android.content.Context;

import com.quavelor.device.LocationController;
import com.quavelor.device.PermissionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationControllerFactory implements Factory<LocationController> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsController> permissionsControllerProvider;

  public ApplicationModule_ProvideLocationControllerFactory(
      ApplicationModule module, Provider<Context> contextProvider, Provider<PermissionsController> permissionsControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsControllerProvider = permissionsControllerProvider;
  }

  @Override
  public LocationController get() {
    // Context is fetched before PermissionsController, matching the argument order; if the module
    // returns null, checkNotNull throws NullPointerException rather than handing null to an
    // injection site.
    return Preconditions.checkNotNull(
        module.provideLocationController(contextProvider.get(), permissionsControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationController> create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<PermissionsController> permissionsControllerProvider) {
    return new ApplicationModule_ProvideLocationControllerFactory(module, contextProvider, permissionsControllerProvider);
  }

  /** Proxies {@link ApplicationModule#provideLocationController(Context, PermissionsController)}. */
  public static LocationController proxyProvideLocationController(ApplicationModule instance, Context context, PermissionsController permissionsController) {
    // Takes already-built dependencies and calls the module directly, skipping both the providers
    // and the null check.
    return instance.provideLocationController(context, permissionsController);
  }
}
