/*
 * Bundles the user's product sections, read by Gson from one JSON object: deposit account and card
 * are declared required, the other sections are optional, and marketplace holds a list of entries.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

data class Products(
    @SerializedName("depositAccount") val depositAccount: ProductsDepositAccount,
    @SerializedName("card") val card: ProductsCard,
    @SerializedName("bankedEwa") val bankedEwa: ProductsBankedEwa? = null,
    @SerializedName("recurringBills") val recurringBills: ProductsRecurringBills? = null,
    @SerializedName("autoInsurance") val autoInsurance: ProductsAutoInsurance? = null,
    @SerializedName("balanceShield") val balanceShield: ProductsBalanceShield? = null,
    @SerializedName("marketplace") val marketplace: List<MarketplaceProduct>? = null
)
