package com.ralvorio.data.sensors.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

/**
 * Retrieves sensors component. Creates new sensors component and registers it in component manager if it doesn't exist yet.
 */
fun ComponentManager.getSensorDataComponent(context: Context): SensorDataComponent {
    // Registering the new component lets later calls reuse it, so this graph and its scoped
    // repository are built once per component manager.
    val component = getComponent(SensorDataComponent::class.java)
    if (component == null) {
        val newComponent: SensorDataComponent = DaggerSensorDataComponent
            .builder()
            .coreComponent(getCoreComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()
        register(newComponent)
        return newComponent
    }
    return component
}
