/*
 * Packs many two-argument lambdas into one class chosen by kind. Most kinds render one composable
 * for the captured target, reading p0 as the Composer and ignoring p1. Kinds 0, 14, 22, 23 and 28
 * act on their arguments instead. Kind 14 logs a disclosure tap and opens a link, kind 22 stores a
 * preference and starts enrollment, kind 23 compares two items, and kind 28 accumulates offsets in
 * the target. Every branch returns Unit except kind 23, which returns a Boolean.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.f0
import androidx.compose.runtime.n0
import androidx.compose.runtime.snapshots.t
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.l

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityViewModel
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityScreen
import com.ralvorio.earlypay.earlypayaccountactivity.compose.PaycheckOverviewContent
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview
import com.ralvorio.earlypay.success.EarlyPaySuccessViewModel
import com.ralvorio.earlypay.success.compose.EarlyPaySuccessScreen
import com.ralvorio.earnings.info.gps.compose.headerSection
import com.ralvorio.earnings.info.gps.compose.LocationHeaderState
import com.ralvorio.home.categorized.ui.CategorizedHomeViewModel
import com.ralvorio.home.categorized.ui.compose.CategorizedHomeScreen
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayPaycheckTileStateModel
import com.ralvorio.home.view.homecardview.templates.compose.TileDescription
import com.ralvorio.home.view.homecardview.templates.compose.TileLabel
import com.ralvorio.home.view.homecardview.templates.compose.DayTile
import com.ralvorio.home.view.levelup.cardproviders.earlypay.CalendarDay
import com.ralvorio.home.view.levelup.cards.earnincard.debug.ProgressTileCard
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardState
import com.ralvorio.home.view.levelup.cards.upsellcard.compose.UpsellCardContent
import com.ralvorio.kyc.compose.PersonalDetailsContent
import com.ralvorio.lightningspeed.waivedlsfeecongrats.WaivedLsFeeCongratsViewModel
import com.ralvorio.lightningspeed.waivedlsfeecongrats.compose.WaivedLsFeeCongratsScreen
import com.ralvorio.linkedaccounts.ui.compose.LinkedAccountsScreen
import com.ralvorio.linkedaccounts.viewmodel.LinkedAccountsViewModel
import com.ralvorio.marketplace.analytics.MarketplacePromoTracker
import com.ralvorio.marketplace.previ.PreviMobileDisclosuresFragment
import com.ralvorio.notificationcenter.compose.NotificationIcon
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.onboarding.bankfinaldecision.BankEducationViewModel
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityViewModel
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEducationScreen
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEligibilityScreen
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCarouselPageData
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCarouselPage
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselPageData
import com.ralvorio.onboarding.card.livepay.compose.carousel.CarouselPage
import com.ralvorio.onboarding.card.livepay.offerexplainer.BodyParagraph
import com.ralvorio.onboarding.card.livepay.offerexplainer.compose.renderParagraph
import com.ralvorio.onboarding.cashoutlink.meet.MeetCashOutLinkOnboardingViewModel
import com.ralvorio.onboarding.cashoutlink.meet.compose.MeetCashOutLinkOnboardingScreen
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorFragment
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorItem
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewModel
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorViewState
import com.ralvorio.onboarding.multiproduct.productselector.ui.compose.ProductSelectorError
import com.ralvorio.onboarding.productonboardingreentry.ProductOnboardingReentryViewModel
import com.ralvorio.onboarding.productonboardingreentry.compose.ProductOnboardingReentryScreen
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.payperiodmax.ui.compose.CashOutLinkContent
import com.ralvorio.payperiodmax.ui.compose.renderDriverItem
import com.ralvorio.payperiodmax.ui.model.MaxDetailsCashOutLinkState
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxInfluenceDriverItem
import com.ralvorio.promotions.presentation.activity.PromotionActivity
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher

/**
 * Each branch casts target to its own expected type, so pairing a target with the wrong kind fails
 * with a ClassCastException on the first invoke, not at construction.
 */
