/*
 * Gives activities and fragments the pay-period-max Dagger component through the application
 * context's component manager. The manager's registered component is reused, and one is built and
 * registered on first access.
 */
package com.ralvorio.payperiodmax.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.payperiodmax.di.getPayPeriodMaxDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent

val Activity.injector: PayPeriodMaxComponent
    get() = getComponent(applicationContext)

val Fragment.injector: PayPeriodMaxComponent
    get() = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): PayPeriodMaxComponent {
    // The cast throws if the application context does not implement ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    val payPeriodMaxComponent = componentManager.getComponent(PayPeriodMaxComponent::class.java)
    if (payPeriodMaxComponent != null) return payPeriodMaxComponent

    // The component is assembled from core, dispatcher, home data, config vars, pay-period-max
    // data and platform components, then registered so the next lookup returns this same instance.
    return DaggerPayPeriodMaxComponent.builder()
        .coreMigrationComponent(componentManager.getCoreMigrationComponent(context))
        .dispatcherComponent(componentManager.getDispatcherComponent())
        .homeDataComponent(componentManager.getHomeDataComponent(context))
        .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
        .payPeriodMaxDataComponent(componentManager.getPayPeriodMaxDataComponent())
        .platformComponent(componentManager.getPlatformComponent())
        .build()
        .also(componentManager::register)
}
