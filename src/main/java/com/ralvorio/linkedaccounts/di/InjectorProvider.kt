/*
 * Resolves the linked-accounts Dagger component for an activity or fragment, building it on first
 * use and caching it in the app-wide component manager. Both extension functions reduce to the
 * application context, so every caller shares one registered instance. getComponent pulls each
 * upstream component the graph depends on from that same manager before building.
 */
package com.ralvorio.linkedaccounts.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.core.di.getDispatcherComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.bankorchestration.di.getBankOrchestrationComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.lightningspeed.di.getLightningSpeedDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.tools.di.getRumComponent

internal fun Activity.getLinkedAccountsComponent(): LinkedAccountsComponent = getComponent(applicationContext)

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so this works
 * only between attach and detach.
 */
internal fun Fragment.getLinkedAccountsComponent(): LinkedAccountsComponent = getComponent(requireActivity().applicationContext)

internal fun getComponent(context: Context): LinkedAccountsComponent {
    // The application context must implement ComponentManagerProvider; any other context fails
    // here with ClassCastException.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // A registered instance is returned as is. Otherwise the builder gets all twelve dependencies
    // the component declares, because the generated build throws if one is unset. The result is
    // registered, so later calls reuse it and its scoped objects.
    return componentManager.getComponent(LinkedAccountsComponent::class.java)
        ?: DaggerLinkedAccountsComponent
            .builder()
            .coreMigrationComponent(componentManager.getCoreMigrationComponent(context))
            .dispatcherComponent(componentManager.getDispatcherComponent())
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .lightningSpeedDataComponent(componentManager.getLightningSpeedDataComponent(context))
            .platformComponent(componentManager.getPlatformComponent())
            .rumComponent(getRumComponent(componentManager))
            .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(context))
            .bankOrchestrationDataComponent(componentManager.getBankOrchestrationComponent())
            .build()
            .also { componentManager.register(it) }
}
