/*
 * Defines the Dagger scope that ties scoped onboarding bindings to one component instance.
 */
package com.ralvorio.data.onboarding.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingDataScope
