/*
 * Returns the bank-connection component held by a ComponentManager, creating it on first use.
 */
package com.ralvorio.data.bankconnection.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getBankConnectionDataComponent(context: Context): BankConnectionDataComponent {
    // Reuse the registered component, or build and register a new one
    val component = getComponent(BankConnectionDataComponent::class.java) as BankConnectionDataComponent?
    if (component == null) {
        // The config-vars component comes from the same context and fills the dependency the
        // component declares.
        val newComponent = DaggerBankConnectionDataComponent.builder()
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()!!
        // Without registering, each call would build a fresh graph with its own scoped cache.
        register(newComponent)
        return newComponent
    }
    return component
}
