/*
 * Returns the component already registered with ComponentManager, or builds a fresh one, which is
 * not registered here.
 */
package com.ralvorio.data.payperiodmax.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getPayPeriodMaxDataComponent(): PayPeriodMaxDataComponent {
    var component = getComponent(PayPeriodMaxDataComponent::class.java)
    if (component == null) {
        component = DaggerPayPeriodMaxDataComponent
            .builder()
            .build()
    }
    return component
}
