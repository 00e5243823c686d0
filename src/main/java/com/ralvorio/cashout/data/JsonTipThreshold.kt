/*
 * Gson fills this tip threshold from JSON: a cents range, a list of tip options, the index of the
 * default option and a cap on the tip. Every field is nullable because a key absent from the JSON
 * leaves it null. equals, hashCode and toString treat null as a normal value.
 */
package com.ralvorio.cashout.data

import com.google.gson.annotations.SerializedName

class JsonTipThreshold(
        @SerializedName("lower_bound_cents")
        val lowerBoundCents: Int?,
        @SerializedName("upper_bound_cents")
        val upperBoundsCents: Int?,
        @SerializedName("options")
        val options: List<Int>?,
        @SerializedName("default_option_index")
        val defaultOptionIndex: Int?,
        @SerializedName("max_tip_amount_in_cents")
        val maxTipAmountInCents: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsonTipThreshold) return false
        if (this.lowerBoundCents != other.lowerBoundCents) return false
        if (this.upperBoundsCents != other.upperBoundsCents) return false
        // options compares by list contents and order, so the same amounts in another order are
        // not equal.
        if (options != other.options) return false
        if (defaultOptionIndex != other.defaultOptionIndex) return false
        if (maxTipAmountInCents != other.maxTipAmountInCents) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an object with all fields null hashes to 0.
        var result = lowerBoundCents?.hashCode() ?: 0
        result = 31 * result + (upperBoundsCents?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        result = 31 * result + (defaultOptionIndex?.hashCode() ?: 0)
        result = 31 * result + (maxTipAmountInCents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JsonTipThreshold(lowerBoundCents=$lowerBoundCents, upperBoundsCents=$upperBoundsCents," +
                " options=$options, defaultOptionIndex=$defaultOptionIndex, maxTipAmountInCents=$maxTipAmountInCents)"
    }
}
