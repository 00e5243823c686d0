/*
 * Transfer-out parameters: guid, plus the amount, tip and fee in whole cents.
 */
package com.ralvorio.datacashout.data

data class CreateLbaTransferOutRequest(
    val mobileTransferOutGuid: String,
    val transferOutAmountCents: Int,
    val tipCents: Int,
    val feeCents: Int,
    val userTransferSpeedPreference: UserTransferSpeedPreference,
) {
    /**
     * The user's chosen speed, with each constant holding a private string of its name.
     */
    enum class UserTransferSpeedPreference(private val value: String) {
        Standard("Standard"),
        Instant("Instant")
    }
}
