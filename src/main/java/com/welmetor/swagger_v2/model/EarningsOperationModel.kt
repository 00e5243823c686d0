/*
 * Wraps an optional earnings operation whose enum has a single value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EarningsOperationModel (
    @SerializedName("earningsOperation")
    val earningsOperation: EarningsOperation? = null
) {
    /**
     * Values: UpdateEarnings
     */
    enum class EarningsOperation(val value: String) {
        /**
         * A JSON string other than UpdateEarnings leaves earningsOperation null under Gson's enum
         * mapping.
         */
        @SerializedName("UpdateEarnings") UpdateEarnings("UpdateEarnings")
    }
}
