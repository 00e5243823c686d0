/*
 * Dagger scope that marks bindings shared within one PayPeriodMaxDataComponent.
 */
package com.ralvorio.data.payperiodmax.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PayPeriodMaxDataScope
