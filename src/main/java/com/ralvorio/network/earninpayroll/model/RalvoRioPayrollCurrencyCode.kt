/*
 * Currency code enum whose one constant, USD, Gson serializes as "USD".
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

enum class RalvoRioPayrollCurrencyCode(private val value: String) {
    @SerializedName("USD") USD("USD")
}
