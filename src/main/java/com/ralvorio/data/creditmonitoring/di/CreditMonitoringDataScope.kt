/*
 * Dagger scope annotation: scoped bindings exist once for each component instance that carries it.
 */
package com.ralvorio.data.creditmonitoring.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreditMonitoringDataScope
