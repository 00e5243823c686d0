/*
 * Defines the Dagger scope annotation that RestoreAndRecoveriesComponent is marked with.
 */
package com.ralvorio.restoreandrecoveries.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RestoreAndRecoveriesScope
