/*
 * Registers the resolver that handles each Earnings intent key. No fragment keys are routed here,
 * so the fragment map stays empty.
 */
package com.ralvorio.earnings.di

import com.ralvorio.earnings.deletelocation.DeleteLocationActivity
import com.ralvorio.earnings.gpsvalueprops.ui.GpsValuePropsActivity
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object EarningsRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return emptyMap()
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // Each resolver is the companion object of the target activity. Home and LocationEarnings
        // both resolve to EarningsActivity.Companion, so that activity has to handle either key.
        // The keys are class objects, so there is one resolver per key type.
        return mapOf(
            IntentKey.Earnings.Home::class.java to EarningsActivity.Companion,
            IntentKey.Earnings.LocationEarnings::class.java to EarningsActivity.Companion,
            IntentKey.GpsValueProps::class.java to GpsValuePropsActivity.Companion,
            IntentKey.DeleteWorkLocation::class.java to DeleteLocationActivity.Companion,
            IntentKey.Earnings.EmailVerification::class.java to WorkEmailVerificationActivity.Companion,
        )
    }
}
