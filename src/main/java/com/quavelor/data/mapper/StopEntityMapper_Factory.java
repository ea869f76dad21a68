/*
 * Dagger factory that builds a new StopEntityMapper on each get call, taking its
 * ContactEntityMapper from the given provider.
 */
package com.quavelor.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopEntityMapper_Factory implements Factory<StopEntityMapper> {
  private final Provider<ContactEntityMapper> contactEntityMapperProvider;

  public StopEntityMapper_Factory(Provider<ContactEntityMapper> contactEntityMapperProvider) {  
    this.contactEntityMapperProvider = contactEntityMapperProvider;
  }

  @Override
  public StopEntityMapper get() {  
    // The provider is asked each time, so whether the ContactEntityMapper is reused depends on how
    // that provider is scoped.
    return new StopEntityMapper(contactEntityMapperProvider.get());
  }

  public static Factory<StopEntityMapper> create(Provider<ContactEntityMapper> contactEntityMapperProvider) {  
    return new StopEntityMapper_Factory(contactEntityMapperProvider);
  }
}
