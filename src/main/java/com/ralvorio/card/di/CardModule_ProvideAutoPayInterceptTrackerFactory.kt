/*
 * Dagger factory that builds an AutoPayInterceptTracker around a TrackingManager from
 * managerProvider. Both get() and dispatch() go through one private builder, so each path returns
 * a newly constructed tracker.
 */
package com.ralvorio.card.di

import com.ralvorio.card.tracker.AutoPayInterceptTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardModule_ProvideAutoPayInterceptTrackerFactory(
    @JvmField val module: CardModule,
    @JvmField val managerProvider: Provider<TrackingManager>
) : Factory<AutoPayInterceptTracker> {
    /**
     * Asks the provider for the manager on every call, then passes the tracker through
     * checkNotNullFromProvides, which throws if it is null.
     */
    private fun createAutoPayInterceptTracker(): AutoPayInterceptTracker = 
        Preconditions.checkNotNullFromProvides(
            AutoPayInterceptTracker(managerProvider.get())
        )

    override fun get(): AutoPayInterceptTracker = createAutoPayInterceptTracker()

    // Keyed entry point; only the key that reduces to 1857 builds the tracker.
    public fun dispatch(key: Int, vararg values: Any?): Any? =
        when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            // Kotlin's % keeps the sign of key, so a negative key never reaches this branch and
            // yields null.
            1857 -> createAutoPayInterceptTracker()
            else -> null
        }
}
