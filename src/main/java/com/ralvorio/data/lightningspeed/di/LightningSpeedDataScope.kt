/*
 * Marks bindings that Dagger keeps once per LightningSpeedDataComponent instance.
 */
package com.ralvorio.data.lightningspeed.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LightningSpeedDataScope
