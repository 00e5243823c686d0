/*
 * Gives activities and fragments the cash out component through the application context's
 * component manager, creating and registering one on first use. Both extensions resolve to the
 * same application-level registry, so later calls reuse that instance.
 */
package com.landemex.features.cashouttip.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.di.ComponentManagerProvider

val Activity.injector: CashOutComponent
    get() = getComponent(applicationContext)

/**
 * requireActivity throws if the fragment is not attached to an activity.
 */
val Fragment.injector: CashOutComponent
    get() = getComponent(requireActivity().applicationContext)

// Reuses the registered component, or creates and registers a new one.
private fun getComponent(context: Context): CashOutComponent =
    (context as ComponentManagerProvider).componentManager.run {
        getComponent(CashOutComponent::class.java)
            ?: ManualCashOutComponent(context).also { register(it) }
    }
