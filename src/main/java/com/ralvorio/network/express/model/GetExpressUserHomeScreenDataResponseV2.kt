/*
 * Holds the Gson-mapped home screen data for an express user, where every field is nullable and
 * defaults to null when its key is absent from the JSON. The companion object also carries a
 * Compose `Summary` function that reads a `TransferOutState` and renders a title and a description
 * as two stacked design-system content blocks.
 */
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
import com.landemex.R
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.creditmonitoring.model.StatusResponse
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
            // The amount is formatted once here and passed as a format argument to whichever
            // description string is chosen.
            val amount = state.amount.formatMoney()
            // The transfer date is only used by the standard description.
            val date = state.transferDate
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The instant-and-pending check must come first, or pending instant transfers
                // would get the plain lightning label. For example, instant=true and pending=true
                // gives the progress label, while instant=false and pending=true gives the
                // standard label, because the pending flag is ignored for standard transfers.
                val titleString = if (state.isInstantTransfer && state.isPending) stringData(
                    R.string.summary_lightning_speed_progress_label
                ) else if (state.isInstantTransfer) stringData(
                    R.string.summary_lightning_speed_label
                ) else stringData(R.string.summary_standard_label)


                // This uses the same three-way choice as the title, so the title and description
                // always describe the same case.
                val subtitleText = if (state.isInstantTransfer && state.isPending) {
                    // `stringResource` fills in the formatted text during composition, and the
                    // result is wrapped with `stringData`, unlike the title, which passes the
                    // resource id directly.
                    stringData(
                        stringResource(
                            R.string.summary_lightning_speed_progress_description,
                            amount
                        )
                    )
                } else if (state.isInstantTransfer) {
                    stringData(
                        stringResource(
                            R.string.summary_lightning_speed_description,
                            amount
                        )
                    )
                } else {
                    // The standard description takes two format arguments, the amount followed by
                    // the date, so their order must match the string resource.
                    stringData(
                        stringResource(
                            R.string.summary_standard_description,
                            amount,
                            date,
                        )
                    )
                }

                val ds = DS
                ds.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.XXL,
                        label = titleString,
                    ),
                )
                // This puts an extra-small design-system gap between the title block and the
                // description block.
                Spacer(modifier = Modifier.height(ds.spacing.gap.xs))
                ds.ContentV2(
                    properties = DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = subtitleText,
                    ),
                )
            }
        }
    }
}
