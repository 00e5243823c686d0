/*
 * Returns the registered early pay component, or builds one and registers it with the manager on
 * first use.
 */
package com.ralvorio.data.earlypay.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getEarlyPayDataComponent(): EarlyPayDataComponent {
    return getComponent(EarlyPayDataComponent::class.java) ?: DaggerEarlyPayDataComponent.builder()
        .build()
        .also(this::register)
}
