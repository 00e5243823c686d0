/*
 * Dagger bindings that expose each analytics tracker and the RUM monitor implementation under its
 * interface type. Every binding carries the feature scope, so a component built with
 * CashbackRewardsComponent hands out one shared instance of each.
 */
package com.ralvorio.cashbackrewards.di

import com.ralvorio.cashbackrewards.catalog.analytics.CashbackCatalogTracker
import com.ralvorio.cashbackrewards.catalog.analytics.CashbackCatalogTrackerImpl
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTracker
import com.ralvorio.cashbackrewards.details.analytics.CashbackOfferDetailsTrackerImpl
import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTracker
import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTrackerImpl
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitorImpl
import dagger.Binds
import dagger.Module

@Module
internal interface BindingModule {

    @Binds
    @CashbackRewardsScope
    fun bindCashbackTracker(
        impl: CashbackCatalogTrackerImpl
    ): CashbackCatalogTracker

    @Binds
    @CashbackRewardsScope
    fun bindCashbackRewardsRumMonitor(
        impl: CashbackRewardsRumMonitorImpl
    ): CashbackRewardsRumMonitor

    @Binds
    @CashbackRewardsScope
    fun bindCashbackEarningsTracker(
        impl: CashbackEarningsTrackerImpl
    ): CashbackEarningsTracker

    /**
     * Binds the factory rather than a tracker, so callers get the offer-details tracker by going
     * through CashbackOfferDetailsTrackerImpl.Factory; only the factory is held once per
     * component.
     */
    @Binds
    @CashbackRewardsScope
    fun bindCashbackOfferDetailsTrackerFactory(
        impl: CashbackOfferDetailsTrackerImpl.Factory
    ): CashbackOfferDetailsTracker.Factory
}
