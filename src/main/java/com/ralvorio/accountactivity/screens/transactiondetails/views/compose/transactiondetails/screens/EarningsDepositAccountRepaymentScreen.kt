/*
 * Renders the repayment detail view as one large hero tile inside the shared details container.
 * The amount in cents is passed through unchanged, and both text lines come from string resources.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.TransactionDetailsDisplayContainer

@Composable
internal fun EarningsDepositAccountRepaymentScreen(
    amountInCents: Int,
    deductedPaybackId: String?
) {
    TransactionDetailsDisplayContainer {
        // A null deductedPaybackId is formatted into the second string resource as an empty
        // string, so the tile never receives null for that argument.
        TDHeroTile(
            properties = TDHeroTile.Properties(
                size = TDHeroTile.Size.Large
            ),
            state = TDHero.State(
                dollarInCents = amountInCents,
                type = TDHero.Type.StandardSpeed,
                transferOutInfo = stringResource(2131953925),
                transferOutDate = stringResource(
                    2131954690,
                    deductedPaybackId.orEmpty()
                )
            )
        )
    }
}
