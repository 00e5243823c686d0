package com.ralvorio.data.cross.sell.di

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * RUNTIME retention keeps this annotation readable through reflection as well as at compile time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CrossSellDataScope
