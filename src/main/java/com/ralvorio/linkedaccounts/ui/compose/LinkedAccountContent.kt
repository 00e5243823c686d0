/*
 * Renders one bank-linked account row. It picks a screen from the account's connection status and
 * turns that screen's callbacks into LinkedAccountsClickEvent values sent to onEvent. Instances
 * are themselves composable lambdas, so callers hand the object over where a @Composable () ->
 * Unit is expected, and Compose calls invoke.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.bankorchestration.models.BankOrchestrationBankConnectionStatus
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.clickpayload.BankAccountThreeDotClickPayload

/**
 * Holds the model and event sink fixed for the object's lifetime, so showing a different account
 * needs a new instance.
 */
internal class LinkedAccountContent(
    private val screenModel: LinkedAccountScreenModel,
    private val onEvent: (LinkedAccountsClickEvent) -> Unit
) : @Composable () -> Unit {
    /**
     * Both branches build the three-dot payload from the account name, which is read when the
     * click happens rather than when the screen composes.
     */
    @Composable
    override fun invoke() {
        // The screen model must be a BankAccountScreenModel; any other subtype makes this cast
        // throw ClassCastException before anything renders.
        return when ((screenModel as LinkedAccountScreenModel.BankAccountScreenModel).bankConnectionStatus) {
            // Only Healthy gets the full account screen; every other status falls to the else
            // branch and shows the error screen with a reconnect action.
            BankOrchestrationBankConnectionStatus.Healthy -> BankAccountScreen(
                screenModel = screenModel as LinkedAccountScreenModel.BankAccountScreenModel,
                onUpdateDepositClick = { workId ->
                    onEvent.invoke(
                        LinkedAccountsClickEvent.BankAccountUpdateDepositMenuItemClick(
                            workId = workId
                        )
                    )
                },
                onThreeDotClick = {
                    onEvent.invoke(
                        LinkedAccountsClickEvent.BankAccountThreeDotMenuClick(
                            threeDotPayload = BankAccountThreeDotClickPayload(
                                bankAccountName = (screenModel as LinkedAccountScreenModel.BankAccountScreenModel).accountName
                            )
                        )
                    )
                },
                onAddDebitCardClick = {
                    onEvent.invoke(
                        LinkedAccountsClickEvent.AddDebitCardClick
                    )
                },
                onGrowYourEarningClick = {
                    onEvent.invoke(
                        LinkedAccountsClickEvent.AddDebitCardClick
                    )
                },
                false
            )

            else -> BankAccountErrorScreen(
                screenModel = screenModel as LinkedAccountScreenModel.BankAccountScreenModel,
                onReconnectClick = { payload ->
                    onEvent.invoke(LinkedAccountsClickEvent.ReconnectBankClick(payload = payload))
                },
                onThreeDotClick = {
                    onEvent.invoke(
                        LinkedAccountsClickEvent.BankAccountThreeDotMenuClick(
                            threeDotPayload = BankAccountThreeDotClickPayload(
                                bankAccountName = (screenModel as LinkedAccountScreenModel.BankAccountScreenModel).accountName
                            )
                        )
                    )
                }
            )
        }
    }
}
