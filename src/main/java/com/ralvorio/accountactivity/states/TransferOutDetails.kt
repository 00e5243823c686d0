/*
 * Holds a helper that returns a MutableState's current string, a data class pairing a string
 * resource id with an amount and a bold flag, and a composable that draws the statements tile. The
 * composable reads four visibility flags from StatementsAndLegalViewState and adds one list row
 * per true flag, in a fixed order. Tapping a row passes that row's statements screen key to the
 * caller's callback, so the caller decides where to navigate.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.resources.stringData
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.landemex.R
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.statementsandlegal.StatementsAndLegalViewState

/**
 * Returns the state's value at the moment of the call; when called during composition, that read
 * is tracked, so a later change to the value triggers recomposition.
 */
fun transferOut_description_linkedAccount_amount(valueState: MutableState<String>): String {
    return valueState.value
}

/**
 * Row data: name must be a string resource id, which the StringRes annotation lets lint check;
 * amount is kept as text rather than a number; isBolded is false unless set.
 */
data class TransferOutDetails(
        @StringRes val name: Int,
        val amount: String,
        val isBolded: Boolean = false
)

// Full-bleed "statements" tile with one clickable row per visible statement type.
@Composable
       fun ComposeStatementsOptions(viewState: StatementsAndLegalViewState, onStatementClicked: (item: IntentKey.Statements.StatementsScreen) -> Unit) {
           /**
            * The header uses large standalone content labelled settings_statements, and the
            * trailing lambda below fills the tile's body.
            */
           DS.Tile(
               DSTile.Properties(
                   DSTile.Type.FullBleed,
                   DSHeader.Properties(
                       DSHeader.Context.Standalone,
                       DSContent.Properties(DSContent.Size.Large, label = stringData(R.string.settings_statements))
                   )
               )
           ) {
               // Rows stack top-down at full width and start alignment; the order of the if-blocks
               // fixes the row order: deposit, tip yourself, card, secured.
               Column(
                 modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                 horizontalAlignment = Alignment.Start
               ) {
                   // Each flag is checked on its own, so any subset of rows can show; if all four
                   // are false the tile has only its header.
                   if(viewState.isStatementDepositAccountVisible) {
                       // The testTag string is what UI tests match exactly to find this row.
                       DS.ListItem(DSListItem.Properties(content = DSContent.Properties(label = stringData(R.string.settings_deposit_account))), DSListItem.State(), Modifier.testTag("STATEMENT RALVORIO EXPRESS ITEM"), onClick = { onStatementClicked(IntentKey.Statements.StatementsScreen.DEPOSIT_ACCOUNT)})
                   }

                   if(viewState.isStatementTipYourselfVisible) {
                       DS.ListItem(DSListItem.Properties(content = DSContent.Properties(label = stringData(R.string.settings_statements_tip_yourself))), DSListItem.State(), Modifier.testTag("STATEMENT TIP YOURSELF ITEM"), onClick = { onStatementClicked(IntentKey.Statements.StatementsScreen.TIP_YOURSELF)})
                   }

                   if(viewState.isStatementRalvorioCardVisible) {
                       // This card row sends EARNING_CARD, a key whose name differs from its
                       // label, so keep each label paired with its key when editing rows.
                       DS.ListItem(DSListItem.Properties(content = DSContent.Properties(label = stringData(R.string.settings_statements_ralvorio_card))), DSListItem.State(), Modifier.testTag("STATEMENT RALVORIO CARD ITEM"), onClick = { onStatementClicked(IntentKey.Statements.StatementsScreen.EARNING_CARD)})
                   }

                   if(viewState.isStatementSecuredAccountVisible) {
                       // Every onClick lambda captures a constant key, so the callback learns only
                       // which row was pressed.
                       DS.ListItem(DSListItem.Properties(content = DSContent.Properties(label = stringData(R.string.settings_statements_secured_account))), DSListItem.State(), Modifier.testTag("STATEMENT SECURED ACCOUNT ITEM"), onClick = { onStatementClicked(IntentKey.Statements.StatementsScreen.SECURED_ACCOUNT)})
                   }
               }
           }
       }
