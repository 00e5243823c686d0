/*
 * Dagger factory for UpgradeCardActivationTracker that wraps a TrackingManager from
 * managerProvider, with get() and dispatch() sharing one builder. Its companion object also
 * exposes five drawable resource IDs as static fields.
 */
package com.ralvorio.card.di

import com.landemex.R
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class CardModule_ProvideUpgradeCardActivationTrackerFactory(
    @JvmField val module: CardModule,
    @JvmField val managerProvider: Provider<TrackingManager>
) : Factory<UpgradeCardActivationTracker> {
    /**
     * Fetches the manager per call and throws through checkNotNullFromProvides if the tracker
     * comes back null.
     */
    private fun createUpgradeCardActivationTracker(): UpgradeCardActivationTracker = 
        Preconditions.checkNotNullFromProvides(
            UpgradeCardActivationTracker(managerProvider.get())
        )

    override fun get(): UpgradeCardActivationTracker = createUpgradeCardActivationTracker()

    // Keyed entry point; only the key that reduces to 1857 builds the tracker.
    public fun dispatch(key: Int, vararg values: Any?): Any? =
        when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            // A negative key keeps its sign under %, so it never equals 1857 and dispatch returns
            // null.
            1857 -> createUpgradeCardActivationTracker()
            else -> null
        }

    public companion object {
        @JvmField
        public var bank_settings: Int = R.drawable.bank_settings

        @JvmField
        public var generic_bank_eligibility: Int = R.drawable.generic_bank_eligibility

        @JvmField
        public var ic_back_arrow: Int = R.drawable.ic_back_arrow

        @JvmField
        public var ic_check_gray: Int = R.drawable.ic_check_gray

        @JvmField
        public var ic_edittippencil: Int = R.drawable.ic_edittippencil
    }
}
