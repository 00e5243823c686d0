/*
 * Lists debit card states, each carrying a private string equal to its own name.
 */
package com.ralvorio.settings.linkedaccount

enum class CardStatus(private val value: String) {
    Pending("Pending"),
    Approved("Approved"),
    Rejected("Rejected"),
    NoCard("NoCard"),
    Error("Error"),
}
