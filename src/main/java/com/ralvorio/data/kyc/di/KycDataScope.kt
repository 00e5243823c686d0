/*
 * Dagger scope marking bindings that are created once per KycDataComponent instance.
 */
package com.ralvorio.data.kyc.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KycDataScope
