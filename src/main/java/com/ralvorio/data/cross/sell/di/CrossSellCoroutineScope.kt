/*
 * Dagger qualifier, kept in class files, that marks one injected binding.
 */
package com.ralvorio.data.cross.sell.di

import kotlin.annotation.AnnotationRetention
import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CrossSellCoroutineScope
