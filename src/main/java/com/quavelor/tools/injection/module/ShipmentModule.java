/*
 * A Dagger module with no provider methods, so it adds no bindings.
 */
package com.quavelor.tools.injection.module;

import dagger.Module;

@Module
public class ShipmentModule {
}
