/*
 * Sets TATActivity's presenter field from the wrapped Provider and calls get() once for each
 * injection. injectMembers rejects a null activity, while the static injectPresenter does the same
 * assignment without checking.
 */
package com.quavelor.presentation.view.activity;

import com.quavelor.presentation.presenter.TATPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets TATActivity's presenter from the provider.
 */
public final class TATActivity_MembersInjector implements MembersInjector<TATActivity> {
  /**
   * Held as a Provider, so the shared-or-new decision stays with whoever supplies it.
   */
  private final Provider<TATPresenter> presenterProvider;

  public TATActivity_MembersInjector(Provider<TATPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TATActivity> create(
      Provider<TATPresenter> presenterProvider) {
    return new TATActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TATActivity instance) {
    if (instance == null) {
      // A null activity is refused here instead of failing on the assignment below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TATActivity instance,
      Provider<TATPresenter> presenterProvider) {
    // With no null check, a null instance fails with a plain NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}
