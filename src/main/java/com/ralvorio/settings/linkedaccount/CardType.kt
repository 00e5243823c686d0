/*
 * Lists card networks plus NOCARD and OTHER, each carrying a private string equal to its name.
 */
package com.ralvorio.settings.linkedaccount

enum class CardType(private val value: String) {
    NOCARD("NOCARD"),
    AMEX("AMEX"),
    DISCOVER("DISCOVER"),
    JCB("JCB"),
    MASTERCARD("MASTERCARD"),
    VISA("VISA"),
    OTHER("OTHER"),
}
