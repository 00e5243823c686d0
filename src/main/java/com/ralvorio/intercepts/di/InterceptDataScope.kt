/*
 * Dagger scope whose bindings are kept once per InterceptsDataComponent instance.
 */
package com.ralvorio.intercepts.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InterceptDataScope
