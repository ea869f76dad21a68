/*
 * Dagger factory for the preferences-backed environment source. Each get() pulls a Context from
 * the provider and builds a new instance. The static helpers either wrap a provider in a factory
 * or build one straight from a Context.
 */
package com.quavelor.data.source.common.sharedPreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesEnvironmentDataSource_Factory implements Factory<SharedPreferencesEnvironmentDataSource> {
    private final Provider<Context> contextProvider;

    public SharedPreferencesEnvironmentDataSource_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferencesEnvironmentDataSource get() {
        // No instance is kept: every call creates a new data source and looks up the preferences
        // file again.
        return new SharedPreferencesEnvironmentDataSource(contextProvider.get());
    }

    public static Factory<SharedPreferencesEnvironmentDataSource> create(Provider<Context> contextProvider) {
        return new SharedPreferencesEnvironmentDataSource_Factory(contextProvider);
    }

    public static SharedPreferencesEnvironmentDataSource newSharedPreferencesEnvironmentDataSource(Context context) {
        return new SharedPreferencesEnvironmentDataSource(context);
    }
}
