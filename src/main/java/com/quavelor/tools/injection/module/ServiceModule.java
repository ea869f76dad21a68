/*
 * An empty Dagger module that contributes no bindings to any component including it.
 */
package com.quavelor.tools.injection.module;

import dagger.Module;

@Module
public class ServiceModule {
}
