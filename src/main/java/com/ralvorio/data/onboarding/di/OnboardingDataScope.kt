package com.ralvorio.data.onboarding.di

/**
 * Scope marker for bindings that keep one instance per OnboardingDataComponent.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingDataScope
