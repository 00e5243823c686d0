/*
 * Holds a transfer-out result body: a required activation plus an optional success screen,
 * enrollment flag, two cashout counts and an integer error, each optional defaulting to null.
 * Hand-written equals, hashCode and toString cover all six fields, so equality depends on
 * ActivationData and SuccessScreen comparing by value.
 */
package com.ralvorio.datacashout.data

class CreateBasicTransferOutResponseData(
    val activation: ActivationData,
    val successScreen: SuccessScreen? = null,
    val showLightningPayEnrollment: Boolean? = null,
    val committedCashoutCount: Int? = null,
    val attemptedCashoutCount: Int? = null,
    val error: Int? = null
) {
    ///region Overrides

    override fun equals(other: Any?): Boolean {
        // Returns false at the first field that differs, and nullable fields compare with ==, so
        // two nulls count as equal.
        if (this === other) return true
        if (other !is CreateBasicTransferOutResponseData) return false

        if (activation != other.activation) return false
        if (successScreen != other.successScreen) return false
        if (showLightningPayEnrollment != other.showLightningPayEnrollment) return false
        if (committedCashoutCount != other.committedCashoutCount) return false
        if (attemptedCashoutCount != other.attemptedCashoutCount) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activation.hashCode()
        // A null optional adds 0 before the next multiply by 31, so an error of null and an error
        // of 0 give the same hash term while equals still tells them apart.
        result = 31 * result + (successScreen?.hashCode() ?: 0)
        result = 31 * result + (showLightningPayEnrollment?.hashCode() ?: 0)
        result = 31 * result + (committedCashoutCount?.hashCode() ?: 0)
        result = 31 * result + (attemptedCashoutCount?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateBasicTransferOutResponseData(" +
                "activation=$activation, " +
                "successScreen=$successScreen, " +
                "showLightningPayEnrollment=$showLightningPayEnrollment, " +
                "committedCashoutCount=$committedCashoutCount, " +
                "attemptedCashoutCount=$attemptedCashoutCount, " +
                "error=$error)"
    }

    //endregion
}
