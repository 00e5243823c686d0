/*
 * Holds three shared composable lambdas for the Balance Shield settings screen, each built once by
 * composableLambdaInstance with a fixed key and kept in a mutable static field. The first draws
 * the screen's title label. The second renders BalanceShieldSettingScreenContent from literal
 * sample state with do-nothing callbacks, and the third wraps the second in a full-size
 * ThemedSurface. Each one skips its body when its change bits allow and the composer is skipping,
 * and it brackets its work with trace events only while a trace is running.
 */
@file:Suppress("ktlint", "UNCHECKED_CAST")

package com.ralvorio.balanceshieldV3.compose

import com.ralvorio.balanceshield.R

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.ralvorio.core.models.Cents
import com.ralvorio.data.balanceshield.model.BalanceShieldConfirmationUiState
import com.ralvorio.data.balanceshield.model.BalanceShieldSettings
import com.ralvorio.data.balanceshield.model.BalanceShieldSettingsUiState
import com.ralvorio.data.balanceshield.model.BannerUiState
import com.ralvorio.data.balanceshield.model.StayEnrolledBottomSheetUiState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel_Factory_Impl

object `ComposableSingletons$BalanceShieldSettingScreenKt` {
  /**
   * The DS argument is ignored, and the label is drawn through DS.Label directly.
   */
  @JvmField
  var lambda_1: Function3<DS, Composer, Int, Unit> = composableLambdaInstance(
      1120567978, false) { _: DS, composer: Composer, changed: Int ->
    if ((changed and 0x51) == 16 && composer.skipping) {
      // Reached only when the masked change bits equal 16 and the composer reports skipping, so
      // the earlier output of this group is kept as is.
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1120567978, changed, -1,
            "com.ralvorio.balanceshieldV3.compose.ComposableSingletons\$BalanceShieldSettingScreenKt.lambda-1.<anonymous> (BalanceShieldSettingScreen.kt:244)")
      }
      // The label text comes from the shield_title string resource, wrapped by stringData.
      val properties = DSLabel.Properties(stringData(R.string.shield_title))
      // UI tests can find this title by the fixed tag string.
      val tags = DSLabel.TestTags("BalanceShieldSettingScreen-BalanceAlertTitleText")
      // Stability flags of the label's arguments
      val flags = DS.`$stable` or (EnterWorkAddressViewModel_Factory_Impl.`$stable` shl 3) or
          (PersonalEmailEditViewModel_Factory.`$stable` shl 9)
      DS.Label(properties, null, tags, composer, flags, 2)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Returning Unit explicitly makes the block match the Function3 type it is cast to.
    Unit
  } as Function3<DS, Composer, Int, Unit>

  /**
   * Renders the whole settings content from literal values only, with no outside state.
   */
  @JvmField
  var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1221213492, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1221213492, changed, -1,
            "com.ralvorio.balanceshieldV3.compose.ComposableSingletons\$BalanceShieldSettingScreenKt.lambda-2.<anonymous> (BalanceShieldSettingScreen.kt:281)")
      }
      // The settings use false for both flags and 213 for the four numeric fields. The
      // confirmation state uses Cents(1000) with preset amount strings, and the bottom-sheet legal
      // line keeps its {LEGAL} and {PRIVACY} placeholders. Every callback is an empty lambda, so
      // taps and toggles change nothing.
      BalanceShieldSettingScreenContent(BalanceShieldSettingsUiState(BalanceShieldSettings(false, false, 213, 213, 213, 213, "We’ll automatically transfer $100 to your Chase *1234 account if your balance drops below $100. Starting on Dec 1, 2023, a $3.99 Lightning Speed fee will apply."), BalanceShieldConfirmationUiState("legalText link1 link2", "link1", "title", "primaryCtaText", "description", Cents(1000), "$90", "$5"), StayEnrolledBottomSheetUiState("Balance Shield update", "descriptionText", "Stay enrolled:", "Stay enrolled", "I'll decide later", "By clicking Stay enrolled, you agree to the {LEGAL} and {PRIVACY}.", "Electronic Funds Transfer Authorization Agreement"), BannerUiState("Updates to Balance Shield’s terms", "Automatic transfers will switch off on {Dec 1, 2023}. Tap below to keep your overdraft protection active.", "Learn more")), 232, {}, {}, {}, {}, {}, {}, false, {}, {}, { _: BalanceShieldSettings -> }, { _: BalanceShieldSettings -> }, { _: Boolean -> }, { _: Boolean, _: Float ->
      }, composer, 920350136, 28086)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    Unit
  } as Function2<Composer, Int, Unit>

  /**
   * Reads lambda_2 each time it composes, so if that var is reassigned, the new lambda is what
   * appears inside the surface.
   */
  @JvmField
  var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -226201717, false) { composer: Composer, changed: Int ->
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-226201717, changed, -1,
            "com.ralvorio.balanceshieldV3.compose.ComposableSingletons\$BalanceShieldSettingScreenKt.lambda-3.<anonymous> (BalanceShieldSettingScreen.kt:280)")
      }
      // fillMaxSize makes the surface take all the space its parent offers.
      val modifier = Modifier.fillMaxSize()
      // Only the modifier and the content lambda carry real values here, and the remaining slots
      // are passed as null or zero.
      BankConnectionInput.ThemedSurface(modifier, null, null, 0L, null, 0.0f, lambda_2, composer, 1572870, 62)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    Unit
  } as Function2<Composer, Int, Unit>
}
