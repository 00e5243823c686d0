/*
 * Gives fragments and activities lazy, shared access to the statement component. The first lookup
 * builds it from the home data and domain components and registers it with the app's component
 * manager, and later lookups reuse that instance.
 */
package com.ralvorio.featurecreditcardstatement.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.domain.home.di.getDomainHomeComponent

/**
 * requireContext throws if the fragment is not attached, so read this only while the fragment is
 * attached.
 */
internal val Fragment.injector: CreditCardStatementComponent
    get() {
        return getComponent(requireContext().applicationContext)
    }

internal val Activity.injector: CreditCardStatementComponent
    get() {
        return getComponent(applicationContext)
    }

private fun getComponent(context: Context): CreditCardStatementComponent {
    // The application context must implement ComponentManagerProvider; otherwise this cast throws
    // ClassCastException.
    val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    val existingCreditMonitoringComponent = componentManager.getComponent(
        CreditCardStatementComponent::class.java
    )
    if (existingCreditMonitoringComponent == null) {
        val newComponent = DaggerCreditCardStatementComponent.builder()
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .domainHomeComponent(componentManager.getDomainHomeComponent(context))
            .build()
        componentManager.register(newComponent)
        return newComponent
    }

    return existingCreditMonitoringComponent
}
