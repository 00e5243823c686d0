/*
 * Renders the deposit account hero card in the Compose preview with fixed sample data: a 7500-cent
 * balance, the lightning icon shown and the transfer button enabled, with both click handlers
 * doing nothing.
 */
package com.ralvorio.home.view.levelup.cards.bankedewa.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardContentModel
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel

@Composable
@Preview
internal fun DepositAccountHeroCardPreviewContent() {
    DepositAccountHeroCardModel.Content(
        DepositAccountHeroCardContentModel(
            amount = Cents(7500),
            showLightningSpeed = true,
            buttonEnabled = true
        )
    ).let {
        DepositAccountHeroCardView(
            cardModel = it,
            onViewActivityClicked = {},
            onTransferOutCTAClicked = {}
        )
    }
}
