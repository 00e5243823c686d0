/*
 * A closed set of click event kinds: three named actions plus NONE.
 */
package com.ralvorio.settings.linkedaccount

internal enum class LinkedAccountClickEvent {
    CHANGE_BANK,
    ADD_DEBIT_CARD,
    UPDATE_BANK_ACCOUNT,
    NONE
}
