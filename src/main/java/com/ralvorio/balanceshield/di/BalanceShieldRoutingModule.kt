/*
 * Maps routing keys to the balance shield screens: a fragment key opens the terms and conditions
 * dialog, and two intent keys choose the tip slider screen (V2 activity) or the tip wheel screen
 * (V3 activity).
 */
package com.ralvorio.balanceshield.di

import com.ralvorio.balanceshield.toc.TermsAndConditionsDialogFragment
import com.ralvorio.balanceshieldV2.ui.BalanceShieldSettingActivity
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingActivity3
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object BalanceShieldRoutingModule : BaseRoutingModule {

    /**
     * Each class name used as a value here refers to its companion object, so that object must
     * implement the matching resolver.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.ACHTermsAndConditions::class.java to TermsAndConditionsDialogFragment
        )

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.BalanceShieldSettingTipSliderVersion::class.java to BalanceShieldSettingActivity,
            IntentKey.BalanceShieldSettingTipWheelVersion::class.java to BalanceShieldSettingActivity3
        )
}
