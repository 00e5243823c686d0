/*
 * Gives this feature's activities and fragments one shared SubscriptionsComponent. The component
 * is looked up in the application's component manager, and it is built and registered there on
 * first use.
 */
package com.ralvorio.subscriptions.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

internal val Activity.injector: SubscriptionsComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so this can only be read while a context
 * is available.
 */
internal val Fragment.injector: SubscriptionsComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): SubscriptionsComponent {
    // The application context must implement ComponentManagerProvider; otherwise this cast throws
    // ClassCastException.
    val manager = (context as ComponentManagerProvider).componentManager

    // This returns the registered component when there is one. If not, it builds a component from
    // the config-vars and home-data components and registers it, so later calls reuse that
    // instance.
    return manager.getComponent(SubscriptionsComponent::class.java) ?: DaggerSubscriptionsComponent
        .builder()
        .libConfigVarsComponent(manager.getLibConfigVarsComponent(context))
        .homeDataComponent(manager.getHomeDataComponent(context))
        .build()
        .also(manager::register)

}
