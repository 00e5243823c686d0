/*
 * Dagger scope: bindings marked with it exist once per scoped component.
 */
package com.ralvorio.lightningspeed.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class LightningSpeedScope
