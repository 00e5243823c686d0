/*
 * Dagger scope for bindings that live as long as one LibPermissionsComponent.
 */
package com.ralvorio.permissions.di

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class LibPermissionsScope
