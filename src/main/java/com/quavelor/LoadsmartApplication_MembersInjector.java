/*
 * Holds one provider for each injected field of LoadsmartApplication and copies a value from each
 * into the instance. injectMembers sets both fields at once, and the static methods set one field
 * each. The fields have no access modifier, so they are package-private, and this class can assign
 * them only because it is in the same package.
 */
package com.quavelor;

import com.quavelor.domain.use_case.UpdateAccountInfo;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoadsmartApplication's injected fields, calling each provider's get once per field.
 */
public final class LoadsmartApplication_MembersInjector implements MembersInjector<LoadsmartApplication> {
  private final Provider<UpdateAccountInfo> updateAccountInfoProvider;

  private final Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider;

  public LoadsmartApplication_MembersInjector(
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider) {
    this.updateAccountInfoProvider = updateAccountInfoProvider;
    this.updateLocationTrackingStatusProvider = updateLocationTrackingStatusProvider;
  }

  public static MembersInjector<LoadsmartApplication> create(
      Provider<UpdateAccountInfo> updateAccountInfoProvider,
      Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider) {
    return new LoadsmartApplication_MembersInjector(
        updateAccountInfoProvider, updateLocationTrackingStatusProvider);
  }

  @Override
  public void injectMembers(LoadsmartApplication instance) {
    // A null target fails with this message before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may return a new or a shared object, depending on the provider; the value is stored
    // as returned, with no null check.
    instance.updateAccountInfo = updateAccountInfoProvider.get();
    instance.updateLocationTrackingStatus = updateLocationTrackingStatusProvider.get();
  }

  /**
   * Sets only this field and leaves the other as it is. Unlike injectMembers, it does not check
   * instance for null, so a null instance ends in a plain NullPointerException at the assignment.
   */
  public static void injectUpdateAccountInfo(LoadsmartApplication instance,
      Provider<UpdateAccountInfo> updateAccountInfoProvider) {
    instance.updateAccountInfo = updateAccountInfoProvider.get();
  }

  public static void injectUpdateLocationTrackingStatus(LoadsmartApplication instance,
      Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider) {
    instance.updateLocationTrackingStatus = updateLocationTrackingStatusProvider.get();
  }
}
