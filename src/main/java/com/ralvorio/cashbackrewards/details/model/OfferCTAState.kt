/*
 * Maps each state to fixed text, exposed only through getText because the property is private.
 */
package com.ralvorio.cashbackrewards.details.model

enum class OfferCTAState(private val text: String) {
    ALREADY_PAID("I've already paid"),
    CAN_CLAIM("Claim"),
    DEBIT_CARD("Add debit card"),
    ABSENT("");

    fun getText() = text
}
