/*
 * Registers this feature's screens with the app's routing: two fragment keys and four intent keys,
 * each mapped to the companion object of the screen that resolves it. The maps are keyed by the
 * key's Class, so a lookup only matches the exact key class given here, not a subclass. Routing
 * code elsewhere reads these maps through BaseRoutingModule.
 */
package com.ralvorio.workinfo.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.workinfo.editpayinfo.EditPayInfoActivity
import com.ralvorio.workinfo.flows.cashout.ui.PayrollCashoutOnboardingEarningsLandingActivity
import com.ralvorio.workinfo.flows.jobchange.JobChangeNewEmployerFlowLandingActivity
import com.ralvorio.workinfo.workaddress.CommuteToWorkLocationFragment
import com.ralvorio.workinfo.workaddress.EnterWorkAddressBaseActivity
import com.ralvorio.workinfo.workaddress.EnterWorkAddressFragmentV2
import dagger.Module
import dagger.Provides

@Module
internal object WorkInfoRoutingModule : BaseRoutingModule {
    /**
     * Two fragment routes: commute to work and entering a work address, both under earnings
     * method.
     */
    @Provides
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.EarningsMethod.CommuteToWork::class.java to CommuteToWorkLocationFragment.Companion,
            FragmentKey.EarningsMethod.EnterAddress::class.java to EnterWorkAddressFragmentV2.Companion,
        )

    /**
     * If two entries shared a key class, mapOf would keep only the later one, so each key must
     * appear once.
     */
    @Provides
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.Settings.WorkLocation::class.java to EnterWorkAddressBaseActivity.Companion,
            IntentKey.JobChange.NewEmployerFlow::class.java to JobChangeNewEmployerFlowLandingActivity.Companion,
            IntentKey.PayrollCashoutOnboarding.SelectEarningsFlow::class.java to PayrollCashoutOnboardingEarningsLandingActivity.Companion,
            IntentKey.EditPayInfo::class.java to EditPayInfoActivity.Companion,
        )
}
