/*
 * Describes one card in a user's list, with a token, status and flags.
 */
package com.ralvorio.data.card.models

import java.time.ZonedDateTime

data class CardSummary(
    val token: String,
    val status: CardStatus,
    val lastFour: LastFour,
    val createdOn: ZonedDateTime?,
    val isPinSet: Boolean,
    val isCardReplacement: Boolean,
)
