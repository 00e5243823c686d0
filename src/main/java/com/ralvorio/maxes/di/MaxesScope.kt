package com.ralvorio.maxes.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Marks a class as a singleton for the current feature (Maxes).
 */
@Scope
@Retention(RUNTIME)
annotation class MaxesScope
