/*
 * Defines AppScope, the runtime-retained scope annotation that DefaultAppComponent carries.
 */
package com.landemex.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AppScope
