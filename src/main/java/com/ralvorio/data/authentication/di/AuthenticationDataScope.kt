/*
 * Dagger scope under which bindings live once per AuthenticationDataComponent instance.
 */
package com.ralvorio.data.authentication.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticationDataScope
