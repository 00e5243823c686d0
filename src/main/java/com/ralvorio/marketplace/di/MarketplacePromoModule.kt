/*
 * Supplies Navigator by returning the instance held by RoutingComponent instead of constructing
 * one.
 */
package com.ralvorio.marketplace.di

import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import dagger.Module
import dagger.Provides

@Module
internal object MarketplacePromoModule {
    @Provides
    fun provideNavigator(): Navigator = RoutingComponent.navigator
}
