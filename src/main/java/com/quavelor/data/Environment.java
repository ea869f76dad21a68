/*
 * Enumerates the three named environments QA, STAGING and PRODUCTION.
 */
package com.quavelor.data;

public enum Environment {
    QA, STAGING, PRODUCTION
}
