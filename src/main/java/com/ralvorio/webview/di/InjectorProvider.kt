/*
 * Looks up the web view Dagger component in the app-wide component manager. On first use it builds
 * the component from the authentication, core and config vars components and registers it.
 * requireContext throws IllegalStateException if the fragment is not attached.
 */
package com.ralvorio.webview.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.di.ComponentManagerProvider

/**
 * Returns component from local [ComponentManager] or creates a unique instance
 */
internal fun Fragment.getInjector(): WebViewComponent = requireContext().applicationContext.getComponent()

/**
 * Returns component from local [ComponentManager] or creates a unique instance
 */
private fun Context.getComponent(): WebViewComponent {
    // The application context must implement ComponentManagerProvider, or this cast throws
    // ClassCastException.
    val manager = (this as ComponentManagerProvider).componentManager
    return manager.getComponent(WebViewComponent::class.java) ?: DaggerWebViewComponent.builder()
        .authenticationDataComponent(manager.getAuthenticationDataComponent(this))
        .coreComponent(manager.getCoreComponent(this))
        .libConfigVarsComponent(manager.getLibConfigVarsComponent(this))
        .build().also {
            // Registers the new component with the manager, which the lookup above consults first.
            manager.register(it)
        }
}
