/*
 * Dagger scope annotation tying bindings to one AccountActivityComponent instance.
 */
package com.ralvorio.accountactivity.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountActivityScope
