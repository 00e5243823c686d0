/*
 * Holds the details of one cashout as Gson reads it from JSON, with each property bound to its
 * wire key through @SerializedName. Status, tip, total and transfer method are required
 * constructor arguments, and the other thirteen properties default to null. A nested
 * RalvorioAccountCashoutRepaymentDetails may be attached, and this class compares, hashes and
 * prints it through that class's own methods. equals, hashCode and toString each walk the same
 * seventeen properties in the same order, so a property added to the constructor has to be added
 * to all three.
 */
package com.ralvorio.network.earninaccount.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * Dates such as expectedFulfillmentDate, processedDate and sentDate stay as the strings received,
 * and nothing in this class parses them. Every amount is a whole number of cents held in an Int.
 */
class RalvorioAccountCashoutDetails(
    @SerializedName("status") val status : RalvorioAccountTransferOutStatus,
    @SerializedName("tipAmountCents") val tipAmountCents : Int,
    @SerializedName("totalAmountCents") val totalAmountCents : Int,
    @SerializedName("transferMethod") val transferMethod : TransferMethod,
    @SerializedName("feeAmountCents") val feeAmountCents : Int? = null,
    @SerializedName("bankName") val bankName : String? = null,
    @SerializedName("bankAccountLast4") val bankAccountLast4 : String? = null,
    @SerializedName("repaymentDetails") val repaymentDetails : RalvorioAccountCashoutRepaymentDetails? = null,
    @SerializedName("guid") val guid : String? = null,
    @SerializedName("expectedFulfillmentDate") val expectedFulfillmentDate : String? = null,
    @SerializedName("eligibleToUpgradeToLS") val eligibleToUpgradeToLS : Boolean? = null,
    @SerializedName("eligibleToUpgradeUntilDate") val eligibleToUpgradeUntilDate : String? = null,
    @SerializedName("processedDate")val processedDate : String? = null,
    @SerializedName("sentDate") val sentDate : String? = null,
    @SerializedName("attemptedInstantTransferFailed") val attemptedInstantTransferFailed : Boolean? = null,
    @SerializedName("expiredDueFunnelFlow") val expiredDueFunnelFlow : Boolean? = null,
    @SerializedName("transferOutOrigin") val transferOutOrigin : TransferOutOrigin? = null
) {
    enum class TransferMethod(private val value: String) {
        @SerializedName("ACH")
        ACH("ACH"),

        @SerializedName("LIGHTNING_SPEED")
        LIGHTNINGSPEED("LIGHTNING_SPEED")
    }

    enum class TransferOutOrigin (private val value: String) {
        @SerializedName("CashoutOriginUnknown")
        CashoutOriginUnknown("CashoutOriginUnknown"),

        @SerializedName("RegularFlow")
        RegularFlow("RegularFlow"),

        @SerializedName("BalanceShield")
        BalanceShield("BalanceShield"),

        @SerializedName("Repeat")
        Repeat("Repeat"),

        @SerializedName("FunnelFlow")
        FunnelFlow("FunnelFlow"),
        @SerializedName("TransferOut")
        TransferOut("TransferOut"),

        @SerializedName("TransferInToDda")
        TransferInToDda("TransferInToDda"),

        @SerializedName("TransferOutFromDda")
        TransferOutFromDda("TransferOutFromDda"),

        @SerializedName("B2bBalanceShield")
        B2bBalanceShield("B2bBalanceShield"),

        @SerializedName("B2bRegularFlow")
        B2bRegularFlow("B2bRegularFlow")
    }

    /**
     * Two objects are equal only when all seventeen properties match. Kotlin's != on the nullable
     * properties treats two nulls as equal and a null against a value as different.
     */
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this check admits only
        // RalvorioAccountCashoutDetails instances.
        if (other !is RalvorioAccountCashoutDetails) return false

        if (status != other.status) return false
        if (tipAmountCents != other.tipAmountCents) return false
        if (totalAmountCents != other.totalAmountCents) return false
        if (transferMethod != other.transferMethod) return false
        if (feeAmountCents != other.feeAmountCents) return false
        if (bankName != other.bankName) return false
        if (bankAccountLast4 != other.bankAccountLast4) return false
        // This comparison runs RalvorioAccountCashoutRepaymentDetails.equals, which checks that
        // object's twelve properties.
        if (repaymentDetails != other.repaymentDetails) return false
        if (guid != other.guid) return false
        if (expectedFulfillmentDate != other.expectedFulfillmentDate) return false
        if (eligibleToUpgradeToLS != other.eligibleToUpgradeToLS) return false
        if (eligibleToUpgradeUntilDate != other.eligibleToUpgradeUntilDate) return false
        if (processedDate != other.processedDate) return false
        if (sentDate != other.sentDate) return false
        if (attemptedInstantTransferFailed != other.attemptedInstantTransferFailed) return false
        if (expiredDueFunnelFlow != other.expiredDueFunnelFlow) return false
        if (transferOutOrigin != other.transferOutOrigin) return false

        return true
    }




    /**
     * Folds the properties in the same order as equals, with the multiplier 31, so equal objects
     * get equal hashes. With a status hash h, a tip of 150 and a total of 2000, the first three
     * steps give 31*(31*h + 150) + 2000 = 961*h + 6650. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = Objects.hashCode(status)
        result = 31 * result + tipAmountCents
        result = 31 * result + totalAmountCents
        result = 31 * result + Objects.hashCode(transferMethod)
        // A null fee and a fee of 0 both add 0. Two such objects share a hash, but equals still
        // tells them apart.
        result = 31 * result + (feeAmountCents ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankAccountLast4?.hashCode() ?: 0)
        // This step uses the nested object's own hashCode, which covers the same twelve properties
        // its equals compares.
        result = 31 * result + (repaymentDetails?.hashCode() ?: 0)
        result = 31 * result + (guid?.hashCode() ?: 0)
        result = 31 * result + (expectedFulfillmentDate?.hashCode() ?: 0)
        result = 31 * result + (eligibleToUpgradeToLS?.hashCode() ?: 0)
        result = 31 * result + (eligibleToUpgradeUntilDate?.hashCode() ?: 0)
        result = 31 * result + (processedDate?.hashCode() ?: 0)
        result = 31 * result + (sentDate?.hashCode() ?: 0)
        result = 31 * result + (attemptedInstantTransferFailed?.hashCode() ?: 0)
        result = 31 * result + (expiredDueFunnelFlow?.hashCode() ?: 0)
        result = 31 * result + (transferOutOrigin?.hashCode() ?: 0)
        return result
    }

    /**
     * Null properties print as null, and repaymentDetails prints through its own toString.
     */
    override fun toString(): String {
        return "RalvorioAccountCashoutDetails(" +
                "status=$status, " +
                "tipAmountCents=$tipAmountCents, " +
                "totalAmountCents=$totalAmountCents, " +
                "transferMethod=$transferMethod, " +
                "feeAmountCents=$feeAmountCents, " +
                "bankName=$bankName, " +
                "bankAccountLast4=$bankAccountLast4, " +
                "repaymentDetails=$repaymentDetails, " +
                "guid=$guid, " +
                "expectedFulfillmentDate=$expectedFulfillmentDate, " +
                "eligibleToUpgradeToLS=$eligibleToUpgradeToLS, " +
                "eligibleToUpgradeUntilDate=$eligibleToUpgradeUntilDate, " +
                "processedDate=$processedDate, " +
                "sentDate=$sentDate, " +
                "attemptedInstantTransferFailed=$attemptedInstantTransferFailed, " +
                "expiredDueFunnelFlow=$expiredDueFunnelFlow, " +
                "transferOutOrigin=$transferOutOrigin"+")"
    }
}
