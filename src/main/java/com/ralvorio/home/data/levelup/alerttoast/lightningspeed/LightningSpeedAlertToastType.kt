/*
 * Defines the fixed set of lightning speed alert toast types as singleton subtypes of a sealed
 * class, each with a key string that the toast manager persists. The colorMap property returns two
 * text entries per type, alertName and alertType, built from the private phrasing constants.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import com.ralvorio.ui.widgets.alert.AlertToastType

/**
 * Private to this file, so the label wording is only reachable through colorMap.
 */
private object PhrasingDescriptors {
    const val DEBIT_CARD = "Debit Card"
    const val NO_DEBIT_CARD_ADDED = "No Debit Card Added"
    const val FAILED_VERIFICATION = "Failed Verification"
    const val VERIFIED = "Successful Verification"
    const val DEVERIFIED = "Deverified"
    const val EXPIRED = "Expired"
    const val DELETED = "Deleted"
}
sealed class LightningSpeedAlertToastType: AlertToastType {
    /**
     * Stored by the manager in preferences and matched on read, so changing a key makes previously
     * saved values of that type read back as null.
     */
    abstract val key: String

    override val colorMap: Map<String, String>
        get() = when (this) {
            // None maps both entries to empty strings rather than omitting them, so the map always
            // has the same two keys.
            None -> mapOf(
                "alertName" to "",
                "alertType" to ""
            )
            NoCard -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.NO_DEBIT_CARD_ADDED}"
            )
            VerificationFailed -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.FAILED_VERIFICATION}"
            )
            Verified -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.VERIFIED}"
            )
            DeVerified -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.DEVERIFIED}"
            )
            Expired -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.EXPIRED}"
            )
            Deleted -> mapOf(
                "alertName" to PhrasingDescriptors.DEBIT_CARD,
                "alertType" to "${PhrasingDescriptors.DEBIT_CARD} - ${PhrasingDescriptors.DELETED}"
            )
        }

    object None: LightningSpeedAlertToastType() {
        override val key: String = "None"
    }

    object NoCard: LightningSpeedAlertToastType() {
        override val key: String = "NoCard"
    }

    object VerificationFailed: LightningSpeedAlertToastType() {
        override val key: String = "VerificationFailed"
    }

    object Verified: LightningSpeedAlertToastType() {
        override val key: String = "Verified"
    }

    object DeVerified: LightningSpeedAlertToastType() {
        override val key: String = "DeVerified"
    }

    object Expired: LightningSpeedAlertToastType() {
        override val key: String = "Expired"
    }

    object Deleted: LightningSpeedAlertToastType() {
        override val key: String = "Deleted"
    }
}
