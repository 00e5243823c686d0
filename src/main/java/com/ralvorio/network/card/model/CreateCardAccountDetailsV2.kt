/*
 * Wraps one Boolean, isFeeWaived, decoded by Gson under the same key. Two instances are equal
 * exactly when that flag matches.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

class CreateCardAccountDetailsV2(
    @SerializedName("isFeeWaived") val isFeeWaived: Boolean
) {
    override fun toString(): String {
        return "CreateCardAccountDetailsV2(isFeeWaived=$isFeeWaived)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CreateCardAccountDetailsV2)
            return false
        return isFeeWaived == other.isFeeWaived
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        return isFeeWaived.hashCode()
    }
}
