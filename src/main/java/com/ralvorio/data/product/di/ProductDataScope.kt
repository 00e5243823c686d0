/*
 * Custom Dagger scope, retained at runtime, for the product-data component.
 */
package com.ralvorio.data.product.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductDataScope
