/*
 * Runtime-retained Dagger scope annotation placed on LandingComponent.
 */
package com.ralvorio.landing.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LandingScope
