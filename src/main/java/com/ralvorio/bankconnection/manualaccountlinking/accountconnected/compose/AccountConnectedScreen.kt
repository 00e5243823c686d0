/*
 * Renders the account-connected screen by resolving its text and handing it, with the two click
 * callbacks, to the shared bank screen layout. The title and button text are passed as resource
 * references. The subtitle is formatted here with stringResource, which puts the bank name and
 * then the last four digits into the string as format arguments.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.AccountConnectedViewState
import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import androidx.compose.ui.res.stringResource

@Composable
internal fun AccountConnectedScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewState: AccountConnectedViewState,
) {
    val title = R.string.external_bank_repair_manual_account_linking_account_connected_title.resourceData()
    // The argument order, name first and then last four, must match the placeholder order in the
    // subtitle string resource.
    val subtitle = stringResource(R.string.external_bank_repair_manual_account_linking_account_connected_subtitle, *arrayOf<Any>(
            viewState.connectedBankName,
            viewState.connectedBankLastFour,
        )).rawData()
    val buttonText = R.string.external_bank_repair_manual_account_linking_account_connected_button_text.resourceData()

    SharedBankScreenContent(
        onBackClick = onBackClick,
        onContinueClick = onContinueClick,
        title = title,
        subtitle = subtitle,
        action = buttonText,
    )
}
