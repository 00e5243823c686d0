/*
 * Defines the Dagger scope on both settings components: one instance per component.
 */
package com.ralvorio.settings.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class SettingsScope
