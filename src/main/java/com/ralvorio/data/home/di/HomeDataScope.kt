/*
 * Declares a runtime-retained javax.inject scope annotation for scoping injected bindings.
 */
package com.ralvorio.data.home.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeDataScope
