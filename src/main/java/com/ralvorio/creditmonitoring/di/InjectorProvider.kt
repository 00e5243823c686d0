/*
 * Gives fragments and activities one shared CreditMonitoringComponent that is built on first use.
 * The component is looked up in the application's component manager. On a miss, it is built from
 * the dependency components that the same manager holds and then registered, so later calls reuse
 * it. The application context must implement ComponentManagerProvider.
 */
package com.ralvorio.creditmonitoring.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.promotions.presentation.di.getPromotionsComponent

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this works
 * only while the fragment has a host.
 */
internal val Fragment.injector: CreditMonitoringComponent
    get() = requireContext().applicationContext.getComponent()

internal val Activity.injector: CreditMonitoringComponent
    get() = applicationContext.getComponent()

internal fun Context.getComponent(): CreditMonitoringComponent {
    // The cast throws ClassCastException if the application object does not implement
    // ComponentManagerProvider.
    val componentManager = (this as ComponentManagerProvider).componentManager
    val creditMonitoringComponent = componentManager.getComponent(CreditMonitoringComponent::class.java)

    return if (creditMonitoringComponent == null) {
        // Every dependency comes from the same manager, so this component shares the instances
        // that other features use. Only getPlatformComponent takes no context.
        val newCreditMonitoringComponent = DaggerCreditMonitoringComponent.builder()
            .coreComponent(componentManager.getCoreComponent(this))
            .creditMonitoringDataComponent(componentManager.getCreditMonitoringDataComponent(this))
            .homeDataComponent(componentManager.getHomeDataComponent(this))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
            .promotionComponent(componentManager.getPromotionsComponent(this))
            .domainHomeComponent(componentManager.getDomainHomeComponent(this))
            .platformComponent(componentManager.getPlatformComponent())
            .build()
        // Registering before returning means the next lookup hits the stored instance instead of
        // building a second graph.
        componentManager.register(newCreditMonitoringComponent)
        newCreditMonitoringComponent
    } else {
        creditMonitoringComponent
    }
}