public class ScreenRenderer(
  @JvmField val `target`: Any,
  @JvmField val `kind`: Int,
) : Function2<Any?, Any?, Any?> {
  // The middle argument only keeps this signature apart from the primary one; it is not used.
  public constructor(`target`: Any, ignored: Int, `kind`: Int) : this(`target`, `kind`)

  /**
   * Dispatch is by kind alone, and p0 and p1 are cast inside each branch, so their types must
   * match that branch. Any kind outside 0 to 28 renders PromotionActivity.Content, which takes the
   * flags before the Composer, the reverse of the other composable branches.
   */
  override operator fun invoke(p0: Any?, p1: Any?): Any? {
    when (`kind`) {
      0 -> {
        // p1 is cast only to check its type; the Int in p0 is what gets passed to target through
        // its l member.
        p0 as Int
        p1 as DSSuperRadioGroup.SuperRadioInput.Properties
        ((`target` as f0) as n0).l(p0)
        return Unit
      }
      1 -> {
        // In this and the other composable branches, p0 must be the Composer in use and p1 is
        // never read.
        EarlyPayAccountActivityScreen((`target` as EarlyPayAccountActivityViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      2 -> {
        PaycheckOverviewContent((`target` as CurrentPaycheckOverview), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      3 -> {
        EarlyPaySuccessScreen((`target` as EarlyPaySuccessViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      4 -> {
        headerSection((`target` as LocationHeaderState), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      5 -> {
        CategorizedHomeScreen((`target` as CategorizedHomeViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      6 -> {
        TileLabel((`target` as AnnotatedString), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      7 -> {
        TileDescription((`target` as EarlyPayPaycheckTileStateModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      8 -> {
        DayTile((`target` as CalendarDay), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      9 -> {
        ProgressTileCard((`target` as RalvoRioCardOnboardingProgressCardModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      10 -> {
        UpsellCardContent((`target` as UpsellCardState), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      11 -> {
        PersonalDetailsContent((`target` as KYCPersonalInfo), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      12 -> {
        WaivedLsFeeCongratsScreen((`target` as WaivedLsFeeCongratsViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      13 -> {
        LinkedAccountsScreen((`target` as LinkedAccountsViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      14 -> {
        // p0 is the text reported to the tracker and p1 is the link that gets opened; both must be
        // non-null Strings.
        p0 as String
        p1 as String
        val fragment = (`target` as PreviMobileDisclosuresFragment)
        // The click is tracked before the link is launched, so it is logged even if launching
        // fails.
        val trackUpdate = fragment.promoTracker.value as MarketplacePromoTracker
        trackUpdate.trackDisclosureCtaClick(
          p0
        )
        // requireActivity throws if the fragment is not attached to an activity, which ends the
        // branch after tracking and before the launch.
        val activity = fragment.requireActivity()
        CustomTabsLauncher.launch(p1, activity)
        return Unit
      }
      15 -> {
        // This branch passes 7 to updateChangedFlags where most branches pass 1.
        NotificationIcon((`target` as Notification.Icon), p0 as Composer, updateChangedFlags(7))
        return Unit
      }
      16 -> {
        BankEducationScreen((`target` as BankEducationViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      17 -> {
        BankEligibilityScreen((`target` as BankEligibilityViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      18 -> {
        EarlyPayCarouselPage((`target` as EarlyPayCarouselPageData), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      19 -> {
        CarouselPage((`target` as CarouselPageData), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      20 -> {
        renderParagraph((`target` as BodyParagraph), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      21 -> {
        MeetCashOutLinkOnboardingScreen((`target` as MeetCashOutLinkOnboardingViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      22 -> {
        // onboardingContext may be null and is handed to startEnrollment unchanged.
        val selectedProduct = p0 as EnrollmentProduct
        val onboardingContext = p1 as OnboardingContext?
        val fragment = (`target` as ProductSelectorFragment)
        val viewModel = fragment.productSelectorViewModel
        // The stored flag comes from the view model's current selectedProduct, not from p0. For
        // example, if the state holds CashOut while p0 holds another product, true is still
        // stored.
        val selected = (viewModel.viewState.value as
            ProductSelectorViewState).selectedProduct == EnrollmentProduct.CashOut
        val prefs = viewModel.onboardingSharedPrefs
        // Writes through the delegate's setValue, with prefs as the receiver and entry 21 of
        // delegatedProperties as the property. This runs before startEnrollment, so the flag is
        // already saved when enrollment begins.
        prefs.cashOutSelectedPref.setValue(prefs, OnboardingSharedPrefs.delegatedProperties[21], selected)
        (fragment.onboardViewModelDelegate.value as
            OnboardViewModel).startEnrollment(selectedProduct, onboardingContext)
        return Unit
      }
      23 -> {
        // Returns true when both items' products share a sort order, so two different products
        // with equal order count as equal here.
        val viewModel = `target` as ProductSelectorViewModel
        return viewModel.sortOrderOf((p0 as ProductSelectorItem).product) ==
            viewModel.sortOrderOf((p1 as ProductSelectorItem).product)
      }
      24 -> {
        ProductSelectorError((`target` as RalvorioException), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      25 -> {
        ProductOnboardingReentryScreen((`target` as ProductOnboardingReentryViewModel), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      26 -> {
        CashOutLinkContent((`target` as MaxDetailsCashOutLinkState), p0 as Composer, updateChangedFlags(1))
        return Unit
      }
      27 -> {
        // This branch passes 9 rather than 1 to updateChangedFlags.
        renderDriverItem((`target` as PayPeriodMaxInfluenceDriverItem), p0 as Composer, updateChangedFlags(9))
        return Unit
      }
      28 -> {
        // lookaheadSize supplies the size whose low bits are added; target is used only through
        // get and put with Any keys.
        val lookaheadSize = p1 as l
        val placeable = (`target` as t)
        // On an item's first visit, store the running offset kept under key 0 for it,
        // then add the low 32 bits of its size to that running offset.
        if (placeable.get(p0) == null) {
          // A missing running offset counts as 0, so the first item stored starts at 0.
          var startX = placeable.get(0) as Int?
          if (startX == null) {
            startX = 0
          }
          placeable.put(p0, startX)
          // The running offset is read again after the item is stored. Example: items A then B
          // with low-bit sizes 100 and 50 give A = 0 and B = 100, leaving a running total of 150.
          // A second call for A changes nothing.
          val packedValue = placeable.get(0) as Int?
          placeable.put(0, if (packedValue != null) packedValue + (lookaheadSize.a and 4294967295L).toInt() else (lookaheadSize.a and 4294967295L).toInt())
        }
        // Returns Unit whether or not the item was new.
        return Unit
      }
      else -> {
        (`target` as PromotionActivity).Content(updateChangedFlags(1), p0 as Composer)
        return Unit
      }
    }
  }
}
