/*
 * Parameters for a completed manual savings deposit: its type and its amount.
 */
package com.ralvorio.tracking.models

import com.ralvorio.core.models.Dollars
import com.google.gson.annotations.SerializedName

data class RalvorioCompletedSavingsManualDepositParameters(
    @SerializedName("type")
    private val type: Type,
    @SerializedName("amount")
    private val amount: Float
) : LoggingParamsBase {

    /**
     * Unwraps Dollars into its Float value, so Dollars holding 5.0 is stored as amount 5.0.
     */
    constructor(type: Type, amount: Dollars) : this(type, amount.value)

    /**
     * Gson writes these as quick tip or custom.
     */
    enum class Type(private val value: String) {
        @SerializedName("quick tip")
        QuickTip("quick tip"),
        @SerializedName("custom")
        Custom("custom");
    }
}
