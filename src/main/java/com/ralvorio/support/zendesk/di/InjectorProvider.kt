/*
 * Gives activities, fragments and plain contexts one shared SupportComponent. Each entry point
 * reduces to the application context, and that context's component manager is checked for a
 * registered component. On a miss, a new component is built from dependency components that the
 * same manager hands out, then registered and returned, so later calls reuse it.
 */
package com.ralvorio.support.zendesk.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.settings.di.getSettingsDataComponent
import com.ralvorio.data.support.di.getSupportDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.ratings.di.getAppRatingComponent

internal val Activity.injector: SupportComponent
    get() {
        val context = applicationContext
        return getComponent(context)
    }

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this must not
 * be read before attach or after detach.
 */
internal val Fragment.injector: SupportComponent
    get() {
        val context = requireContext().applicationContext
        return getComponent(context)
    }

internal val Context.injector: SupportComponent
    get() {
        val context = applicationContext
        return getComponent(context)
    }

private fun getComponent(context: Context): SupportComponent {
    // The application context must implement ComponentManagerProvider, or this cast throws
    // ClassCastException.
    val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    val supportComponent =
        componentManager.getComponent(SupportComponent::class.java) as SupportComponent?

    return supportComponent ?: run {
        // Dagger's build() throws IllegalStateException if any declared dependency component is
        // unset, so every dependency listed on SupportComponent needs a call here.
        val newSupportComponent = DaggerSupportComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .cardDataComponent(componentManager.getCardDataComponent())
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .supportDataComponent(componentManager.getSupportDataComponent())
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .settingsDataComponent(componentManager.getSettingsDataComponent(context))
            .appRatingComponent(componentManager.getAppRatingComponent(context))
            .build()

        // Registering makes the lookup above hit on later calls.
        componentManager.register(newSupportComponent)

        newSupportComponent
    }
}
