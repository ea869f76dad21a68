/*
 * Fills the fragment's presenter field from a provider. injectMembers rejects a null fragment with
 * NullPointerException, then assigns presenterProvider.get(); the static injectPresenter makes the
 * same assignment without the null check. Every call asks the provider again, so whether fragments
 * share one presenter depends on the provider.
 */
package com.quavelor.presentation.view.fragment;

import com.quavelor.presentation.presenter.ShipmentsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentsListFragment_MembersInjector implements MembersInjector<ShipmentsListFragment> {
  private final Provider<ShipmentsListPresenter> presenterProvider;

  public ShipmentsListFragment_MembersInjector(Provider<ShipmentsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShipmentsListFragment> create(Provider<ShipmentsListPresenter> presenterProvider) {
    return new ShipmentsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShipmentsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShipmentsListFragment instance, Provider<ShipmentsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
