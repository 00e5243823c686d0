/*
 * Holds a Gson-mapped routing number and account number, and its companion carries a Compose
 * screen for outgoing deposit-account transfer details. The screen accepts the transaction's
 * activity details only when they are the transfer-out variant. It fills a missing amount or date
 * with defaults. It then draws a hero tile above the transfer flow inside a themed, scrollable
 * column.
 */
package com.ralvorio.network.express.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetailsv2.screens.DisplayTransferFlow
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.home.model.Products
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel
import com.google.gson.annotations.SerializedName

/**
 * The internal constructor keeps direct construction inside this module, while Gson maps the JSON
 * keys named by SerializedName onto the two fields.
 */
data class RoutingInformation internal constructor(
    @SerializedName("RoutingNumber")
    val routingNumber: String,
    @SerializedName("AccountNumber")
    val accountNumber: String
) {
    companion object {
        /**
         * JvmStatic exposes the composable as a static method on the class, so Java callers need
         * not go through the companion instance.
         */
        @JvmStatic
        @Composable
        fun DepositAccountTransferOutDetailsScreen(
            transactionDetails: TransactionDetails.TransactionDetailsV2
        ) {
            // Any other activity-details variant, or null, fails the safe cast, and the screen
            // returns without drawing anything.
            val detailsV2 = transactionDetails.activityDetails as? ActivityDetailsV2.DepositAccountTransferOutDetails ?: return
            // A null amount shows as 0, and a null date becomes an empty string that is still
            // formatted into the subtitle.
            val amount = transactionDetails.activityAmount?.value ?: 0
            val activityDate = transactionDetails.activityDate ?: ""
            DS.DesignSystemTheme {
                // The column fills the screen, scrolls vertically with remembered state and is
                // painted in the divider colour.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(DS.colors.border.divider.value())
                        .verticalScroll(rememberScrollState())
                ) {
                    // Lightning speed picks the LightningSpeed hero type and anything else picks
                    // StandardSpeed; the title formats the destination account into its string
                    // resource.
                    Products.TDHeroTile(
                        modifier = Modifier.padding(
                            vertical = DS.spacing.gap.xxs
                        ),
                        properties = TDHeroTile.Properties(size = TDHeroTile.Size.Large),
                        type = TDHero.State(
                            amount = amount,
                            type = if (detailsV2.isLightningSpeed) TDHero.Type.LightningSpeed
                            else TDHero.Type.StandardSpeed,
                            title = stringResource(
                                AutoSavePayConfirmationViewModel.deposit_account_transfer_out_info,
                                detailsV2.destinationAccount
                            ),
                            subtitle = stringResource(AutoSavePayConfirmationViewModel.initiated_on_date, activityDate)
                        )
                    )

                    // The transfer flow sits below the hero and receives the whole narrowed
                    // details object.
                    DisplayTransferFlow(detailsV2)
                }
            }
        }
    }
}
