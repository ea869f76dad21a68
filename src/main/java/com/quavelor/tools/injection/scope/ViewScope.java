/*
 * A runtime-retained scope annotation: bindings marked with it share one instance per component
 * instance that carries the scope.
 */
package com.quavelor.tools.injection.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}
