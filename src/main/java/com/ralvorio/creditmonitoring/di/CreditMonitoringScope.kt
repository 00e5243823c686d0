/*
 * Runtime-retained Dagger scope that marks bindings held once per credit-monitoring component.
 */
package com.ralvorio.creditmonitoring.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CreditMonitoringScope
