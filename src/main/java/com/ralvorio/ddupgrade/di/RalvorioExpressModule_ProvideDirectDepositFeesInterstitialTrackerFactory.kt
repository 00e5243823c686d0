/*
 * Dagger factory that builds a DirectDepositFeesInterstitialTracker by taking a TrackingManager
 * from its provider and passing it to RalvorioExpressModule's provides method.
 */
package com.ralvorio.ddupgrade.di

import com.ralvorio.ddupgrade.tracker.DirectDepositFeesInterstitialTracker
import com.ralvorio.platform.services.analytics.TrackingManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RalvorioExpressModule_ProvideDirectDepositFeesInterstitialTrackerFactory(
    private val managerProvider: Provider<TrackingManager>
) : Factory<DirectDepositFeesInterstitialTracker> {

    /**
     * checkNotNullFromProvides throws if the module method returns null, so get never hands back a
     * null tracker.
     */
    private fun `provideDirectDepositFeesInterstitialTracker`(): DirectDepositFeesInterstitialTracker =
            Preconditions.checkNotNullFromProvides(
            RalvorioExpressModule.provideDirectDepositFeesInterstitialTracker(
            managerProvider.get()
            )
            )

    /**
     * Each call reruns the module method; this factory keeps no instance between calls.
     */
    override fun get():
            DirectDepositFeesInterstitialTracker =
            `provideDirectDepositFeesInterstitialTracker`()
}
