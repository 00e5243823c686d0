/*
 * Dagger scope annotation marking bindings kept once per KycComponent.
 */
package com.ralvorio.kyc.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KycScope
