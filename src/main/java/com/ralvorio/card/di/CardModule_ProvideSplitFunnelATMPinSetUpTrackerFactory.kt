/*
 * Dagger factory for SplitFunnelATMPinSetUpTracker, built around a TrackingManager taken from
 * managerProvider. The public get() and the keyed dispatch() both call the same private builder,
 * so both yield a fresh tracker.
 */
package com.ralvorio.card.di

import com.ralvorio.card.tracker.upgradeflow.SplitFunnelATMPinSetUpTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardModule_ProvideSplitFunnelATMPinSetUpTrackerFactory(
    @JvmField val module: CardModule,
    @JvmField val managerProvider: Provider<TrackingManager>
) : Factory<SplitFunnelATMPinSetUpTracker> {
    /**
     * Obtains the manager anew on each invocation. checkNotNullFromProvides makes a null
     * construction result fail immediately with an exception.
     */
    private fun createSplitFunnelATMPinSetUpTracker(): SplitFunnelATMPinSetUpTracker = 
        Preconditions.checkNotNullFromProvides(
            SplitFunnelATMPinSetUpTracker(managerProvider.get())
        )

    override fun get(): SplitFunnelATMPinSetUpTracker = createSplitFunnelATMPinSetUpTracker()

    // Keyed entry point; only the key that reduces to 1857 builds the tracker.
    public fun dispatch(key: Int, vararg values: Any?): Any? =
        when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            // Only this remainder returns a tracker. Negative keys give non-positive remainders
            // and so return null.
            1857 -> createSplitFunnelATMPinSetUpTracker()
            else -> null
        }
}
