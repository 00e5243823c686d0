/*
 * Holds three composable lambdas that are created once and reused. The first draws a title label
 * from the settings deposit account string, tagged "TITLE LABEL". The second draws the legal
 * deposit account view from a fixed two-title state with callbacks that do nothing. The third
 * places the second inside a themed surface. Each lambda decides from its flag bits and the
 * composer's skipping state whether to run or skip its group, and records trace events only while
 * a trace is active.
 */
package com.ralvorio.settings.legal.earninexpress.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.data.authentication.usecases.isrefreshtokenavailable.IsRefreshTokenAvailableUseCaseImpl
import com.ralvorio.ddupgrade.directdeposit.directdepositform.enteramount.FormEnterAmountFragment_MembersInjector
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.settings.legal.earninexpress.model.DepositAccountLegalViewState
import com.ralvorio.settings.legal.earninexpress.model.LegalDepositAccountOption
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailEditViewModel_Factory
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModel_Factory_Impl

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsDirectDepositScreenKt {
  val `lambda-1`: Function3<DS, Composer, Int, Unit> = composableLambdaInstance(
      688109987, false) { ds: DS, composer: Composer, i: Int ->
    val current = composer
    // The flags are copied into a var because the change state of ds may still be filled in below.
    var i2 = i
    // Zero in the bits under mask 14 means the change state of ds is unknown, so the composer is
    // asked: 4 marks it changed, 2 marks it unchanged.
    if ((i2 and 14) == 0) {
      i2 = i2 or if (current.changed(ds)) 4 else 2
    }
    // The body is skipped only when the bits under mask 91 equal exactly 18 and the composer is
    // skipping. For example, i2 of 2 masks to 2, so the label is drawn.
    if ((i2 and 91) != 18 || !current.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(688109987, i2, -1, "com.ralvorio.settings.legal.earninexpress.compose.ComposableSingletons\$DirectDepositScreenKt.lambda-1.<anonymous> (DirectDepositScreen.kt:86)")
      }
      // The flags passed on keep the change bits of ds in the low slot and OR in stability values
      // shifted left by 3 and 9.
      UpcomingRepaymentCardProvider.Label(ds, DSLabel.Properties(stringData(FormEnterAmountFragment_MembersInjector.settings_deposit_account)), null, DSLabel.TestTags("TITLE LABEL"), current, (i2 and 14) or DS.`$stable` or (EnterWorkAddressViewModel_Factory_Impl.`$stable` shl 3) or (PersonalEmailEditViewModel_Factory.`$stable` shl 9), 2)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Skipping moves the composer past this group, so the label from the last composition is
      // kept.
      current.skipToGroupEnd()
    }
  } as Function3<DS, Composer, Int, Unit>

  val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -206397962, false) { composer: Composer, i: Int ->
    val current = composer
    val i2 = i
    // Nothing is recomposed when the bits under mask 11 equal 2 and the composer is skipping.
    if ((i2 and 11) == 2 && current.skipping) {
      current.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-206397962, i2, -1, "com.ralvorio.settings.legal.earninexpress.compose.ComposableSingletons\$DirectDepositScreenKt.lambda-2.<anonymous> (DirectDepositScreen.kt:192)")
      }
      // Both no-argument callbacks and the option callback are empty, so interactions in this view
      // have no effect.
      IsRefreshTokenAvailableUseCaseImpl.LegalDepositAccountView(DepositAccountLegalViewState("Evolve Old Customer Account Terms", "Evolve New Customer Account Terms"), {}, {}, { _: LegalDepositAccountOption -> }, current, 3504)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>

  val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1507777483, false) { composer: Composer, i: Int ->
    val current = composer
    val i2 = i
    if ((i2 and 11) == 2 && current.skipping) {
      current.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1507777483, i2, -1, "com.ralvorio.settings.legal.earninexpress.compose.ComposableSingletons\$DirectDepositScreenKt.lambda-3.<anonymous> (DirectDepositScreen.kt:191)")
      }
      // Only the content slot gets a real value, `lambda-2`. The other arguments are null or zero,
      // so the legal view is drawn inside this surface.
      BankConnectionInput.ThemedSurface(null, null, null, 0L, null, 0.0f, ComposableSingletonsDirectDepositScreenKt.`lambda-2`, current, 1572864, 63)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  } as Function2<Composer, Int, Unit>
}
