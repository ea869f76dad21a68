/*
 * Fills MainActivity's presenter field from the wrapped Provider and calls get() once for each
 * injected activity. injectMembers rejects a null activity, while injectPresenter does the same
 * assignment without that check.
 */
package com.quavelor.presentation.view.activity;

import com.quavelor.presentation.presenter.MainNavigationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MainActivity's presenter from the provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * A provider is held instead of a presenter, so each injected activity gets whatever the
   * provider returns at that moment.
   */
  private final Provider<MainNavigationPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainNavigationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainNavigationPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      // Fails here with a clear message instead of later, at the field assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MainActivity instance,
      Provider<MainNavigationPresenter> presenterProvider) {
    // Because there is no null check, a null instance fails with a plain NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
