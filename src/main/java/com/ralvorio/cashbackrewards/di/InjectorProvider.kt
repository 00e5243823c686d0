/*
 * Gives activities and fragments the cashback rewards component through an injector extension
 * property. Both paths resolve through the application context, which holds a
 * DefaultComponentManager. The first access builds the component from the upstream components
 * fetched from that manager and registers it, and later accesses get the registered instance back.
 */
package com.ralvorio.cashbackrewards.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.data.cashbackrewards.di.getCashbackRewardsDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.graphql.di.GraphQlComponent
import com.ralvorio.platform.di.getPlatformComponent
import com.ralvorio.tools.di.getRumComponent
import com.ralvorio.ui.di.getArchUiComponent

/**
 * Uses the application context so the component is tied to the application's manager rather than
 * to this activity.
 */
internal val Activity.injector: CashbackRewardsComponent get() = applicationContext.component

/**
 * requireContext throws when the fragment is not attached, so this may only be read between attach
 * and detach.
 */
internal val Fragment.injector: CashbackRewardsComponent get() = requireContext().applicationContext.component

private val Context.component: CashbackRewardsComponent
    get() {
        // The cast throws ClassCastException if the application does not implement
        // ComponentManagerProvider.
        val manager: DefaultComponentManager = (this as ComponentManagerProvider).componentManager

        // A previously registered component is reused so the scoped bindings stay shared across
        // screens.
        val component: CashbackRewardsComponent? = manager.getComponent(CashbackRewardsComponent::class.java)

        if (component != null) return component

        return DaggerCashbackRewardsComponent.builder()
            .archUiComponent(manager.getArchUiComponent(this))
            .cashbackRewardsDataComponent(manager.getCashbackRewardsDataComponent(this))
            .coreComponent(manager.getCoreComponent(this))
            .coreMigrationComponent(manager.getCoreMigrationComponent(this))
            .graphQlComponent(manager.getComponent(GraphQlComponent::class.java))
            .libConfigVarsComponent(
                manager.getLibConfigVarsComponent(this)
            )
            .platformComponent(
                manager.getPlatformComponent()
            )
            .savingsDataComponent(
                manager.getSavingsDataComponent(this)
            )
            .marketplaceDataComponent(
                manager.getMarketplaceDataComponent(this)
            )
            .rumComponent(
                manager.getRumComponent()
            )
            .build().also {
                // Registering before returning means the next lookup finds this instance instead
                // of building another.
                manager.register(it)
            }
    }
