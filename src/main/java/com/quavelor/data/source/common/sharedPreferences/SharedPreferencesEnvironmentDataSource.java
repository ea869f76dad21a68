/*
 * Persists the chosen Environment as its enum name in a private "loadsmart" preferences file and
 * reads it back. Setting null removes the key, so reading returns null until a value is set again.
 * A stored demo value is rewritten to QA before it is converted.
 */
package com.quavelor.data.source.common.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavelor.data.Environment;
import com.quavelor.data.source.common.EnvironmentDataSource;

import javax.inject.Inject;

public class SharedPreferencesEnvironmentDataSource implements EnvironmentDataSource {

    private static final String ENVIRONMENT_KEY = "loadsmart.environment";
    private static final String DEPRECATED_DEMO_ENV = "DEMO";

    SharedPreferences sharedPreferences;

    @Inject
    SharedPreferencesEnvironmentDataSource(Context context) {
        this.sharedPreferences = context.getSharedPreferences("loadsmart", Context.MODE_PRIVATE);
    }

    @Override
    public Environment getCurrentEnvironment() {
        // A null default is how "no environment chosen" is told apart from a stored name.
        String environmentName = sharedPreferences.getString(ENVIRONMENT_KEY, null);

        // A stored deprecated demo environment is migrated to QA so it can still be resolved.
        if(environmentName != null && environmentName.equals(DEPRECATED_DEMO_ENV)) {
            environmentName = Environment.QA.toString();
            setCurrentEnvironment(Environment.QA);
        }

        // Environment.valueOf throws IllegalArgumentException if the stored text matches no
        // current constant.
        return environmentName != null  ? Environment.valueOf(environmentName) : null;
    }

    @Override
    public void setCurrentEnvironment(Environment environment) {
        if(environment == null) {
            // Removing the key, rather than storing a marker, makes the next read take the null
            // branch.
            sharedPreferences.edit().remove(ENVIRONMENT_KEY).apply();
        } else {
            // The enum's toString() is stored, so the read can parse it back only while toString()
            // returns the constant name.
            sharedPreferences.edit().putString(ENVIRONMENT_KEY, environment.toString()).apply();
        }
    }

}
