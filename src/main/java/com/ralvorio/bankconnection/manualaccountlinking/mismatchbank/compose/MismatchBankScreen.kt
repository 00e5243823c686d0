/*
 * Renders the mismatch-bank screen by filling SharedBankScreenContent with text built from a
 * MismatchBankViewState. The manual accounts are joined into one phrase for the headline, and the
 * connected bank name and last four digits go into the description. The back and continue
 * callbacks are passed straight through, so the caller decides what the clicks do.
 */
package com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.manualaccountlinking.compose.SharedBankScreenContent
import com.ralvorio.bankconnection.manualaccountlinking.mismatchbank.MismatchBankViewState
import com.ralvorio.bankconnection.manualaccountlinking.usecase.ManualAccount
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData

@Composable
fun MismatchBankScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    viewState: MismatchBankViewState,
) {
    // Each account becomes "name *lastFour", joined with " or ". For example, My Bank/5678 and
    // Other Bank/9012 give "My Bank *5678 or Other Bank *9012". One account gets no separator, and
    // an empty list gives an empty string in the headline.
    val manualSourceDescription = viewState.manualAccounts
        .joinToString(separator = " or ") { account ->
            "${account.name} *${account.lastFour}"
        }
    // The headline takes the joined account phrase as its single format argument. The description
    // takes the bank name, then the last four digits, in that order. The button label is the
    // connect-bank string resource.
    SharedBankScreenContent(
        onBackClick = onBackClick,
        onContinueClick = onContinueClick,
        title = stringResource(
            id = R.string.bank_manual_accounts_mismatch_headline,
            formatArgs = arrayOf(manualSourceDescription),
        ).rawData,
        subtitle = stringResource(
            id = R.string.bank_manual_accounts_mismatch_description,
            formatArgs = arrayOf(
                viewState.connectedBankName,
                viewState.connectedBankLastFour,
            ),
        ).rawData,
        action = R.string.sign_in_connect_bank_button_title.resourceData(),
    )
}

/**
 * A preview with two manual accounts, so the " or " joining shows in the headline.
 */
@Preview
@Composable
private fun MismatchBankScreenPreview() {
    themedSurface {
        MismatchBankScreen(
            onBackClick = {},
            onContinueClick = {},
            viewState = MismatchBankViewState(
                connectedBankName = "Chase Bank",
                connectedBankLastFour = "1234",
                manualAccounts = listOf(
                    ManualAccount("My Bank", "5678"),
                    ManualAccount("Other Bank", "9012"),
                ),
            ),
        )
    }
}
