/*
 * Shows a deposit account repayment as a single large hero tile, with no status tag or breakdown.
 * heroLevel goes in unchanged as dollarInCents and the speed type is StandardSpeed. The header is
 * the transfer-pending string, and the subheader is formatted with the account name, which becomes
 * empty when null.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer

@Composable
fun DepositAccountRepaymentScreen(heroLevel: Int, accountName: String?) {
    val heroState = TDHero.State(
        dollarInCents = heroLevel,
        type = TDHero.Type.StandardSpeed,
        transferOutInfo = stringResource(id = R.string.transaction_details_transfer_pending_header),
        transferOutDate = stringResource(id = R.string.transaction_details_transfer_subheader, accountName.orEmpty())
    )
    TransactionDetailsDisplayContainer {
        TDHeroTile(
            properties = TDHeroTile.Properties(TDHeroTile.Size.Large),
            state = heroState
        )
    }
}
