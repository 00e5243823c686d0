/*
 * Returns the component the ComponentManager already holds. Otherwise it builds one from the
 * config-vars and core components for the given context and registers it, so later calls reuse it.
 */
package com.ralvorio.data.lightningspeed.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getLightningSpeedDataComponent(context: Context): LightningSpeedDataComponent {
    return getComponent(LightningSpeedDataComponent::class.java) ?: DaggerLightningSpeedDataComponent.builder()
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .coreComponent(getCoreComponent(context))
        .build().also { register(it) }
}
