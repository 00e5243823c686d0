/*
 * Gives activities and fragments an injector property that returns the InterceptsComponent held by
 * the application's component manager. The component is built and registered on first use. Both
 * paths resolve through the application context, so they share one instance per manager.
 */
package com.ralvorio.intercepts.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.intercepts.utils.InterceptManager

val Activity.injector: InterceptsComponent
    get() = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so read this no earlier than onAttach.
 */
val Fragment.injector: InterceptsComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): InterceptsComponent {
    // The cast requires the application context to implement ComponentManagerProvider; otherwise
    // it throws ClassCastException.
    val manager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    return manager.getComponent(InterceptsComponent::class.java) ?: run {
        DaggerInterceptsComponent.factory().create(
            interceptManager = InterceptManager.getInstance(),
            coreComponent = manager.getCoreComponent(context),
            earningsDataComponent = manager.getEarningsDataComponent(context),
            authenticationDataComponent = manager.getAuthenticationDataComponent(context),
            interceptsDataComponent = manager.getInterceptsDataComponent(context),
            libConfigVarsComponent = manager.getLibConfigVarsComponent(context),
        ).also {
            // Registering makes later lookups return this same instance instead of building
            // another.
            manager.register(it)
        }
    }
}
