/*
 * Extension helpers that pick one card from a card list by its status.
 */
package com.ralvorio.data.card.models

/**
 * Returns null when zero or several cards are Active, so only a sole Active card is returned.
 */
fun List<CardSummary>.findActiveCard(): CardSummary? {
    val activeCards = this.filter { it.status == CardStatus.Active }
    return if (activeCards.size != 1) {
        null
    } else {
        activeCards.single()
    }
}

/**
 * Returns the first Locked card in list order, even if several exist.
 */
fun List<CardSummary>.findLockedCard(): CardSummary? {
    return this.firstOrNull { it.status == CardStatus.Locked }
}

fun List<CardSummary>.findNewestNewCard(): CardSummary? {
    val newCards = this.filter { it.status == CardStatus.New }

    return when {
        newCards.isEmpty() -> null
        newCards.size == 1 -> newCards.single()
        else -> newCards.maxBy { it.createdOn?.toEpochSecond() ?: 0L }
    }
}
