/*
 * A runtime-retained qualifier that distinguishes bindings marked with it from other bindings of
 * the same type.
 */
package com.quavelor.tools.injection.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Debug {
}
