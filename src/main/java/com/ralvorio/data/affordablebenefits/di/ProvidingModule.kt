/*
 * Supplies Navigator unscoped, calling RoutingComponent.getNavigator() on every injection.
 */
package com.ralvorio.data.affordablebenefits.di

import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import dagger.Module
import dagger.Provides

@Module
object ProvidingModule {
    @Provides
    fun navigator(): Navigator = RoutingComponent.getNavigator()
}
