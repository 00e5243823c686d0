/*
 * Holds the inputs a credit-history chart is drawn from: a vertical range, a cap on axis labels, a
 * title and a producer of chart entries. Its companion adds a composable that turns a transfer
 * state into an optional inline alert. The composable first obtains two button states, then
 * chooses alert properties by status, and draws an alert only when a status produced one. Each
 * action button wraps its caller's callback in a remembered lambda keyed on that callback.
 */
package com.ralvorio.creditmonitoring

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTileTransfer
import com.ralvorio.cashout.CashOutColorsViewModel
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.RalvorioAccountCashoutRepaymentDetails
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel
import com.ralvorio.workinfo.browseemployer.models.UpdateEmployerDataModel
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer
import config.FeedbackInlineAlertComposables

/**
 * Being a data class, it gets value equality, copy and destructuring over exactly these five
 * properties.
 */
data class ChartViewState(
    val minY: Float,
    val maxY: Float,
    val maxYAxisLabelCount: Int,
    val creditHistoryTitle: String,
    val chartEntries: ChartEntryModelProducer,
) {

    companion object {
        /**
         * Lets Java code call this as a static method on ChartViewState instead of going through
         * the Companion instance.
         */
        @JvmStatic
        @Composable
        fun GetFeedbackAlert(
            state: TDTileTransfer.State,
            onCloseTapped: (() -> Unit)? = null,
            onActionNeededTapped: (() -> Unit)? = null,
            onUpdateTapped: (() -> Unit)? = null,
        ) {
            // This same DS reference feeds both button-state calls and the final render.
            val ds = DS
            // Both button states are obtained before the when and on every call, whatever the
            // status. Each button-bearing branch reads .value from its own state, so the two
            // buttons never share one.
            val actionNeededAlertButtonState = RalvorioAccountCashoutRepaymentDetails.rememberButtonState(ds)
            val lsFailedNotSentAlertButtonState = RalvorioAccountCashoutRepaymentDetails.rememberButtonState(ds)
            // The when is used as an expression with no else branch, so it must cover every
            // status. A newly added status will not compile until it gets a branch here. A null
            // result means nothing is drawn.
            val alert =  when (state.status) {
                // These statuses show no alert
                TDTileTransfer.Status.Complete,
                TDTileTransfer.Status.LsFailedSent,
                TDTileTransfer.Status.Sent,
                TDTileTransfer.Status.GetItSooner -> null
                // The title comes from the cancel reason resolved against the current context. If
                // the reason or its resolved text is null, the title falls back to "--".
                TDTileTransfer.Status.RejectedByBank -> DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    title = state.cancelReason?.getString(LocalContext.current)?.let { stringData(it) }
                        ?: stringData("--"),
                )
                // This branch and VerifyingDebit differ only in their fixed title; neither has a
                // description or actions.
                TDTileTransfer.Status.InReview -> DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    title = stringData(AutoSavePayConfirmationViewModel.td_tile_transfer_in_review_title),
                )
                TDTileTransfer.Status.VerifyingDebit -> DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    title = stringData(AutoSavePayConfirmationViewModel.td_tile_transfer_verifying_debit_title),
                )
                // The title is formatted with debitUpdateDue as its argument. No structure is
                // given, so whatever default Properties uses applies. The button does nothing when
                // onUpdateTapped is null.
                TDTileTransfer.Status.LsFailedNotSent -> DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Info,
                    title = stringData(
                        CashOutColorsViewModel.withArguments(
                            AutoSavePayConfirmationViewModel.td_tile_transfer_ls_failed_not_sent_title,
                            state.debitUpdateDue
                        )
                    ),
                    actions = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(AutoSavePayConfirmationViewModel.td_tile_transfer_ls_failed_not_sent_button),
                                ),
                                state = lsFailedNotSentAlertButtonState.value,
                                onClick = remember(onUpdateTapped) { { onUpdateTapped?.invoke() } }
                            )
                        )
                    )
                )
                // ActionNeeded yields no alert unless showingActionNeeded is true. When
                // actionNeededBody is null, the description is left out. The button does nothing
                // when onActionNeededTapped is null.
                TDTileTransfer.Status.ActionNeeded -> if (state.showingActionNeeded.not()) null else DSFeedbackInlineAlert.Properties(
                    size = DSFeedbackInlineAlert.Size.XS,
                    orientation = DSFeedbackInlineAlert.Orientation.Alert,
                    structure = DSFeedbackInlineAlert.Structure.Advanced,
                    title = stringData(state.actionNeededTitle),
                    description = state.actionNeededBody?.let { stringData(it) },
                    actions = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = stringData(state.actionNeededButton),
                                ),
                                state = actionNeededAlertButtonState.value,
                                onClick = remember(onActionNeededTapped) { { onActionNeededTapped?.invoke() } }
                            )
                        )
                    )
                )
            }
            // The alert is drawn only when one was chosen. onCloseTapped is passed through
            // unchanged, even when it is null.
            alert?.let { FeedbackInlineAlertComposables.FeedbackInlineAlert(ds, it, onClose = onCloseTapped) }
        }
    }
}
