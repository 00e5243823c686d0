/*
 * Supplies the personal loan Dagger component to activities and fragments. It builds the component
 * only when the component manager has none registered, and reuses the registered one afterwards.
 */
package com.ralvorio.personalloan.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Both accessors resolve through the application context, so an activity and its fragments share
 * one component rather than each getting its own.
 */
internal val Activity.injector: PersonalLoanComponent get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so read this only after attachment.
 */
internal val Fragment.injector: PersonalLoanComponent get() = getComponent(requireContext().applicationContext)

// Reuses the registered component, or builds and registers a new one
private fun getComponent(context: Context) =
    (context as ComponentManagerProvider).componentManager.let { componentManager ->
        componentManager.getComponent(PersonalLoanComponent::class.java) ?: run {
            // Reached only when nothing is registered; the application context must implement
            // ComponentManagerProvider, or the cast above throws ClassCastException.
            val component =
                DaggerPersonalLoanComponent.builder()
                    .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
                    .marketplaceDataComponent(componentManager.getMarketplaceDataComponent(context))
                    .platformComponent(componentManager.getPlatformComponent())
                    .rumComponent(getRumComponent(componentManager))
                    .build()
            // Registering before returning lets the next getComponent call find this instance
            // instead of building another, which keeps PersonalLoanScope objects shared.
            componentManager.register(component)
            return@let component
        }
    }
