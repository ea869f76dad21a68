/*
 * Fills ShipmentTimelineFragment's package-private presenter field from a Provider. Each injection
 * takes a new get() result, and whether that result is shared depends on how the provider is
 * scoped.
 */
package com.quavelor.shipments.views.fragments;

import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentTimelineFragment_MembersInjector implements MembersInjector<ShipmentTimelineFragment> {
  private final Provider<ShipmentTimelinePresenter> presenterProvider;

  public ShipmentTimelineFragment_MembersInjector(Provider<ShipmentTimelinePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShipmentTimelineFragment> create(Provider<ShipmentTimelinePresenter> presenterProvider) {
      return new ShipmentTimelineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShipmentTimelineFragment instance) {
    // injectMembers rejects a null fragment with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectPresenter(ShipmentTimelineFragment instance, Provider<ShipmentTimelinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
