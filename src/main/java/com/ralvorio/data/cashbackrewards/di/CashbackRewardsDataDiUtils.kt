/*
 * Gives a ComponentManager reuse-first access to the cashback rewards data component.
 */
package com.ralvorio.data.cashbackrewards.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.graphql.di.getGraphQlComponent
import com.ralvorio.tools.di.getRumComponent

/**
 * Returns the component already registered for this class if there is one. Otherwise it builds the
 * component from seven dependency components, five of them obtained with the context, and
 * registers it, so later calls get the same instance and the same scoped objects.
 */
fun ComponentManager.getCashbackRewardsDataComponent(context: Context): CashbackRewardsDataComponent = getComponent(CashbackRewardsDataComponent::class.java)
    ?: DaggerCashbackRewardsDataComponent.builder()
        .coreComponent(getCoreComponent(context))
        .coreMigrationComponent(getCoreMigrationComponent(context))
        .graphQlComponent(getGraphQlComponent())
        .homeDataComponent(getHomeDataComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .marketplaceDataComponent(getMarketplaceDataComponent(context))
        .rumComponent(getRumComponent())
        .build()
        .also { register(it) }
