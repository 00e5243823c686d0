/*
 * Holds a JSON request body whose only field is the funnel type, while its companion object hosts
 * two Compose functions that build screens from design-system parts. DirectDepositSetupModal
 * builds a header with a close icon and a footer with two buttons. It shows them in a modal whose
 * visibility comes from the flow state, and every action routes back to the caller's onDismiss.
 * RepaymentDateView stacks a date header, an optional processing banner and one row per bank
 * transaction. Neither function keeps state of its own; data arrives as arguments and leaves only
 * through the callbacks passed in.
 */
package com.ralvorio.network.earninaccount.model

import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.data.savings.di.DaggerSavingsDataComponent_IA
import com.ralvorio.data.support.di.SupportDataModule_ProvideClockProviderFactory
import com.ralvorio.ddupgrade.directdeposit.compose.`ComposableSingletons$DirectDepositSetupModalKt`
import com.ralvorio.ddupgrade.directdeposit.compose.`DirectDepositSetupModalKt$$ExternalSyntheticLambda2`
import com.ralvorio.ddupgrade.directdeposit.compose.`DirectDepositSetupModalKt$$ExternalSyntheticLambda3`
import com.ralvorio.ddupgrade.directdeposit.compose.`DirectDepositSetupModalKt$$ExternalSyntheticLambda4`
import com.ralvorio.ddupgrade.directdeposit.compose.`DirectDepositSetupModalKt$$ExternalSyntheticLambda5`
import com.ralvorio.ddupgrade.directdeposit.compose.states.DirectDepositSetupFlowState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.layoffprotection.di.DaggerLayoffProtectionComponent_IA
import com.ralvorio.network.cashout.model.CashoutAuthorizationAgreement
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsResponse
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.promotions.data.mappers.ViewElementMapper
import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.webview.debugprovider.DebugProviderImpl
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson serializes this request body; the SerializedName annotation keeps the JSON key
 * "ralvorioAccountFunnelType" fixed even if the property is renamed.
 */
data class ConfirmRalvorioAccountPersonalDetailsRequest(
    @SerializedName("ralvorioAccountFunnelType")
    var ralvorioAccountFunnelType: RalvorioAccountFunnelType
) {
    companion object {
        @JvmStatic
        @Composable
        fun DirectDepositSetupModal(
            state: DirectDepositSetupFlowState,
            onDismiss: (Any?) -> Unit,
        ) {
            // Every action of the modal hands onDismiss to its own precompiled lambda.
            val properties = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    label = stringData(SupportDataModule_ProvideClockProviderFactory.quick_check),
                ),
                rightSlot = DSHeader.RightSlot.IconButton(
                    properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.XClose)
                    ),
                    state = DSIconButton.State(),
                    onClick = remember(onDismiss) { `DirectDepositSetupModalKt$$ExternalSyntheticLambda2`(onDismiss) }
                )
            )

            // The footer holds two buttons: primary "yes, all done" and secondary "do it later",
            // laid out side by side and pinned to the bottom. Each button is built from onDismiss
            // through its own lambda, so which value each one passes to onDismiss is decided
            // inside that lambda, not here. remember(onDismiss) keeps each lambda object across
            // recompositions and rebuilds it only when a different onDismiss instance arrives. The
            // test tags let UI tests find each button.
            val footer = DSTile.Footer(
                DSButtonGroup.Properties(
                    listOf(
                        DaggerSavingsDataComponent_IA.modalButton(
                            label = stringData(SupportDataModule_ProvideClockProviderFactory.yes_all_done),
                            hierarchy = DSButton.Hierarchy.Primary,
                            onClick = remember(onDismiss) { `DirectDepositSetupModalKt$$ExternalSyntheticLambda3`(onDismiss) },
                            testTag = "direct_deposit_setup_modal_primary",
                        ),
                        DaggerSavingsDataComponent_IA.modalButton(
                            label = stringData(SupportDataModule_ProvideClockProviderFactory.no_ill_do_later),
                            hierarchy = DSButton.Hierarchy.Secondary,
                            onClick = remember(onDismiss) { `DirectDepositSetupModalKt$$ExternalSyntheticLambda4`(onDismiss) },
                            testTag = "direct_deposit_setup_modal_secondary",
                        )
                    ),
                    alignActionsToBottom = true,
                    alignActionsHorizontally = true,
                )
            )

            // Visibility depends only on state.showSetupScreenModal; flipping it to false hides
            // the modal even if no button was pressed. The body is the fixed lambda_1 content, so
            // only the header and footer vary with the arguments. A dismissal raised by the modal
            // itself also reaches onDismiss through a fourth lambda.
            DS.Modal(properties = DSModal.Properties(
                    tileProperties = DSTile.Properties(
                        type = DSTile.Type.Margin,
                        header = properties,
                        footer = footer,
                    ),
                ),
                state = DSModal.State(showing = state.showSetupScreenModal),
                content = `ComposableSingletons$DirectDepositSetupModalKt`.lambda_1,
                onDismiss = remember(onDismiss) { `DirectDepositSetupModalKt$$ExternalSyntheticLambda5`(onDismiss) }
            )
        }

        /**
         * Emits its parts in a fixed order: header, then banner, then transaction rows. The same
         * set is handed to every row as restoreErrors, so each row sees the full error set rather
         * than one filtered for itself.
         */
        @JvmStatic
        @Composable
        fun RepaymentDateView(
            restoreDate: RepaymentDate,
            set: Set<BankTransactions>,
            onAdjustRepaymentClick: (originalAmount: BigDecimal) -> Unit,
            onBankAccountMenuClick: (Any?, Any?) -> Unit,
            onViewPlans: (Any?, Any?) -> Unit
        ) {
            // The header label is the text from getRestoreDateWithDay() at XL size, pushed down by
            // the xxl vertical spacing token.
            DebugProviderImpl.Header(
                DS,
                properties = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = stringData(restoreDate.getRestoreDateWithDay())
                    )
                ),
                modifier = Modifier.padding(top = DS.spacing.y.xxl),
            )

            // The banner is composed only while restoreProcessing is true; otherwise nothing takes
            // its place.
            if (restoreDate.restoreProcessing) AcceptTermsAndConditionsResponse.RepaymentProcessingBanner(restoreDate)

            // One BankTransactionsView is composed per entry, in list order. For example, two
            // transactions with restoreProcessing false yield the header plus two rows, and an
            // empty list yields the header alone. isBankedEwa and showMenu (taken from
            // isDdaActive) come from restoreDate, so every row gets the same values. The three
            // click callbacks are passed through unchanged.
            restoreDate.bankTransactions.forEach { bankTransaction ->
                CashoutAuthorizationAgreement.BankTransactionsView(
                    bankTransactions = bankTransaction,
                    restoreErrors = set,
                    isBankedEwa = restoreDate.isBankedEwa,
                    showMenu = restoreDate.isDdaActive,
                    onAdjustRepaymentClick = onAdjustRepaymentClick,
                    onBankAccountMenuClick = onBankAccountMenuClick,
                    onViewPlans = onViewPlans
                )
            }
        }
    }
}
