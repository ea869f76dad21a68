/*
 * Empty Dagger module; including it in a component adds no bindings.
 */
package com.quavelor.tools.injection.module;

import dagger.Module;

@Module
public class AuthenticationDIModule {
}
