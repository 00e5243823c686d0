/*
 * Returns the registered InterceptsDataComponent, or builds one from the core, earnings and
 * config-vars components and registers it so later calls reuse it.
 */
package com.ralvorio.intercepts.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getInterceptsDataComponent(context: Context): InterceptsDataComponent {
    return getComponent(InterceptsDataComponent::class.java) ?: run {
        DaggerInterceptsDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .earningsDataComponent(getEarningsDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()
            .also { register(it) }
    }
}
