/*
 * Records which info detail element a user interacted with, as one optional elementName written by
 * Gson. If it is left null, Gson's default settings leave the key out.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class MaxInfoUserInteractedWithElementParameters(
    @SerializedName("elementName")
    private val elementName: ElementName? = null,
) : LoggingParamsBase {
    enum class ElementName(private val value: String) {
        @SerializedName("MaxInfo DD Detail")
        DirectDepositDetail("MaxInfo DD Detail"),

        @SerializedName("MaxInfo RalvorioUser Detail")
        RalvorioUseDetail("MaxInfo RalvorioUser Detail"),

        @SerializedName("MaxInfo MaxBoost Detail")
        MaxBoostDetail("MaxInfo MaxBoost Detail"),

        @SerializedName("MaxInfo ManageMoney Detail")
        ManageMoneyDetail("MaxInfo ManageMoney Detail"),
    }
}
