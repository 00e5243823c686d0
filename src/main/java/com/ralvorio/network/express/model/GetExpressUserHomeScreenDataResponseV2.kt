package com.ralvorio.network.express.model

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.google.gson.annotations.SerializedName

/**
 * this is a response for the GetExpressUserHomeScreenData
 */
data class GetExpressUserHomeScreenDataResponseV2(
    /**
     * IsCardUser - a flag to determine if the user has card
     */
    @SerializedName("IsCardUser")
    val isCardUser: Boolean? = null,
    /**
     * ExpressActivation - express activation flow data
     */
    @SerializedName("ExpressActivation")
    val expressActivation: ExpressActivation? = null,

    @SerializedName("FirstDirectDeposit")
    val firstDirectDeposit: DirectDepositTransactionV2? = null,

    @SerializedName("MostRecentDirectDeposit")
    val mostRecentDirectDeposit: DirectDepositTransactionV2? = null,
){
    companion object{
        /**
         * Shows the transfer speed title and a description with the formatted amount.
         */
        @JvmStatic
        @Composable
        fun Summary(state: TransferOutState) {
            // Formatted once so every subtitle branch shows the same amount string.
            val amount = state.amount.formatMoney()
            val date = state.transferDate
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Pending is checked first, so a pending lightning transfer gets the progress
                // label, while a pending standard transfer still gets the standard label.
                val titleString = if (state.isLightningSpeed() && state.isPending) stringData(
                    CoreGlobals.summary_lightning_speed_progress_label
                ) else if (state.isLightningSpeed()) stringData(
                    CoreGlobals.summary_lightning_speed_label
                ) else stringData(CoreGlobals.summary_standard_label)


                // The branch order matches the title, so the title and description always describe
                // the same state. Only the standard description also takes the transfer date.
                val subtitleText = if (state.isLightningSpeed() && state.isPending) {
                    stringData(
                        stringResource(
                            CoreGlobals.summary_lightning_speed_progress_description,
                            amount
                        )
                    )
                } else if (state.isLightningSpeed()) {
                    stringData(
                        stringResource(
                            CoreGlobals.summary_lightning_speed_description,
                            amount
                        )
                    )
                } else {
                    stringData(
                        stringResource(
                            CoreGlobals.summary_standard_description,
                            amount,
                            date,
                        )
                    )
                }

                // One DS reference feeds both content blocks and the spacer, so their sizes come
                // from the same theme.
                val ds = DS
                BankAccount.ContentV2(
                    props = DSContentV2.Properties(
                        size = DSContentV2.Size.XXL,
                        label = titleString,
                    ),
                    ds = ds
                )
                // An extra-small gap separates the XXL title from the Large description below it.
                Spacer(modifier = Modifier.height(ds.spacing.gap.xs))
                BankAccount.ContentV2(
                    props = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = subtitleText,
                    ),
                    ds = ds
                )
            }
        }
    }
}
