/*
 * Gives activities and fragments one way to reach the account activity component, both going
 * through the application context. getComponent returns the instance already registered with the
 * application's component manager. Otherwise it builds one from every dependency component and
 * registers it, so scoped bindings are shared by later callers.
 */
@file:JvmName("InjectorProviderKt")

package com.ralvorio.accountactivity.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.tools.di.getRumComponent

internal fun Activity.getInjector() = getComponent(applicationContext)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this from
 * onAttach or later.
 */
internal fun Fragment.getInjector() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): AccountActivityComponent {
    // The application context must implement ComponentManagerProvider; otherwise this cast throws
    // ClassCastException.
    val componentManager = (context as ComponentManagerProvider).componentManager
    val existingComponent = componentManager.getComponent(AccountActivityComponent::class.java)
    // Returning the registered instance keeps @AccountActivityScope bindings shared; building a
    // new component on each call would give every caller fresh trackers and use cases.
    if (existingComponent != null) return existingComponent
    return DaggerAccountActivityComponent.builder()
            .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .cardDataComponent(componentManager.getCardDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .rumComponent(componentManager.getRumComponent())
            .domainHomeComponent(componentManager.getDomainHomeComponent(context))
            .build()
            .also { componentCreated ->
                componentManager.register(componentCreated)
            }
}
