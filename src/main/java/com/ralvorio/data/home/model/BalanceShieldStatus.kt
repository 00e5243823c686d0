/*
 * Parcelable Balance Shield settings with every amount and threshold as whole cents in an Int,
 * plus two enums whose constants each carry a private string.
 */
package com.ralvorio.data.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model for Balance Shield statuses.
 */
@Parcelize
data class BalanceShieldStatus(
    val tipInCents: Int,
    val transferAmountInCents: Int,
    val bankBalanceAutomaticTransferThresholdInCents: Int,
    val maxAlertThresholdInCents: Int,
    val automaticTransferEnrollmentStatus: AutomaticTransferEnrollmentStatus,
    val alertsEnabled: Boolean,
    val bankBalanceAlertThresholdInCents: Int,
    val feeAmountInCents: Int,
    val balanceShieldTransferMethod: BalanceShieldTransferMethod?
) : Parcelable {

    /**
     * Constant names drop the underscores of their strings, so ENROLLEDBUTFEEPENDING holds
     * "ENROLLED_BUT_FEE_PENDING".
     */
    enum class AutomaticTransferEnrollmentStatus(private val value: String) {
        ENROLLED("ENROLLED"),
        ENROLLEDBUTFEEPENDING("ENROLLED_BUT_FEE_PENDING"),
        ENROLLEDWITHOUTFEE("ENROLLED_WITHOUT_FEE"),
        NOTENROLLED("NOT_ENROLLED"),
        NOTAVAILABLE("NOT_AVAILABLE");
    }

    /**
     * The status field of this type is nullable, so no method and NONE are distinct cases.
     */
    enum class BalanceShieldTransferMethod(private val value: String) {
        ACH("ACH"),
        LS("LS"),
        NONE("NONE");
    }
}
