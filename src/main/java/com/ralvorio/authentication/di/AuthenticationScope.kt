/*
 * Dagger scope marking bindings kept once per authentication component instance.
 */
package com.ralvorio.authentication.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class AuthenticationScope
