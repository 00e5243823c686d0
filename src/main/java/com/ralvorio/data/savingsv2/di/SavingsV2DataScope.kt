/*
 * Dagger scope for bindings that live once per SavingsV2DataComponent.
 */
package com.ralvorio.data.savingsv2.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SavingsV2DataScope
