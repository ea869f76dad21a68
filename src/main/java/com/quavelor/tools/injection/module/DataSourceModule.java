/*
 * Binds EnvironmentDataSource to the SharedPreferences-backed implementation.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.common.EnvironmentDataSource;
import com.quavelor.data.source.common.sharedPreferences.SharedPreferencesEnvironmentDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataSourceModule {

    @Provides @Singleton
    EnvironmentDataSource provideEnvironmentDataSource(SharedPreferencesEnvironmentDataSource dataSource) {
        return dataSource;
    }
}
