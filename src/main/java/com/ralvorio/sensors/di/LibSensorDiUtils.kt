/*
 * Returns the sensors component already registered with the ComponentManager. If there is none, it
 * builds one from the core and authentication components and registers it, so a later lookup can
 * find that instance.
 */
package com.ralvorio.sensors.di

import android.content.Context

import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getLibSensorComponent(context: Context): LibSensorComponent = getComponent(LibSensorComponent::class.java)
    ?: DaggerLibSensorComponent.builder()
        .coreComponent(getCoreComponent(context))
        .authenticationDataComponent(getAuthenticationDataComponent(context))
        .build()
        .also { register(it) }
