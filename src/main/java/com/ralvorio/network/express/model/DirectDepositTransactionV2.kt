/*
 * Holds one direct-deposit transaction as read from JSON, including the amounts, descriptions,
 * timing and cash-out entries.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DirectDepositTransactionV2(
    @SerializedName("PaycheckRouterAmount")
    val paycheckRouterAmount: BigDecimal? = null,
    @SerializedName("PaycheckRouterDestinationDescription")
    val paycheckRouterDestinationDescription: String? = null,
    @SerializedName("AmountSecuredForCardSpend")
    val amountSecuredForCardSpend: BigDecimal? = null,
    @SerializedName("AmountOfPaycheckUsed")
    val amountOfPaycheckUsed: BigDecimal? = null,
    @SerializedName("AmountOfIncreaseInAvailableFunds")
    val amountOfIncreaseInAvailableFunds: BigDecimal? = null,
    @SerializedName("DaysEarly")
    val daysEarly: Int? = null,
    @SerializedName("PostingDateEpoch")
    val postingDateEpoch: Long? = null,
    @SerializedName("EffectiveDateEpoch")
    val effectiveDateEpoch: Long? = null,
    @SerializedName("OriginalDepositAmount")
    val originalDepositAmount: BigDecimal? = null,
    @SerializedName("AmountPaidToRalvorio")
    val amountPaidToRalvorio: BigDecimal? = null,
    @SerializedName("AmountSetAsideForBills")
    val amountSetAsideForBills: BigDecimal? = null,
    @SerializedName("AmountSecuredForRalvorioCard")
    val amountSecuredForRalvorioCard: BigDecimal? = null,
    @SerializedName("RemainderAmount")
    val remainderAmount: BigDecimal? = null,
    @SerializedName("RemainderAccountDescription")
    val remainderAccountDescription: String? = null,
    @SerializedName("MaxAfterDeposit")
    val maxAfterDeposit: BigDecimal? = null,
    @SerializedName("CashOutDetails")
    val cashOutDetails: List<CashOut>? = null
)
