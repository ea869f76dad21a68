package com.quavelor.common;

import android.content.SharedPreferences;

import com.quavelor.LoadsmartApplication;
import com.quavelor.common.models.Environment;

/**
 * Manages the LoadSmart environment
 */
public class EnvironmentManager {
    private SharedPreferences preferences;
    private static final String SHARED_PREFS_KEY = "loadsmart.environment";

    private static final String DEPRECATED_DEMO_ENV = "DEMO";

    /**
     * Creates an environment manager that saves and reads the current environment from the app's default shared prefs
     */
    public EnvironmentManager() {
        // Needs LoadsmartApplication's instance to exist already, so this cannot run before the
        // application has started.
        this(LoadsmartApplication.getInstance().getDefaultPreferences());
    }

    /**
     * Creates an environment manager that saves and reads from a custom SharedPreferences
     * @param preferences the SharedPreferences to read and write to
     */
    public EnvironmentManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Retrieves the LoadSmart environment in use.
     * @return always {@link Environment#PRODUCTION}
     */
    public Environment getCurrentEnvironment() {
        return Environment.PRODUCTION;
    }

    /**
     * Stores the given Environment on the device preferences.
     * @param environment the environment to store
     */
    public void setCurrentEnvironment(Environment environment) {
        // The value is saved under SHARED_PREFS_KEY as environment.toString(), so a null
        // environment throws. apply() writes asynchronously and does not report failures.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SHARED_PREFS_KEY, environment.toString());
        editor.apply();
    }
}
