/*
 * Two auto-transfer enrollment states, each tied to a string code.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.data

enum class BalanceShieldAutoTransferEnrollmentStatus(private val value: String) {
    NOTENROLLED("AUTO_TRANSFER_NOT_ENROLLED"),
    ENROLLED("AUTO_TRANSFER_ENROLLED")
}
