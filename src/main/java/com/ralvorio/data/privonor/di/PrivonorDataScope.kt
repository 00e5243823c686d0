package com.ralvorio.data.privonor.di

import javax.inject.Scope

/**
 * Marks bindings that live once per PrivonorDataComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PrivonorDataScope
