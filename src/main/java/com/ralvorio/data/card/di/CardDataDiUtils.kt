/*
 * Returns the already registered card data component, or builds one on first use from the app data
 * component and registers it.
 */
package com.ralvorio.data.card.di

import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getCardDataComponent(): CardDataComponent {
    return getComponent(CardDataComponent::class.java)
        ?: DaggerCardDataComponent.builder()
        .appDataComponent(this.getAppDataComponent())
        .build()
        .also { register(it) }
}
