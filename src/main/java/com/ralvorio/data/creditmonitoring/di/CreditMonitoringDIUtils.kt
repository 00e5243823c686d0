/*
 * Returns the already registered CreditMonitoringDataComponent, or builds one on top of the core
 * component and registers it so that later calls reuse it.
 */
package com.ralvorio.data.creditmonitoring.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getCreditMonitoringDataComponent(context: Context): CreditMonitoringDataComponent {
    return getComponent(CreditMonitoringDataComponent::class.java)
        ?: DaggerCreditMonitoringDataComponent.builder()
            .coreComponent(getCoreComponent(context))
            .build()
            .also { register(it) }
}
