/*
 * Holds one cashout's cash and earnings amounts, tip and fee in cents, fulfillment and restore
 * times as Long values, and the transfer type. It writes equals, hashCode and toString by hand in
 * the style of a data class. Equality and hashing use the same nine fields, so equal objects hash
 * alike.
 */
package com.ralvorio.datacashout.data

class CashoutData(
    val publicActivationGuid: String,
    val cashoutCashAmountCents: Int,
    val cashoutEarningsAmountCents: Int,
    val tipCents: Int,
    val feeCents: Int,
    val fulfillmentDate: Long,
    val fulfillmentTransferType: FulfillmentTransferType,
    val restoreDate: Long,
    val wasMoneySentFromRalvorioToTabapay: Boolean
) {

    /**
     * Each constant stores its own name in value, which is private, so only the enum itself can
     * read it.
     */
    enum class FulfillmentTransferType constructor(private val value: String) {
        Standard("Standard"),
        Instant("Instant");
    }

    //region Overrides

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits, any object that is not a CashoutData (null included) is
        // unequal, and the field checks stop at the first mismatch.
        if (this === other) return true
        if (other !is CashoutData) return false

        if (publicActivationGuid != other.publicActivationGuid) return false
        if (cashoutCashAmountCents != other.cashoutCashAmountCents) return false
        if (cashoutEarningsAmountCents != other.cashoutEarningsAmountCents) return false
        if (tipCents != other.tipCents) return false
        if (feeCents != other.feeCents) return false
        if (fulfillmentDate != other.fulfillmentDate) return false
        if (fulfillmentTransferType != other.fulfillmentTransferType) return false
        if (restoreDate != other.restoreDate) return false
        if (wasMoneySentFromRalvorioToTabapay != other.wasMoneySentFromRalvorioToTabapay) return false

        return true
    }

    /**
     * Starts from the guid's hash, then for each further field multiplies by 31 and adds that
     * field's hash, Int fields adding their raw value; for example, guid hash 1 and 500 cash cents
     * give 31 + 500 = 531 before the next field, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = publicActivationGuid.hashCode()
        result = 31 * result + cashoutCashAmountCents
        result = 31 * result + cashoutEarningsAmountCents
        result = 31 * result + tipCents
        result = 31 * result + feeCents
        result = 31 * result + fulfillmentDate.hashCode()
        result = 31 * result + fulfillmentTransferType.hashCode()
        result = 31 * result + restoreDate.hashCode()
        result = 31 * result + wasMoneySentFromRalvorioToTabapay.hashCode()
        return result
    }

    override fun toString(): String {
        return "CashoutData(publicActivationGuid=$publicActivationGuid, cashoutCashAmountCents=$cashoutCashAmountCents, cashoutEarningsAmountCents=$cashoutEarningsAmountCents, tipCents=$tipCents, feeCents=$feeCents, fulfillmentDate=$fulfillmentDate, fulfillmentTransferType=$fulfillmentTransferType, restoreDate=$restoreDate, wasMoneySentFromRalvorioToTabapay=$wasMoneySentFromRalvorioToTabapay)"
    }

    //endregion
}
