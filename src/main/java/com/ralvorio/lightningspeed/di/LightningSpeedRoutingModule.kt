/*
 * Registers this feature's navigation targets with the routing layer by mapping key classes to
 * companion objects that act as resolvers; it handles four fragment keys and two intent keys.
 */
package com.ralvorio.lightningspeed.di

import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.lightningspeed.fragments.CardScannerFragment
import com.ralvorio.lightningspeed.fragments.E28DebitCardInputFragment
import com.ralvorio.lightningspeed.upgrade.TermsAndConditionsDialogFragment
import com.ralvorio.lightningspeed.upgrade.ui.LsUpgradeBottomSheet
import com.ralvorio.lightningspeed.upsell.LightningSpeedUpsellActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object LightningSpeedRoutingModule : BaseRoutingModule {
    /**
     * Keys are matched by class, so every instance of a key type resolves to the same fragment
     * companion; if a class repeats, mapOf keeps only the last pair.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.DebitCardScanner::class.java to CardScannerFragment.Companion,
            FragmentKey.LsUpgradeBottomSheet::class.java to LsUpgradeBottomSheet.Companion,
            FragmentKey.E28DebitCardInput::class.java to E28DebitCardInputFragment.Companion,
            FragmentKey.ACHTermsAndConditions::class.java to TermsAndConditionsDialogFragment.Companion,
        )

    /**
     * Both the signup and upsell intents resolve through activity companions.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.LightningSpeed.SignUp::class.java to LightningSpeedActivity.Companion,
        IntentKey.LightningSpeed.RtpUpsell::class.java to LightningSpeedUpsellActivity.Companion,
        )
}
