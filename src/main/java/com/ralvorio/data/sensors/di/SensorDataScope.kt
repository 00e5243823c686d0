package com.ralvorio.data.sensors.di

import javax.inject.Scope

/**
 * This annotation should be used for any scoped dependency appearing below SensorDataComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SensorDataScope
