package com.ralvorio.privonor.di

import javax.inject.Scope

/**
 * Bindings marked with this scope get one instance per PrivonorComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class PrivonorScope
