/*
 * Dagger scope annotation, kept at runtime, applied to CashOutInternalComponent.
 */
package com.ralvorio.cashout.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CashOutInternalScope
