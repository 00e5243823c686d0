package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.DepositAccountLightningSpeedDetailsState
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.home.model.Products
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel

/**
 * Draws only when activityDetails is DepositAccountLightningSpeedDetails and its
 * transferState is non-null. Any other details type, or a null state, emits no UI.
 */
@Composable
fun DepositAccountLightningSpeedScreen(transactionDetails : TransactionDetails.TransactionDetailsV2){
    (transactionDetails.activityDetails as?
            ActivityDetailsV2.DepositAccountLightningSpeedDetails)?.let { depositAccountLightingSpeedDetails ->
        depositAccountLightingSpeedDetails.transferState?.let { lightningSpeedDetailState ->
            DS.DesignSystemTheme {
                // Fills the screen over the divider colour and scrolls, so the hero tile
                // and the flow below it stay reachable when taller than the viewport.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DS.colors.border.divider.value)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A missing activityAmount or value shows as 0. A null activityDate is
                    // passed as an empty string into the initiated-on text.
                    Products.TDHeroTile(
                        layoutProperties = TDHeroTile.Properties(
                            size = TDHeroTile.Size.Large
                        ),
                        state = TDHero.State(
                            amount = transactionDetails.activityAmount?.value ?: 0,
                            type = TDHero.Type.LightningSpeed,
                            subAmountTitle = stringResource(id = AutoSavePayConfirmationViewModel.lightning_speed_fee_info),
                            textWithPrefix = stringResource(
                                id = AutoSavePayConfirmationViewModel.initiated_on_date,
                                transactionDetails.activityDate ?: ""
                            ),
                        ),
                        modifier = Modifier
                            .padding(
                                horizontal = 0.dp,
                                vertical = DS.spacing.gap.xxs,
                            )
                    )

                    // Only the Canceled and Completed states add a flow below the hero.
                    // Every other state leaves just the hero tile on screen.
                    when (lightningSpeedDetailState) {
                        is DepositAccountLightningSpeedDetailsState.Canceled -> DisplayCanceledTransferFlow()
                        is DepositAccountLightningSpeedDetailsState.Completed -> DisplayCompletedTransferFlow(
                            lightningSpeedDetailState
                        )

                        else -> {

                        }
                    }
                }
            }
        }
    }
}
