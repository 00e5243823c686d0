/*
 * Gives this feature's activities and fragments their Dagger component. It looks the component up
 * in the app-wide ComponentManager and builds it only when that lookup returns null. The internal
 * component is assembled from fourteen dependency components, each fetched from the same manager,
 * and the new instance is registered there. The public component needs no dependencies and uses
 * the same look-up-or-build pattern. Both injector properties go through the application context,
 * so every screen reaches the same manager.
 */
package com.ralvorio.lightningspeed.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.di.getCashOutComponent
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.support.di.getSupportDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.experimentationservice.di.getLibExperimentationServiceComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Reuses the instance when getComponent finds one; otherwise it builds a component with no
 * dependencies and registers it before returning it.
 */
val ComponentManager.lightningSpeedPublicComponent: LightningSpeedPublicComponent
    get() = getComponent(LightningSpeedPublicComponent::class.java)
        ?: DaggerLightningSpeedPublicComponent
            .builder()
            .build()
            .also {
                register(it)
            }

private fun getComponent(context: Context): LightningSpeedComponent {
    // The application class must implement ComponentManagerProvider, or this cast throws
    // ClassCastException.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Every dependency comes from the same manager before build runs; most getters take the
    // context, while support, app data and RUM take none.
    return componentManager.getComponent(LightningSpeedComponent::class.java) ?: DaggerLightningSpeedComponent
        .builder()
        .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
        .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .supportDataComponent(componentManager.getSupportDataComponent())
        .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
        .appDataComponent(componentManager.getAppDataComponent())
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .libExperimentationServiceComponent(componentManager.getLibExperimentationServiceComponent(context))
        .cashOutComponent(componentManager.getCashOutComponent(context))
        .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
        .productDataComponent(componentManager.getProductDataComponent(context))
        .onboardingDataComponent(componentManager.getOnboardingDataComponent(context))
        .rumComponent(componentManager.getRumComponent())
        .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
        .build()
        .also {
            // Registering the built component lets a later lookup return it instead of rebuilding
            // the whole graph.
            componentManager.register(it)
        }
}

internal val Activity.injector
    get() = getComponent(applicationContext)

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so read this only
 * while it is attached.
 */
internal val Fragment.injector
    get() = getComponent(requireContext().applicationContext)
