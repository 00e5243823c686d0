/*
 * Gives activities and fragments the payroll feature component. It is looked up in the
 * application's component manager, and on first access it is built and registered, so later
 * lookups reuse the same instance.
 */
package com.ralvorio.earninpayroll.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager

internal val Activity.injector get() = applicationContext.component
/**
 * requireContext throws when the fragment is not attached.
 */
internal val Fragment.injector get() = requireContext().applicationContext.component

private val Context.component: RalvorioPayrollComponent
    get() {
        // The application context must implement ComponentManagerProvider, or this cast throws.
        val manager = (this as ComponentManagerProvider).componentManager
        return manager.getComponent(RalvorioPayrollComponent::class.java) as RalvorioPayrollComponent?
            ?: buildComponent(manager)
    }

private fun Context.buildComponent(manager: DefaultComponentManager): RalvorioPayrollComponent =
    DaggerRalvorioPayrollComponent.builder()
        .coreComponent(manager.getCoreComponent(this))
        .libConfigVarsComponent(manager.getLibConfigVarsComponent(this))
        .ralvoRioPayrollDataComponent(manager.getRalvoRioPayrollDataComponent(this))
        .homeDataComponent(manager.getHomeDataComponent(this))
        .authenticationDataComponent(manager.getAuthenticationDataComponent(this))
        .build()
        .also {
            // Registering here is what makes the next getComponent call return this instance
            // instead of building a new one.
            manager.register(it)
        }
