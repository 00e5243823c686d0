/*
 * Lifecycle states of a card; the list helpers select cards by New, Active or Locked.
 */
package com.ralvorio.data.card.models

enum class CardStatus {
    New,
    Active,
    Disabled,
    ClosePending,
    Closed,
    Locked
}
