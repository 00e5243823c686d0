/*
 * Holds a balance-shield status snapshot in which all amounts are integer cents, with nested enums
 * for transfer method and enrollment state.
 */
package com.ralvorio.data.balanceshield.model

/**
 * Cent fields are Int, so the largest value is 2147483647 cents, about 21.47 million dollars.
 */
data class BashStatusModel(
    val alertsEnabled: Boolean,
    val automaticTransferEnrollmentStatus: AutomaticTransferEnrollmentStatus,
    val bankBalanceAlertThresholdInCents: Int,
    val bankBalanceAutomaticTransferThresholdInCents: Int,
    val transferAmountInCents: Int,
    val maxAlertThresholdInCents: Int,
    val tipInCents: Int,
    val feeAmountInCents: Int,
    val transferMethod: BashTransferMethod
) {
    /**
     * Each constant's private value string equals the constant's name.
     */
    enum class BashTransferMethod(private val value: String) {
        ACH("ACH"),
        LS("LS"),
        NONE("NONE")
    }

    /**
     * Three ENROLLED variants differ only by fee status.
     */
    enum class AutomaticTransferEnrollmentStatus(private val value: String) {
        NOT_ENROLLED("NOT_ENROLLED"),
        ENROLLED("ENROLLED"),
        ENROLLED_BUT_FEE_PENDING("ENROLLED_BUT_FEE_PENDING"),
        ENROLLED_WITHOUT_FEE("ENROLLED_WITHOUT_FEE"),
        NOT_AVAILABLE("NOT_AVAILABLE")
    }

}
