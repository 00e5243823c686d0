/*
 * Gives activities and fragments the feature's Dagger component. The component is built once and
 * cached in the application's component manager, so later screens share the same instance and its
 * scoped bindings. Both extensions resolve through the application context, and the builder pulls
 * each upstream component from that same manager.
 */
package com.ralvorio.debitcard.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.tools.di.getRumComponent

internal fun Activity.getInjector(): DebitCardComponent =
    getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so call this only once the fragment has a
 * context.
 */
internal fun Fragment.getInjector(): DebitCardComponent =
    getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): DebitCardComponent {
    // Throws ClassCastException unless the application context implements ComponentManagerProvider
    // and holds a DefaultComponentManager.
    val componentManager =
        (context as ComponentManagerProvider).componentManager as DefaultComponentManager
    return (componentManager.getComponent(DebitCardComponent::class.java) as DebitCardComponent?) ?: run {
        DaggerDebitCardComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
            .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .rumComponent(getRumComponent(componentManager))
            .build()
            .also {
                // Registering before returning makes the next call hit the cache instead of
                // building a second graph.
                componentManager.register(it)
            }
    }
}
