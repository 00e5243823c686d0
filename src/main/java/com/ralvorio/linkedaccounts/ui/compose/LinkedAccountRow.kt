/*
 * Renders one entry of the linked-accounts lazy list. invoke picks the composable for the model's
 * subtype at the given index, hands it callbacks built by the private helpers below, and draws a
 * divider under it. Each helper closes over onEvent and turns a UI callback into one
 * LinkedAccountsClickEvent for the caller to handle. The row reads its item from models but
 * decides the divider from allItems.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.linkedaccounts.ui.clickevents.LinkedAccountsClickEvent
import com.ralvorio.linkedaccounts.ui.model.clickpayload.BankAccountThreeDotClickPayload
import com.ralvorio.linkedaccounts.ui.model.clickpayload.ManualAccountThreeDotClickPayload
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel.BankAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel.ManualAccountScreenModel
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountScreenModel.PaperCheckScreenModel

/**
 * Holds no state of its own; all four values are fixed at construction and read on each
 * composition.
 */
internal class LinkedAccountRow(
    val models: List<LinkedAccountScreenModel>,
    val onEvent: (LinkedAccountsClickEvent) -> Unit,
    val isEnabled: Boolean,
    val allItems: List<LinkedAccountScreenModel>,
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        // The when covers the three model subtypes; an index outside models throws before anything
        // is drawn.
        when (val screenModel = models[index]) {
            is BankAccountScreenModel -> {
                // Arguments are positional, so their order must match BankAccountScreen's
                // parameters; isEnabled reaches only this branch.
                BankAccountScreen(
                    screenModel,
                    onBankAccountSelected(onEvent),
                    onBankAccountEvent(onEvent, screenModel),
                    onBankAccountDetails(onEvent),
                    onBankAccountRemove(onEvent),
                    isEnabled
                )
            }
            is ManualAccountScreenModel -> {
                // Its connect-bank callback forwards the workId it receives, unchanged, inside
                // ManualAccountConnectBankAccountClick.
                ManualAccountScreenContent(
                    screenModel,
                    onManualAccountSelected(onEvent),
                    onManualAccountEvent(onEvent, screenModel),
                    { workId: String ->
                        onEvent(LinkedAccountsClickEvent.ManualAccountConnectBankAccountClick(workId))
                    }
                )
            }
            is PaperCheckScreenModel -> {
                // Paper checks get only a connect-bank callback, which wraps the workId in
                // PaperCheckConnectBankAccountClick.
                paperCheckContent(
                    screenModel,
                    { workId: String ->
                        onEvent(LinkedAccountsClickEvent.PaperCheckConnectBankAccountClick(workId))
                    }
                )
            }
        }

        // Separator between items, skipped after the last one
        if (index < allItems.size - 1) {
            // With allItems of size 3, indices 0 and 1 draw a full-width, 2dp light-gray bar and
            // index 2 draws none; an empty allItems draws none.
            Spacer(
                Modifier.fillMaxWidth(1.0f).height(2.dp).background(Color.LightGray, RectangleShape)
            )
        }
    }
}

// Header menu "update deposit" hands back the account's workId.
private fun onBankAccountSelected(onEvent: (LinkedAccountsClickEvent) -> Unit): (Any) -> Unit = { workId ->
    onEvent(LinkedAccountsClickEvent.BankAccountUpdateDepositMenuItemClick(workId as String))
}

/**
 * The payload takes accountName from the model captured when the row composed.
 */
private fun onBankAccountEvent(
    onEvent: (LinkedAccountsClickEvent) -> Unit,
    screenModel: BankAccountScreenModel,
): () -> Unit = {
    onEvent(LinkedAccountsClickEvent.BankAccountThreeDotMenuClick(BankAccountThreeDotClickPayload(screenModel.accountName)))
}

// The empty card prompt adds a debit card.
private fun onBankAccountDetails(onEvent: (LinkedAccountsClickEvent) -> Unit): () -> Unit = {
    onEvent(LinkedAccountsClickEvent.AddDebitCardClick)
}

// A tap on the card tile edits the debit card, which the add-card flow handles.
private fun onBankAccountRemove(onEvent: (LinkedAccountsClickEvent) -> Unit): () -> Unit = {
    onEvent(LinkedAccountsClickEvent.AddDebitCardClick)
}

/**
 * The value must be a String; any other type makes the cast throw ClassCastException when the menu
 * item fires.
 */
private fun onManualAccountSelected(onEvent: (LinkedAccountsClickEvent) -> Unit): (Any) -> Unit = { workId ->
    onEvent(LinkedAccountsClickEvent.ManualAccountUpdateDepositMenuItemClick(workId as String))
}

/**
 * The three-dot payload for manual accounts carries accountNumberLastFour instead of the account
 * name used for bank accounts.
 */
private fun onManualAccountEvent(
    onEvent: (LinkedAccountsClickEvent) -> Unit,
    screenModel: ManualAccountScreenModel,
): () -> Unit = {
    onEvent(
        LinkedAccountsClickEvent.ManualAccountThreeDotMenuClick(
            ManualAccountThreeDotClickPayload(screenModel.accountNumberLastFour)
        )
    )
}
