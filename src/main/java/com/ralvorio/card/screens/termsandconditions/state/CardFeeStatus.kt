/*
 * Marks whether a card fee is not charged, charged or waived.
 */
package com.ralvorio.card.screens.termsandconditions.state

enum class CardFeeStatus {
    NotCharged,
    Charged,
    Waived,
}
