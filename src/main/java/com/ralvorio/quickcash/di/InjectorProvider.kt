/*
 * Resolves the QuickCash Dagger component for an Activity or Fragment through the application
 * context, which must implement ComponentManagerProvider.
 */
package com.ralvorio.quickcash.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

public fun Activity.getInjector(): QuickCashComponent = getComponent(applicationContext)

public fun Fragment.getInjector(): QuickCashComponent = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): QuickCashComponent {
    // The cast throws ClassCastException if the application does not implement
    // ComponentManagerProvider.
    val dataComponentManager = (context as ComponentManagerProvider).componentManager
    // Reuses a component the manager already holds; otherwise it builds a new one from the home
    // data and config vars components, and this function does not store it.
    return dataComponentManager.getComponent(QuickCashComponent::class.java)
        ?: DaggerQuickCashComponent
            .builder()
            .homeDataComponent(dataComponentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(dataComponentManager.getLibConfigVarsComponent(context))
            .build()
}
