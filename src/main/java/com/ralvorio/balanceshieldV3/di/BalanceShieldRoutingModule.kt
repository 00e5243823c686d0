/*
 * Maps balance shield routing keys to their resolvers: one fragment key and two intent keys. Each
 * provider method passes a fixed key to resolveMap. resolveMap reduces the key by a seed-derived
 * modulus and builds a fresh map for remainder 6850 or 6851, returning null otherwise.
 */
package com.ralvorio.balanceshieldV3.di

import com.ralvorio.balanceshieldV3.toc.TermsAndConditionsDialogFragment
import com.ralvorio.balanceshieldV3.ui.BalanceShieldSettingActivity3
import com.ralvorio.bashwithach.landing.BashWithAchLandingScreenActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

import config.DispatchKeys

object BalanceShieldRoutingModule : BaseRoutingModule {
    // The key is reduced by a runtime-derived modulus to select which map to build.
    private fun resolveMap(key: Int, vararg args: Any?): Map<*, *>? =
        when (key % (0x4FAC69DD xor DispatchKeys.seed())) {
            // Remainder 6850 gives the fragment map, with the terms dialog for ACH terms.
            6850 -> mapOf(
                FragmentKey.ACHTermsAndConditions::class.java to TermsAndConditionsDialogFragment
            )

            // Remainder 6851 gives the intent map, pairing the tip-wheel settings key and the ACH
            // option key with their activities.
            6851 -> mapOf(
                IntentKey.BalanceShieldSettingTipWheelVersion::class.java to BalanceShieldSettingActivity3,
                IntentKey.BashWithAchOption::class.java to BashWithAchLandingScreenActivity
            )

            else -> null
        }

    /**
     * If resolveMap returns null, the cast to the non-null map type throws at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        resolveMap(635307) as Map<Class<out FragmentKey>, FragmentResolver<*>>


    @Suppress("UNCHECKED_CAST")
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        resolveMap(58505) as Map<Class<out IntentKey>, IntentResolver<*>>

    /**
     * Returns the raw map or null without casting. The arguments are unused.
     */
    fun dispatch(key: Int, vararg args: Any?): Any? = resolveMap(key, *args)
}
