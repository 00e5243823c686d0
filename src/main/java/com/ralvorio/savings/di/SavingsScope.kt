/*
 * Dagger scope: annotated bindings exist once per component instance.
 */
package com.ralvorio.savings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SavingsScope
