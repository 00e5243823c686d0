/*
 * Dagger scope annotation; marked bindings are created once per component instance.
 */
package com.ralvorio.data.cross.sell.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CrossSellDataScope
