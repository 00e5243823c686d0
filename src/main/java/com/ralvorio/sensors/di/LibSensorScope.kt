/*
 * Marks bindings that live as long as one LibSensorComponent instance.
 */
package com.ralvorio.sensors.di

import javax.inject.Scope

@Scope
internal annotation class LibSensorScope
