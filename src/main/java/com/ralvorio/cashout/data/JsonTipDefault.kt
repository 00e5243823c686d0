/*
 * Gson maps the three snake_case JSON keys onto private Int fields that describe a cents range and
 * its default tip. Equality, hashing and toString cover all three values, as a data class would.
 */
package com.ralvorio.cashout.data

import com.google.gson.annotations.SerializedName

class JsonTipDefault(
        @SerializedName("lower_bound_cents")
        private val lowerBoundCents: Int,
        @SerializedName("upper_bound_cents")
        private val upperBoundsCents: Int,
        @SerializedName("default_tip_amount_in_cents")
        private val defaultTipAmountInCents: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonTipDefault) return false
        if (this.lowerBoundCents != other.lowerBoundCents) return false
        if (this.upperBoundsCents != other.upperBoundsCents) return false
        return defaultTipAmountInCents == other.defaultTipAmountInCents
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier. Example: bounds 0 and 500 with a
        // default of 100 give 0, then 500, then 31 × 500 + 100 = 15600.
        var result = lowerBoundCents.hashCode()
        result = 31 * result + upperBoundsCents
        result = 31 * result + defaultTipAmountInCents.hashCode()
        return result
    }

    override fun toString(): String {
        return "JsonTipDefault(lowerBoundCents=$lowerBoundCents, upperBoundsCents=$upperBoundsCents," +
                " defaultTipAmountInCents=$defaultTipAmountInCents)"
    }
}
