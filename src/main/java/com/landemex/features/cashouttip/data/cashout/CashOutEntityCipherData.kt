/*
 * Gson form of the three numeric values, mapped to snake_case JSON keys. Here the amounts are
 * plain Int rather than Cents.
 */
package com.landemex.features.cashouttip.data.cashout

import com.google.gson.annotations.SerializedName

data class CashOutEntityCipherData(
      @SerializedName("cashout_amount")
      val cashoutAmount: Int,
      @SerializedName("tip_amount")
      val tipAmount: Int,
      @SerializedName("pif_head_count")
      val pifHeadCount: Int
)
