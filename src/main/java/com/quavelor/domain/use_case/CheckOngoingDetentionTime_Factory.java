/*
 * Dagger factory for CheckOngoingDetentionTime, which has no constructor dependencies. get()
 * builds an instance with the no-argument constructor and runs the members injector on it. create
 * only wraps the constructor.
 */
package com.quavelor.domain.use_case;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckOngoingDetentionTime_Factory
    implements Factory<CheckOngoingDetentionTime> {
  private final MembersInjector<CheckOngoingDetentionTime> checkOngoingDetentionTimeMembersInjector;

  public CheckOngoingDetentionTime_Factory(
      MembersInjector<CheckOngoingDetentionTime> checkOngoingDetentionTimeMembersInjector) {
    this.checkOngoingDetentionTimeMembersInjector = checkOngoingDetentionTimeMembersInjector;
  }

  @Override
  public CheckOngoingDetentionTime get() {
    // Returns a new object on every call rather than caching one.
    return MembersInjectors.injectMembers(
        checkOngoingDetentionTimeMembersInjector, new CheckOngoingDetentionTime());
  }

  public static Factory<CheckOngoingDetentionTime> create(
      MembersInjector<CheckOngoingDetentionTime> checkOngoingDetentionTimeMembersInjector) {
    return new CheckOngoingDetentionTime_Factory(checkOngoingDetentionTimeMembersInjector);
  }
}
