/*
 * Gson model that carries an optional copyCode enum whose only constant is Calculating; any other
 * string, or a missing key, deserializes to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UnemploymentBenefitsPayCycleStatusInfo (

    @SerializedName("copyCode")
    val copyCode: CopyCode? = null

) {

    /**
     * Values: Calculating
     */

    @Suppress("UNCHECKED_CAST")
    enum class CopyCode(val value: String) {

        @SerializedName(value = "Calculating")
        Calculating("Calculating");

    }
}
