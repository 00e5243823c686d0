/*
 * Defines the two results a card scan reports: a completed scan carrying the number, year and
 * month, or an error.
 */
package com.ralvorio.lightningspeed.viewmodel

import com.ralvorio.core.exceptions.RalvorioException

sealed class CardScannerEvent {
    data class DebitScanComplete(
        val number: String,
        val yearInt: Int,
        val monthInt: Int
    ) : CardScannerEvent()

    data class DebitScanError(
        val exception: RalvorioException
    ) : CardScannerEvent()
}
