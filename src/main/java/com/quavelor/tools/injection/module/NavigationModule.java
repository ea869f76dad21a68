/*
 * Declares an empty Dagger module that adds no bindings to the graph.
 */
package com.quavelor.tools.injection.module;

@dagger.Module
public class NavigationModule {

}
