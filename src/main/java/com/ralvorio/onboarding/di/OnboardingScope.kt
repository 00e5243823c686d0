package com.ralvorio.onboarding.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention keeps the annotation visible to reflection at runtime.
 */
@Retention(AnnotationRetention.RUNTIME)
internal annotation class OnboardingScope
