/*
 * Dagger factory for AutoPayUpsellTracker. get() and the keyed dispatch() both delegate to
 * createAutoPayUpsellTracker, which pulls a TrackingManager from managerProvider each time.
 */
package com.ralvorio.card.di

import com.ralvorio.card.tracker.upgradeflow.AutoPayUpsellTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardModule_ProvideAutoPayUpsellTrackerFactory(
    @JvmField val module: CardModule,
    @JvmField val managerProvider: Provider<TrackingManager>
) : Factory<AutoPayUpsellTracker> {
    /**
     * Every call constructs a new tracker. checkNotNullFromProvides raises an exception rather
     * than letting a null result escape the factory.
     */
    private fun createAutoPayUpsellTracker(): AutoPayUpsellTracker = 
        Preconditions.checkNotNullFromProvides(
            AutoPayUpsellTracker(managerProvider.get())
        )

    override fun get(): AutoPayUpsellTracker = createAutoPayUpsellTracker()

    // Keyed entry point; only the key that reduces to 1857 builds the tracker.
    public fun dispatch(key: Int, vararg values: Any?): Any? =
        when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            // Any other remainder, including negative ones from a negative key, returns null
            // instead of a tracker.
            1857 -> createAutoPayUpsellTracker()
            else -> null
        }
}
