/*
 * One configured comparison row, holding our fee in cents and the competitors' fee as display
 * text, with value equality written out by hand.
 */
package com.ralvorio.cashout.tieredlsfee.data

import com.google.gson.annotations.SerializedName

class FeeComparison (
    @SerializedName("ourFeeInCents")
    val ourFeeInCents: Int,
    @SerializedName("others")
    val others: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeeComparison) {
            return false
        }
        if (ourFeeInCents != other.ourFeeInCents) {
            return false
        }
        if (others != other.others) {
            return false
        }
        return true
    }

    /**
     * The hash is built from the same two fields that equals compares, so equal rows always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = ourFeeInCents.hashCode()
        result = 31 * result + others.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeeComparison(ourFeeInCents=$ourFeeInCents, others=$others)"
    }
}
