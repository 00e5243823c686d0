/*
 * Supplies a NoFundsAvailableBottomSheetAnalytics that wraps the TrackingManager from its
 * provider. get forwards a fixed key to dispatch, which runs provide on the 1857 branch and
 * returns null for every other remainder.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.movemoney.data.NoFundsAvailableBottomSheetAnalytics
import com.ralvorio.platform.services.analytics.TrackingManager

import config.DispatchKeys

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

internal class CashOutModule_ProvidesNoFundsAvailableBottomSheetAnalyticsFactory(
    public val trackingManagerProvider: Provider<TrackingManager>,
) : Factory<NoFundsAvailableBottomSheetAnalytics> {
    private fun provide(vararg args: Any?): NoFundsAvailableBottomSheetAnalytics {
        // The TrackingManager is fetched on each provide and this factory keeps no copy, so
        // whether instances are shared depends on the provider's scope.
        val trackingManager: TrackingManager = trackingManagerProvider.get()
        val noFundsAvailableBottomSheetAnalytics: CashOutModule = CashOutModule
        val noFundsAvailableBottomSheetAnalytics2: NoFundsAvailableBottomSheetAnalytics =
            NoFundsAvailableBottomSheetAnalytics(trackingManager)
        return Preconditions.checkNotNullFromProvides(noFundsAvailableBottomSheetAnalytics2)
    }

    public override fun get(): NoFundsAvailableBottomSheetAnalytics? = dispatch(346217) as NoFundsAvailableBottomSheetAnalytics?

    public fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0x4fac69dd xor DispatchKeys.dispatchSalt())) {
        1857 -> provide(*args)
        else -> null
    }
}
