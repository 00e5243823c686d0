package com.ralvorio.earnings.di

import android.app.Activity
import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

/**
 * Returns [EarningsPublicComponent], creating it on first use. Can be called from anywhere if you have a context.
 */
fun ComponentManager.getEarningsPublicComponent(context: Context): EarningsPublicComponent =
    getComponent(EarningsPublicComponent::class.java) ?: run {
        // Each dependency component is fetched through this same manager with the caller's
        // context.
        DaggerEarningsPublicComponent.builder()
            .coreComponent(getCoreComponent(context))
            .earningsDataComponent(getEarningsDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .build()
            .also { register(it) }
    }

/**
 * Returns [EarningsPublicComponent]. Can be called from anywhere if you have an activity.
 */
fun Activity.getInjector(): EarningsPublicComponent {
    // Throws ClassCastException if the Application does not implement ComponentManagerProvider.
    val component = applicationContext as ComponentManagerProvider
    // The application context, not this Activity, is used to build the component.
    return (component.componentManager).getEarningsPublicComponent(applicationContext)
}
