/*
 * Builds a two-argument function object whose behavior is fixed by the integer b chosen at
 * construction. In invoke, each branch casts p1 and p2 to the types it expects. It then either
 * wraps them in an interaction event for the stored callback c_2, or treats p1 as a Composer and
 * calls a composable with c_2 as its first argument. Branch 0 is the only one that returns what
 * c_2 produces; the rest return Unit. If an argument's runtime type does not match the selected
 * branch, the cast throws ClassCastException before c_2 runs.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import com.ralvorio.accountactivity.events.TransactionDetailsInteractionEvent
import com.ralvorio.authentication.accountrecovery.compose.state.AccountRecoveryUserIntent
import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.balanceshieldv4.shared.compose.ErrorModalKt
import com.ralvorio.card.screens.autopay.upsell.compose.AutopayUpsellScreenKt
import com.ralvorio.card.screens.cardactivation.compose.CardActivationMaxFailureScreenKt
import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt
import com.ralvorio.card.screens.termsandconditions.compose.AutopayBottomSheetKt
import com.ralvorio.cashout.bankewa.lbatransferout.selecttransferspeed.compose.SelectTransferSpeedViewKt
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.compose.SharedKt
import com.ralvorio.ddupgrade.directdeposit.compose.DirectDepositSetupScreenV2Kt
import com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign.DDSetupRedesignManualScreenKt
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarlyPayAccountActivityScreenKt
import com.ralvorio.earnings.tracking.ui.compose.BluetoothBroadcastReceiverKt
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayHeroCardKt
import com.ralvorio.home.view.homecardview.templates.compose.EarlyPayPaycheckTileKt
import com.ralvorio.linkedaccounts.ui.compose.skeleton.LinkedAccountsLoadingSkeletonKt
import com.ralvorio.marketplace.ui.MarketplacePromoInteractionEvent
import com.ralvorio.maxes.debug.ui.compose.MaxDebugScreenKt
import com.ralvorio.onboarding.card.shared.v2.HtmlDisclosuresSheetInteractionEvent

/**
 * Implements Function2, so one instance can stand in for a two-argument lambda; c_2 is the single
 * captured callback shared by every branch, and b never changes after construction.
 */
class g(
    val c_2: (Any?) -> Any?,
    val b: Int
) : Function2<Any?, Any?, Any?> {

    // the middle argument is not used
    constructor(c_2: (Any?) -> Any?, ignored: Int, b: Int) : this(c_2, b)

    /**
     * The casts run before c_2 is called, so a mismatched argument type fails without firing any
     * event.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (b) {
            0 -> {
                p1 as t
                p2 as Int
                // The value c_2 returns is cast and returned right away, so this branch skips the
                // shared Unit return at the end.
                return c_2(p1) as b
            }
            1 -> {
                p1 as String
                // p2 is a nullable String here, so a null second argument is accepted and passed
                // into AlertActionClicked as is.
                p2 as String?
                c_2(TransactionDetailsInteractionEvent.AlertActionClicked(p1, p2))
            }
            2 -> {
                p1 as String
                p2 as Boolean
                c_2(TransactionDetailsInteractionEvent.LockIconClicked(p1, p2))
            }
            3 -> {
                p1 as Int
                c_2(AccountRecoveryUserIntent.OnNotMyAccountOptionSelected(p1))
            }
            4 -> {
                p1 as Int
                // The Int is forwarded to c_2 unwrapped, with no event type around it.
                c_2(p1)
            }
            5 -> {
                p1 as Int
                p2 as Int
                c_2(BashV4AutoTransferSettingsInteractionEvent.TipChanged(p1, p2))
            }
            6 -> {
                // In this branch and the other Composer branches (7–12, 15–23, 27), p1 is the
                // Composer and p2 is not read; the composable gets c_2 plus flags derived from 1
                // through updateChangedFlags.
                ErrorModalKt.showErrorModal(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            7 -> {
                AutopayUpsellScreenKt.ActionButtons(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            8 -> {
                CardActivationMaxFailureScreenKt.ContactSupportButton(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            9 -> {
                CardActivationMaxFailureScreenKt.PageHeader(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            10 -> {
                CardActivationTakeoverScreenKt.ActionButton(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            11 -> {
                CardActivationTakeoverScreenKt.PageHeader(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            12 -> {
                AutopayBottomSheetKt.CloseButton(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            13 -> {
                p1 as Int
                p2 as DSSuperRadioGroup.SuperRadioInput.Properties
                SelectTransferSpeedViewKt.formatLightningSpeedFeeTextUseCase
                // c_2 receives true only when the selected index p1 is 1; for example, index 0
                // gives false and index 2 also gives false.
                c_2(p1 == 1)
            }
            14 -> {
                p1 as Int
                p2 as DSSuperRadioGroup.SuperRadioInput.Properties
                SharedKt.formatLightningSpeedFeeTextUseCase
                // Index 0 maps to Standard and 1 maps to Instant; any other index matches neither
                // case, so c_2 is not called and invoke returns Unit.
                when (p1) {
                    0 -> {
                        c_2(LsFeeOption.Standard)
                    }
                    1 -> {
                        c_2(LsFeeOption.Instant)
                    }
                }
            }
            15 -> {
                DirectDepositSetupScreenV2Kt.FindEmployerSection(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            16 -> {
                com.ralvorio.ddupgrade.directdeposit.compose.ErrorModalKt.ErrorModal(
                    c_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            17 -> {
                DDSetupRedesignManualScreenKt.EmployerSearchPrompt(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            18 -> {
                EarlyPayIncentivesV2TakeoverScreenKt.PageHeader(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            19 -> {
                EarlyPayAccountActivityScreenKt.Header(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            20 -> {
                BluetoothBroadcastReceiverKt.BluetoothBroadcastReceiver(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            21 -> {
                EarlyPayHeroCardKt.HelpButtonView(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            22 -> {
                EarlyPayPaycheckTileKt.EarlyPayPaycheckTileButton(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            23 -> {
                LinkedAccountsLoadingSkeletonKt.LinkedAccountsLoadingSkeleton(
                    c_2,
                    p1 as Composer,
                    androidx.compose.runtime.updateChangedFlags(1)
                )
            }
            24 -> {
                p1 as String
                p2 as String
                // Branches 24 and 26 build the same two-argument LinkClicked, while branch 25 adds
                // Source.Disclosures.
                c_2(MarketplacePromoInteractionEvent.LinkClicked(p1, p2))
            }
            25 -> {
                p1 as String
                p2 as String
                val marketplacePromoInteractionEvent =
                    MarketplacePromoInteractionEvent.LinkClicked(
                        p1,
                        p2,
                        MarketplacePromoInteractionEvent.LinkClicked.Source.Disclosures
                    )
                c_2(marketplacePromoInteractionEvent)
            }
            26 -> {
                p1 as String
                p2 as String
                c_2(MarketplacePromoInteractionEvent.LinkClicked(p1, p2))
            }
            27 -> {
                MaxDebugScreenKt.MaxDebugScreen(c_2, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            28 -> {
                p1 as String
                p2 as String
                // Only p2 goes into OpenUrl; p1 is cast to String but is not part of the event.
                c_2(HtmlDisclosuresSheetInteractionEvent.OpenUrl(p2))
            }
            else -> {
                // Any b outside 0 to 28 lands here, casts both arguments to String, and passes p2
                // itself to c_2.
                p1 as String
                p2 as String
                c_2(p2)
            }
        }
        // Every branch except 0 reaches this line, so callers get Unit regardless of what c_2
        // returned.
        return Unit
    }
}
