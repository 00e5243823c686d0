/*
 * Immutable state for the PIN-entry screen: three display flags and optional card details, which
 * default to false or null.
 */
package com.ralvorio.card.screens.splitfunnelatmpin

import com.ralvorio.data.card.models.LastFour

/**
 * Change one field with copy() and the rest keep their values.
 */
data class PinInputState constructor(
    val showATMPinLoading: Boolean = false,
    val showATMPinErrorText: Boolean = false,
    val showPinMismatchModal: Boolean = false,
    val cardToken: kotlin.String? = null,
    val cardLastFour: LastFour? = null,
) {
    companion object
}
