/*
 * Holds fixed composable lambdas for the edit pay split screen: a title header, four previews of
 * EditPaySplitScreen (loading, error, percent split and fixed amount split) and the body text of
 * the discard modal. Each preview passes a no-op event handler, so what it shows depends only on
 * the hand-built EditPaySplitUiState it is given. Because every lambda is stored in an object
 * property, it is created once and the same instance is reused each time it is read.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose

import com.ralvorio.unifiedpayrouter.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitUiState
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType

/**
 * Nested objects group the lambdas by the screen file they serve, so each one is reached as
 * ComposableSingletons.<object>.<property>.
 */
object ComposableSingletons {
    internal object EditPaySplitScreenKt {
        /**
         * Typed with a DS receiver, so it can only be invoked inside DS scope; it renders the
         * screen title as a medium base label.
         */
        internal val pageHeaderContent: @Composable DS.() -> Unit =
            @Composable { 
                Label(DSLabel.Properties(
                    stringData = resourceData(R.string.edit_pay_split_title),
                    typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium))
                )
            }
        /**
         * Loading carries no data, so this preview shows only the screen's loading branch.
         */
        internal val loadingStateIndex: @Composable () -> Unit =
            @Composable { 
                // onInteractionEvent does nothing here, so interactions in this preview never change the
                // state.
                EditPaySplitScreen(
                    uiState = EditPaySplitUiState.Loading,
                    onInteractionEvent = { }
                )
            }
        internal val errorStateIndex: @Composable () -> Unit =
            @Composable {
                // stringResource is called inside the composable, so the error message is resolved
                // from the current resources when the preview composes, not when the object loads.
                EditPaySplitScreen(
                    uiState = EditPaySplitUiState.Error(message = stringResource(R.string.error_loading_accounts)),
                    onInteractionEvent = { }
                )
            }
        internal val successStateIndex: @Composable () -> Unit =
            @Composable {
                // Two accounts with ids "1" and "2" have their splitPercentage fields left at 0f,
                // while the actual split sits in the map below, keyed by those same ids, with 70.0
                // + 30.0 = 100.0. Read as cents, the balances 175000 and 75000 are 1,750.00 and
                // 750.00. The bare numbers and the string are positional, so their meaning follows
                // the parameter order of EditPaySplitUiState.Success.
                EditPaySplitScreen(
                    uiState = EditPaySplitUiState.Success(
                        listOf(
                            FinancialAccountUiModel(
                                id = "1",
                                plaidItemId = null,
                                bankName = "Chase",
                                accountNumberLastFour = "1234",
                                accountType = "Checking",
                                availableBalanceCents = 175000,
                                isLinked = false,
                                splitPercentage = 0f
                            ),
                            FinancialAccountUiModel(
                                id = "2",
                                plaidItemId = null,
                                bankName = "Wells Fargo",
                                accountNumberLastFour = "5678",
                                accountType = "Savings",
                                availableBalanceCents = 75000,
                                isLinked = false,
                                splitPercentage = 0f
                            )
                        ),
                        250000,
                        300000,
                        "Estimated Jan 15 paycheck amount",
                        0,
                        250000,
                        250000,
                        50000,
                        SplitType.PERCENT,
                        mapOf("1" to 70.0, "2" to 30.0),
                        isSaveEnabled = true
                    ),
                    onInteractionEvent = { }
                )
            }
        internal val fixedAmountStateIndex: @Composable () -> Unit =
            @Composable { 
                // Uses the same accounts and amounts as successStateIndex, but with
                // SplitType.FIXED_AMOUNT and no split map, so the map parameter takes whatever
                // default Success declares.
                EditPaySplitScreen(
                    uiState = EditPaySplitUiState.Success(
                        listOf(
                            FinancialAccountUiModel(
                                id = "1",
                                plaidItemId = null,
                                bankName = "Chase",
                                accountNumberLastFour = "1234",
                                accountType = "Checking",
                                availableBalanceCents = 175000,
                                isLinked = false,
                                splitPercentage = 0f
                            ),
                            FinancialAccountUiModel(
                                id = "2",
                                plaidItemId = null,
                                bankName = "Wells Fargo",
                                accountNumberLastFour = "5678",
                                accountType = "Savings",
                                availableBalanceCents = 75000,
                                isLinked = false,
                                splitPercentage = 0f
                            )
                        ),
                        250000,
                        300000,
                        "Estimated Jan 15 paycheck amount",
                        0,
                        250000,
                        250000,
                        50000,
                        SplitType.FIXED_AMOUNT,
                        isSaveEnabled = true
                    ),
                    onInteractionEvent = { }
                )
            }
    }
    /**
     * Holds the body text for the discard modal; it uses the same message resource as the content
     * block inside EditPaySplitDiscardModal.
     */
    internal object EditPaySplitDiscardModalKt {
        internal val discardModalContent: @Composable () -> Unit =
            @Composable { 
                DS.ContentV2(DSContentV2.Properties(description = resourceData(R.string.edit_pay_split_discard_modal_message)))
            }
    }
}
