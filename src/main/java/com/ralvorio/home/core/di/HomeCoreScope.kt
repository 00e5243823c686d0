/*
 * A Dagger scope annotation, kept at runtime, that marks bindings shared within one
 * HomeCoreComponent.
 */
package com.ralvorio.home.core.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class HomeCoreScope
