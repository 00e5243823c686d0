/*
 * Dagger map key annotation that keys multibound map entries by ProductId.
 */
package com.ralvorio.data.product.di

import com.ralvorio.data.product.models.discovery.ProductId
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class ProductKey(val value: ProductId)
