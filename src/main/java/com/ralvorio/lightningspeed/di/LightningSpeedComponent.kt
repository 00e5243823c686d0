/*
 * Declares what the feature's Dagger graph hands to its screens: view-model factories, ready-made
 * view models, a card scanner, and member-injection entry points for one fragment and one
 * activity. The injector properties in this package return an implementation of this interface.
 */
package com.ralvorio.lightningspeed.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.lightningspeed.debit.card.ui.E29OnboardingDebitCardViewModel
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.lightningspeed.upgrade.TermsAndConditionsDialogViewModel
import com.ralvorio.lightningspeed.upsell.LightningSpeedUpsellActivity
import com.ralvorio.lightningspeed.viewmodel.CardScannerViewModel
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.lightningspeed.viewmodel.UnifiedDebitCardViewModel
import com.ralvorio.lightningspeed.waivedlsfeecongrats.WaivedLsFeeCongratsViewModel
import com.ralvorio.ui.util.cardscanner.CardScanner

@LightningSpeedScope
internal interface LightningSpeedComponent : FeatureComponent {
    val e29OnboardingDebitCardViewModelFactory: E29OnboardingDebitCardViewModel.Factory
    val debitCardViewModelFactory: DebitCardViewModel.Factory
    /**
     * This is exposed directly rather than through a factory, so the graph supplies every
     * constructor argument.
     */
    val waivedLsFeeCongratsViewModel: WaivedLsFeeCongratsViewModel
    val tocViewModel: TermsAndConditionsDialogViewModel
    val unifiedDebitCardViewModel: UnifiedDebitCardViewModel.Factory
    val lsUpgradeBottomSheetViewModelFactory: LsUpgradeBottomSheetViewModel.Factory
    val cardScanner: CardScanner
    val cardScannerViewModel: CardScannerViewModel
    /**
     * Fills the fragment's injectable members from this graph, so call it before those members are
     * read.
     */
    fun inject(fragment: OnboardDebitCardInputFragment)
    fun inject(lightningSpeedUpsellActivity: LightningSpeedUpsellActivity)
}
