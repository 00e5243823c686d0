/*
 * Gives activities and fragments one early pay component, kept by the application's component
 * manager. Both extensions resolve it through the application context, so it is not tied to any
 * single screen. The first call builds it from six upstream components and registers it, so later
 * calls can look it up instead of rebuilding it. The application object must implement
 * ComponentManagerProvider, or the cast throws.
 */
package com.ralvorio.earlypay.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.tools.di.getRumComponent

val Activity.injector: EarlyPayComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws when the fragment is not attached, so read this only while the fragment is
 * attached to its host.
 */
val Fragment.injector: EarlyPayComponent
    get() = getComponent(requireContext().applicationContext)

// Returns the registered component, or builds and registers a new one.
private fun getComponent(context: Context): EarlyPayComponent =
    (context as ComponentManagerProvider).componentManager.run {
        (getComponent(EarlyPayComponent::class.java) as EarlyPayComponent?) ?: DaggerEarlyPayComponent.builder()
            .coreComponent(getCoreComponent(context))
            .earlyPayDataComponent(getEarlyPayDataComponent())
            .libConfigVarsComponent(getLibConfigVarsComponent(context = context))
            .accountActivityDataComponent(getAccountActivityDataComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .rumComponent(getRumComponent())
            .build()
            .also { register(it) }
    }
