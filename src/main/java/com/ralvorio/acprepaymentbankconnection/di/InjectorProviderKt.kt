/*
 * Gives activities and fragments one shared AcpRepaymentBankConnectionComponent held in the
 * application's component manager. Both entry points resolve the application context. The first
 * call builds the Dagger component from the core, dispatcher, bank connection data, home data,
 * config vars and platform components, and registers it so later calls reuse it.
 */
package com.ralvorio.acprepaymentbankconnection.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent

internal fun Activity.getAcpRepaymentBankConnectionComponent(): AcpRepaymentBankConnectionComponent =
    applicationContext.getComponent()

internal fun Fragment.getAcpRepaymentBankConnectionComponent(): AcpRepaymentBankConnectionComponent =
    requireContext().applicationContext.getComponent()

private fun Context.getComponent(): AcpRepaymentBankConnectionComponent {
    // The cast throws ClassCastException unless the application context implements
    // ComponentManagerProvider.
    val componentManager = (this as ComponentManagerProvider).componentManager
    val cached = componentManager.getComponent(AcpRepaymentBankConnectionComponent::class.java)
    if (cached != null) return cached

    val component = DaggerAcpRepaymentBankConnectionComponent.builder()
        .coreMigrationComponent(componentManager.getCoreMigrationComponent(this))
        .dispatcherComponent(componentManager.getDispatcherComponent())
        .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(this))
        .homeDataComponent(componentManager.getHomeDataComponent(this))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
        .platformComponent(componentManager.getPlatformComponent())
        .build()
    // Registering lets the lookup above return this instance next time. Without it, every call
    // would build a new graph.
    componentManager.register(component)
    return component
}
