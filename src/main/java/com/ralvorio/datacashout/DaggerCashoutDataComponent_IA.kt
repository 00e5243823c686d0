/*
 * Two composable entry points forward their arguments to one shared dispatcher, which renders
 * either a row with a "no suggestions" label and a manual-input button, or a paycheck-router
 * transfer-out transaction card. Each entry point passes a fixed integer id with its arguments
 * packed into a vararg array. The dispatcher turns that id into a case number using a key from
 * DispatchKeys, then casts the array entries back to typed values in the order that case expects.
 * The argument order in each wrapper must therefore match the casts in the case it reaches.
 */
package com.ralvorio.datacashout

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDCardTestTags
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.toTDCardIconDetails
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.toTDCardStatus
import com.ralvorio.accountactivity.screens.transactiondetails.models.TDCard
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer
import com.ralvorio.accountactivity.states.ActivityDetails
import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.layoffprotection.LayoffProtectionViewModel_Factory_Impl
import com.ralvorio.network.savings.model.SavingsTipJarDeposit
import com.ralvorio.network.userexternal.model.DeviceLogin
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxExplanationViewModel_Factory
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.savingsv2.jarclosure.usecases.JarClosureUseCaseImpl_Factory
import com.ralvorio.settings.home.repositories.NativeApiSettingsRepository

import constants.DispatchKeys
import constants.EarlyPayFeeLabelMapper

object DaggerCashoutDataComponent_IA {

    /**
     * Passes the callback before the content, matching the first two casts in the dispatcher's
     * first case.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun NoSuggestions(onManualInput: () -> Unit, content: com.ralvorio.kyc.compose.content.AddressScreenContent) {
        dispatchComposable(317656, onManualInput, content)
    }

    /**
     * Forwards all six arguments unchanged. Amount, date and description arrive in that order, and
     * the dispatcher reorders them when it builds the card.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PaycheckRouterDetailsScreen(activityAmount: String, activityDate: String, activityDescription: String, activitySubType: com.ralvorio.accountactivity.states.activitydetails.ActivitySubType?, activityStatus: com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus?, activityDetails: com.ralvorio.accountactivity.states.ActivityDetails.PaycheckRouterDetails) {
        dispatchComposable(988262, activityAmount, activityDate, activityDescription, activitySubType, activityStatus, activityDetails)
    }

    // The id is reduced by a key-derived modulus to pick which screen to render; always returns null.
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    fun dispatchComposable(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so a negative id gives a remainder of zero or
        // less and matches no case. If the XOR result were zero, % would throw
        // ArithmeticException. Any remainder other than 1 or 2 renders nothing.
        when (id % (0x2675ea28 xor DispatchKeys.modulusKey())) {
            1 -> {
                // The casts are unchecked against the caller. An argument of the wrong type throws
                // ClassCastException, and too few arguments throw ArrayIndexOutOfBoundsException.
                val onManualInput = args[0] as () -> Unit
                val content = args[1] as AddressScreenContent
                // The label takes the remaining width through weight(1f), which pushes the button
                // to the row's end. Spacing comes from design-system tokens.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = DS.spacing.gap.small, horizontal = DS.spacing.gap.large),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Precompiled design-system calls take the composer and changed flags explicitly.
                    DS.Label(DSLabel.Properties(stringData(content.noSuggestionsLabelText)),
                        Modifier.weight(1f),
                        null,
                        currentComposer,
                        DS.`$stable` or (PayPeriodMaxExplanationViewModel_Factory.`$stable` shl 3),
                        4,
                    )
                    // The second and third integer arguments are built by OR-ing stability values,
                    // some shifted by 3 and 6 bits, before the trailing mask of 12. The label call
                    // above follows the same pattern with a trailing mask of 4.
                    DS.Button(DSButton.Properties(
                            stringData(content.manualInputCtaText),
                            DSButton.Size.Small,
                            DSButton.Hierarchy.Secondary,
                        ),
                        DSButton.State(),
                        null,
                        null,
                        onManualInput,
                        currentComposer,
                        (JarClosureUseCaseImpl_Factory.`$stable` shl 3) or DS.`$stable` or (LayoffProtectionViewModel_Factory_Impl.`$stable` shl 6),
                        12,
                    )
                }
            }
            // Expects six arguments in the order the paycheck wrapper sends them.
            2 -> {
                val activityAmount = args[0] as String
                val activityDate = args[1] as String
                val activityDescription = args[2] as String
                // Subtype and status may be null; they are passed to their conversion extensions
                // without a null check here.
                val activitySubType = args[3] as ActivitySubType?
                val activityStatus = args[4] as GenericActivityStatus?
                val activityDetails = args[5] as ActivityDetails.PaycheckRouterDetails
                // The state takes description, amount and date in that order, unlike the argument
                // order. The card type carries a label that EarlyPayFeeLabelMapper derives from
                // the details' earlyPayNoFeeReason.
                val tdCardState = TDCard.State(
                    activityDescription,
                    activityAmount,
                    activityDate,
                    TDCard.Type.PaycheckRouterTransferOut(EarlyPayFeeLabelMapper.getEarlyPayFeeLabel(activityDetails.earlyPayNoFeeReason)),
                    activityStatus.toTDCardStatus(),
                    activitySubType.toTDCardIconDetails(),
                )
                // The card is drawn inside the shared transaction-details container.
                TransactionDetailsDisplayContainer {
                    // testTagsAsResourceId exposes the Compose test tags as resource ids for UI
                    // automation. TDCardTestTags takes description, amount, date and status tags
                    // by position and the icon tag by name.
                    NativeApiSettingsRepository.TDCardComponent(
                        tdCardState,
                        Modifier
                            .semantics { testTagsAsResourceId = true }
                            .testTag("PAYCHECK_TRANSFEROUT_CARD_ACCOUNT_ACTIVITY_DETAILS_TAG"),
                        null,
                        null,
                        null,
                        TDCardTestTags(
                            "PAYCHECK_TRANSFEROUT_DESCRIPTION_ACCOUNT_ACTIVITY_DETAILS_TAG",
                            "PAYCHECK_TRANSFEROUT_AMOUNT_ACCOUNT_ACTIVITY_DETAILS_TAG",
                            "PAYCHECK_TRANSFEROUT_DATE_ACCOUNT_ACTIVITY_DETAILS_TAG",
                            "PAYCHECK_TRANSFEROUT_STATUS_ACCOUNT_ACTIVITY_DETAILS_TAG",
                            iconTag = "PAYCHECK_TRANSFEROUT_ICON_ACCOUNT_ACTIVITY_DETAILS_TAG",
                        ),
                        currentComposer,
                        0,
                        28,
                    )
                }
            }
        }
        // Rendering happens as a side effect of the composable calls in the matched case, so
        // callers never use the return value.
        return null
    }
}
