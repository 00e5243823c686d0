/*
 * Records a manual savings deposit as a kind (quick tip or custom) plus a Float amount, which Gson
 * writes under the keys type and amount.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.ralvorio.core.models.Dollars
import com.google.gson.annotations.SerializedName

data class RalvorioCompletedSavingsManualDepositParameters (
        @SerializedName("type")
        val type: Type,
        @SerializedName("amount")
        val amount: Float
) : LoggingParamsBase {

    enum class Type(val value: String) {
        @SerializedName("quick tip") QuickTip("quick tip"),
        @SerializedName("custom") Custom("custom");
    }

    /**
     * Takes the Float inside a Dollars, so callers holding Dollars need not unwrap it first.
     */
    constructor(type: Type, amount: Dollars) : this(type, amount.value)
}
