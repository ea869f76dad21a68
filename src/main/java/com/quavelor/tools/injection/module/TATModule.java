/*
 * An empty Dagger module that declares no bindings for its components.
 */
package com.quavelor.tools.injection.module;

import dagger.Module;

@Module
public class TATModule {
}
