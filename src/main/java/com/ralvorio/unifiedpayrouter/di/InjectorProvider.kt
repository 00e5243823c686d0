/*
 * Hands activities and fragments the UnifiedPayRouterComponent. It looks for an instance already
 * registered with the application's component manager and builds and registers a new one only when
 * none exists. Both entry points go through the application context, so screens share one graph
 * and one scoped RUM tracker.
 */
package com.ralvorio.unifiedpayrouter.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.unifiedpayrouter.di.getUnifiedPayRouterDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.graphql.di.getGraphQlComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Uses applicationContext, so the lookup goes through the application's component manager rather
 * than through the activity itself.
 */
fun Activity.getInjector(): UnifiedPayRouterComponent {
    return getComponent(applicationContext)
}

/**
 * requireContext() throws if the fragment is not attached, so this must not be called before
 * attachment.
 */
fun Fragment.getInjector(): UnifiedPayRouterComponent {
    return getComponent(requireContext().applicationContext)
}

/**
 * The context must implement ComponentManagerProvider, otherwise the cast throws
 * ClassCastException.
 */
private fun getComponent(context: Context): UnifiedPayRouterComponent {
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Fast path: returning the registered component keeps every screen on the same graph and
    // therefore on the same scoped tracker.
    componentManager.getComponent(UnifiedPayRouterComponent::class.java)?.let {
        return it
    }
    // Each of the eight dependency components comes from the same manager. Some getters need the
    // context and others do not. Dagger's build() throws if any dependency the component lists is
    // left unset on the builder.
    val coreComponent = componentManager.getCoreComponent(context)
    val libConfigVarsComponent = componentManager.getLibConfigVarsComponent(context)
    val unifiedPayRouterDataComponent =
        componentManager.getUnifiedPayRouterDataComponent(context)
    val cardDataComponent = componentManager.getCardDataComponent()
    val graphQlComponent = componentManager.getGraphQlComponent()
    val bankOrchestrationDataComponent = componentManager.getBankOrchestrationComponent()
    val lightningSpeedDataComponent = componentManager.getLightningSpeedDataComponent(context)
    val rumComponent = componentManager.getRumComponent()

    return DaggerUnifiedPayRouterComponent.builder()
        .coreComponent(coreComponent)
        .libConfigVarsComponent(libConfigVarsComponent)
        .unifiedPayRouterDataComponent(unifiedPayRouterDataComponent)
        .cardDataComponent(cardDataComponent)
        .graphQlComponent(graphQlComponent)
        .bankOrchestrationDataComponent(bankOrchestrationDataComponent)
        .lightningSpeedDataComponent(lightningSpeedDataComponent)
        .rumComponent(rumComponent)
        .build()
        .also {
            // Registering before returning lets the next call take the fast path above instead of
            // building a second component.
            componentManager.register(it)
        }
}
