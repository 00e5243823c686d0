/*
 * Dagger scope annotation for pay-period-max bindings, retained at runtime.
 */
package com.ralvorio.payperiodmax.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class PayPeriodMaxScope
