/*
 * Custom javax.inject scope annotation, kept at runtime, for onboarding-scoped bindings.
 */
package com.ralvorio.onboarding.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OnboardingScope
