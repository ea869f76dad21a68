/*
 * Returns the backend base URLs for each deployment environment, read from Android string
 * resources through the Context the caller passes in. There is one lookup for the main API and one
 * for the anonymous API.
 */
package com.quavelor.common.models;

import android.content.Context;

import com.quavelor.R;

public enum Environment {
    STAGING,
    QA,
    PRODUCTION;

    public String getAPIBaseURL(Context context) {
        switch (this) {
            case STAGING:
                return context.getString(R.string.api_base_url_staging);
            case QA:
                return context.getString(R.string.api_base_url_qa);
            case PRODUCTION:
                return context.getString(R.string.api_base_url_production);
            default:
                // Only reached if a constant is added to the enum without a matching case.
                throw new IllegalStateException("Error trying to get api_base_url for environment " + this);
        }
    }

    public String getAnonymousAPIBaseURL(Context context) {
        switch (this) {
            case STAGING:
                return context.getString(R.string.anonymous_api_base_url_staging);
            case QA:
                return context.getString(R.string.anonymous_api_base_url_qa);
            case PRODUCTION:
                return context.getString(R.string.anonymous_api_base_url_production);
            default:
                throw new IllegalStateException("Error trying to get anonymous_api_base_url for environment " + this);
        }
    }
}
