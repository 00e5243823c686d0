/*
 * Lists the routing settings conditions, and Gson matches each JSON string to a constant by its
 * @SerializedName.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName

enum class RalvorioAccountPaycheckRoutingSettingsCondition(private val value: String) {
    @SerializedName("AmountExceedsMax") AmountExceedsMax("AmountExceedsMax"),
    @SerializedName("AmountExceedsPaycheck") AmountExceedsPaycheck("AmountExceedsPaycheck"),
    @SerializedName("AmountOkNoLegal") AmountOkNoLegal("AmountOkNoLegal"),
    @SerializedName("EffectiveNextPayPeriod") EffectiveNextPayPeriod("EffectiveNextPayPeriod"),
    /**
     * None is a real constant read from the string None, which is not the same as a null field.
     */
    @SerializedName("None") None("None")
    ;
}
