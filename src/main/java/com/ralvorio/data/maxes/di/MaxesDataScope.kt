/*
 * Scope annotation that ties bindings marked with it to one MaxesDataComponent instance.
 */
package com.ralvorio.data.maxes.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MaxesDataScope
