/*
 * Gives card activities and fragments their CardComponent. Both extensions go through the
 * application context, so every screen shares the one component that the application's component
 * manager holds, built and registered on first use.
 */
package com.ralvorio.card.di

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.data.unifiedpayrouter.di.getUnifiedPayRouterDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.product.di.getLibProductComponent
import com.ralvorio.tools.di.getRumComponent

internal fun Activity.getInjector(): CardComponent {
    return getComponent(applicationContext)
}

internal fun Fragment.getInjector(): CardComponent {
    // requireContext throws IllegalStateException when the fragment is not attached, so this
    // cannot be called before attachment or after detachment.
    return getComponent(requireContext().applicationContext)
}

private fun getComponent(context: Context): CardComponent {
    // The application context must implement ComponentManagerProvider, or this cast throws
    // ClassCastException.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // An already registered CardComponent is returned as is. Only when none exists is a new one
    // built from the dependency components and registered, so later calls reuse it. The builder
    // needs every dependency set, or build() throws IllegalStateException.
    return componentManager.getComponent(CardComponent::class.java)
        ?: DaggerCardComponent
            .builder()
            .cardDataComponent(componentManager.getCardDataComponent())
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
            .productDataComponent(componentManager.getProductDataComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .settingsDataComponent(componentManager.getSettingsDataComponent(context))
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .unifiedPayRouterDataComponent(componentManager.getUnifiedPayRouterDataComponent(context))
            .rumComponent(componentManager.getRumComponent())
            .libProductComponent(componentManager.getLibProductComponent(context))
            .build()
            .also { componentManager.register(it) }
}
