package com.ralvorio.data.cross.sell.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * BINARY retention keeps this annotation in class files but hides it from runtime reflection;
 * annotation processing only needs it at compile time.
 */
@Retention(AnnotationRetention.BINARY)
annotation class CrossSellCoroutineScope
