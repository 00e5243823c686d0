/*
 * Holds the promo's title, description and visibility, plus two companion helpers. One is a
 * composable that chooses the banner text format by paycheck type. The other starts a
 * Lifecyclable, merging an optional context into its start parameters.
 */
package com.ralvorio.home.view.levelup.cardproviders.lspass

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.data.accountactivity.models.DomainDirectDepositEarningsDetails.DomainPaycheckType
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.common.Lifecyclable

data class LsPassPromoModel(
    val title: String,
    val description: String,
    val isVisible: Boolean,
) {
    companion object {
        @JvmStatic
        @Composable
        fun getTransferInDdaBannerText(
            type: DomainPaycheckType?,
            transferInDdaCardsResourceId: Int?,
            totalEarningsGranted: String,
            totalPayAmount: String,
        ): String? {
            // Returns null when either the resource id or the paycheck type is missing.
            return if (transferInDdaCardsResourceId != null && type != null) {
                when (type) {
                    // Paycheck types format the resource with the pay amount as its only argument.
                    DomainPaycheckType.PAYCHECK,
                    DomainPaycheckType.PAYCHECKEQUALTOEARNINGS ->
                        stringResource(transferInDdaCardsResourceId, totalPayAmount)

                    // Adjustment types pass the earnings first and the pay amount second, so the
                    // resource's placeholders must follow that order.
                    DomainPaycheckType.PAYADJUSTMENT,
                    DomainPaycheckType.PAYADJUSTMENTNOPAYCHECK ->
                        stringResource(transferInDdaCardsResourceId, totalEarningsGranted, totalPayAmount)
                }
            } else {
                null
            }
        }

        // Starts the lifecyclable, adding the context to the start parameters when one is given.
        @JvmStatic
        fun Lifecyclable.start(context: Context?, map: Map<String, Any?>?): LifecycleResult {
            // A null map is treated as empty. The entries are copied into a new mutable map, so
            // the caller's map is never modified.
            val params = (map ?: emptyMap()).toMutableMap()
            if (context != null) {
                // Overwrites any "context" entry already in the caller's map.
                params["context"] = context
            }
            return initialize(params)
        }
    }
}
