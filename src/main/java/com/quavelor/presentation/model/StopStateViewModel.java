/*
 * The four display states a stop can take, declared in the order FUTURE, NEXT, CURRENT, PAST.
 */
package com.quavelor.presentation.model;

public enum StopStateViewModel {
    FUTURE, NEXT, CURRENT, PAST;
}
