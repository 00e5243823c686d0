/*
 * Extension properties let any Activity or Fragment reach the Savings V2 internal Dagger
 * component. The component is kept in the application's ComponentManager. It is built only when
 * none is registered yet, from six upstream components, and then registered so later calls reuse
 * it.
 */
package com.ralvorio.savingsv2.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.savingsv2.di.getSavingsV2DataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent

/**
 * Uses the application context, so every activity gets the same registered component.
 */
internal val Activity.injector: SavingsV2InternalComponent
    get() = getInternalComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so read injector only while it is
 * attached.
 */
internal val Fragment.injector: SavingsV2InternalComponent
    get() = getInternalComponent(requireContext().applicationContext)

private fun getInternalComponent(context: Context): SavingsV2InternalComponent {
    // The cast throws ClassCastException unless the application context implements
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // A null from getComponent means nothing is registered yet. The freshly built component is
    // then registered through also, so the next call returns it instead of building another.
    return componentManager.getComponent(SavingsV2InternalComponent::class.java)
        ?: DaggerSavingsV2InternalComponent.builder()
            .coreComponent(
                componentManager.getCoreComponent(
                    context
                )
            )
            .libConfigVarsComponent(
                componentManager.getLibConfigVarsComponent(context)
            )
            .homeDataComponent(
                componentManager.getHomeDataComponent(context)
            )
            .savingsV2DataComponent(
                componentManager.getSavingsV2DataComponent()
            )
            .bankOrchestrationDataComponent(
                componentManager.getBankOrchestrationComponent()
            )
            .platformComponent(
                componentManager.getPlatformComponent()
            ).build().also(componentManager::register)
}
