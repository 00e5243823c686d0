/*
 * Dagger scope whose bindings are kept once per InterceptsComponent instance.
 */
package com.ralvorio.intercepts.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InterceptsScope
