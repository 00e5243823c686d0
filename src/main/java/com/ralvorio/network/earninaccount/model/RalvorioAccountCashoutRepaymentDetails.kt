/*
 * Holds how a cashout is repaid, as Gson reads it from JSON through the @SerializedName keys. Nine
 * properties are required, and the three trailing ones default to null. It defines its own
 * TransferMethod, which adds DIRECT_DEPOSIT and NA to the cashout's two values, along with a
 * Status enum and a CashoutTransferMethod enum. equals, hashCode and toString each cover the same
 * twelve properties in one order. RalvorioAccountCashoutDetails relies on them when it compares,
 * hashes or prints its repaymentDetails.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * Amounts are Int cents, and repaymentDate is kept as the raw string. Nothing here checks that the
 * cash, paycheck, tip and fee parts relate to totalRepaymentAmountCents.
 */
class RalvorioAccountCashoutRepaymentDetails (
    @SerializedName("repaymentDate") val repaymentDate : String,
    @SerializedName("fromCashAmountCents") val fromCashAmountCents : Int,
    @SerializedName("fromPaycheckAmountCents") val fromPaycheckAmountCents : Int,
    @SerializedName("tipAmountCents") val tipAmountCents : Int,
    @SerializedName("feeCents") val feeCents : Int,
    @SerializedName("bankName") val bankName : String,
    @SerializedName("bankAccountLast4") val bankAccountLast4 : String,
    @SerializedName("totalRepaymentAmountCents") val totalRepaymentAmountCents : Int,
    @SerializedName("transferMethod") val transferMethod : TransferMethod,
    @SerializedName("serviceFeeCents") val serviceFeeCents : Int? = null,
    @SerializedName("status") val status : Status? = null,
    @SerializedName("cashoutTransferMethod") val cashoutTransferMethod :  CashoutTransferMethod? = null

    ) {
    /**
     * This TransferMethod shares its name with the cashout class's enum but is a distinct nested
     * type, so the two cannot be swapped. Gson maps by the annotation strings, turning
     * "DIRECT_DEPOSIT" into DIRECTDEPOSIT and "NA" into NA.
     */
    enum class TransferMethod(private val value: String) {

        @SerializedName("ACH")
        ACH("ACH"),

        @SerializedName("LIGHTNING_SPEED")
        LIGHTNINGSPEED("LIGHTNING_SPEED"),

        @SerializedName("DIRECT_DEPOSIT")
        DIRECTDEPOSIT("DIRECT_DEPOSIT"),

        @SerializedName("NA")
        NA("NA")

    }

    /**
     * The status property is nullable with a null default, so a null status is a separate state
     * from the NA constant, and equals and hashCode treat the two differently.
     */
    enum class Status(private val value: String) {

        @SerializedName("PENDING")
        PENDING("PENDING"),

        @SerializedName("FAILED_ATTEMPT")
        FAILEDATTEMPT("FAILED_ATTEMPT"),

        @SerializedName("COMPLETED")
        COMPLETED("COMPLETED"),

        @SerializedName("NA")
        NA("NA")
    }

    /**
     * Holds the same two values as RalvorioAccountCashoutDetails.TransferMethod but is a separate
     * type. Values of the two types never compare equal, even when both are ACH.
     */
    enum class CashoutTransferMethod(private val value: String) {
        @SerializedName("ACH")
        ACH("ACH"),

        @SerializedName("LIGHTNING_SPEED")
        LIGHTNINGSPEED("LIGHTNING_SPEED")
    }

    /**
     * Compares all twelve properties in constructor order. For the three nullable ones, two nulls
     * count as equal.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (other !is RalvorioAccountCashoutRepaymentDetails) return false
        if (repaymentDate != other.repaymentDate) return false
        if (fromCashAmountCents != other.fromCashAmountCents) return false
        if (fromPaycheckAmountCents != other.fromPaycheckAmountCents) return false
        if (tipAmountCents != other.tipAmountCents) return false
        if (feeCents != other.feeCents) return false
        if (bankName != other.bankName) return false
        if (bankAccountLast4 != other.bankAccountLast4) return false
        if (totalRepaymentAmountCents != other.totalRepaymentAmountCents) return false
        if (transferMethod != other.transferMethod) return false
        if (serviceFeeCents != other.serviceFeeCents) return false
        if (status != other.status) return false
        if (cashoutTransferMethod != other.cashoutTransferMethod) return false
        return true
    }



    /**
     * Same 31-multiplier scheme as the cashout class. Int amounts add directly, and a null
     * field adds 0. With result r and fromCashAmountCents 2500, this gives 31*r
     * + 2500.
     */
    override fun hashCode(): Int {
        var result = Objects.hashCode(repaymentDate)
        result = 31 * result + fromCashAmountCents
        result = 31 * result + fromPaycheckAmountCents
        result = 31 * result + tipAmountCents
        result = 31 * result + feeCents
        // Objects.hashCode returns 0 for a null reference, which matches the ?: 0 used for the
        // nullable properties further down.
        result = 31 * result + Objects.hashCode(bankName)
        result = 31 * result + Objects.hashCode(bankAccountLast4)
        result = 31 * result + totalRepaymentAmountCents
        result = 31 * result + Objects.hashCode(transferMethod)
        // A null serviceFeeCents and a value of 0 both add 0 here. Such objects collide in hashing
        // but stay unequal in equals.
        result = 31 * result + (serviceFeeCents ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (cashoutTransferMethod?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in constructor order, with the bank name and last four digits included.
     * The parent's toString embeds this text inside its own output.
     */
    override fun toString(): String {
        return "RalvorioAccountCashoutRepaymentDetails(" +
                "repaymentDate=$repaymentDate, " +
                "fromCashAmountCents=$fromCashAmountCents, " +
                "fromPaycheckAmountCents=$fromPaycheckAmountCents, " +
                "tipAmountCents=$tipAmountCents, " +
                "feeCents=$feeCents, " +
                "bankName=$bankName, " +
                "bankAccountLast4=$bankAccountLast4, " +
                "totalRepaymentAmountCents=$totalRepaymentAmountCents, " +
                "transferMethod=$transferMethod, " +
                "serviceFeeCents=$serviceFeeCents, " +
                "status=$status, "+
                "cashoutTransferMethod=$cashoutTransferMethod)"
    }
}
