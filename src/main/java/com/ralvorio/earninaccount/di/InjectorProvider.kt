/*
 * Gives activities and fragments the account feature's Dagger component, building it on first
 * request and reusing it afterwards. Both extension functions reduce to the application context
 * and share one private lookup, so callers get the component that the component manager holds. On
 * a miss, the component is assembled from dependency components that the same manager supplies,
 * then registered so that later lookups find it.
 */
package com.ralvorio.earninaccount.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.tools.di.getRumComponent

fun Activity.getInjector(): RalvorioAccountComponent {
    return getComponent(applicationContext)
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so call this only
 * while it is attached.
 */
fun Fragment.getInjector(): RalvorioAccountComponent {
    return getComponent(requireContext().applicationContext)
}

private fun getComponent(context: Context): RalvorioAccountComponent {
    // The cast throws ClassCastException unless the application context implements
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Because also returns the built component while registering it, the next call takes the
    // cached branch instead of building again.
    return componentManager.getComponent(RalvorioAccountComponent::class.java) ?: DaggerRalvorioAccountComponent.builder()
        .coreComponent(componentManager.getCoreComponent(context))
        .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
        .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
        .rumComponent(getRumComponent(componentManager))
        .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
        .build()
        .also { componentManager.register(it) }
}
