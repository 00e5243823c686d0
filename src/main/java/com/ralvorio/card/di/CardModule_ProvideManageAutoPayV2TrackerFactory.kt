/*
 * Dagger factory that produces a ManageAutoPayV2Tracker from a provided TrackingManager. The get()
 * and dispatch() paths share createManageAutoPayV2Tracker, so they build trackers the same way.
 */
package com.ralvorio.card.di

import com.ralvorio.card.tracker.ManageAutoPayV2Tracker
import com.ralvorio.platform.services.analytics.TrackingManager
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardModule_ProvideManageAutoPayV2TrackerFactory(
    @JvmField val module: CardModule,
    @JvmField val managerProvider: Provider<TrackingManager>
) : Factory<ManageAutoPayV2Tracker> {
    /**
     * managerProvider.get() is called once per tracker built. The null check from Dagger's
     * Preconditions throws instead of returning null.
     */
    private fun createManageAutoPayV2Tracker(): ManageAutoPayV2Tracker = 
        Preconditions.checkNotNullFromProvides(
            ManageAutoPayV2Tracker(managerProvider.get())
        )

    override fun get(): ManageAutoPayV2Tracker = createManageAutoPayV2Tracker()

    // Keyed entry point; only the key that reduces to 1857 builds the tracker.
    public fun dispatch(key: Int, vararg values: Any?): Any? =
        when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            // A remainder of 1857 builds a tracker. Because % keeps the sign of key, negative keys
            // always fall through to null.
            1857 -> createManageAutoPayV2Tracker()
            else -> null
        }
}
