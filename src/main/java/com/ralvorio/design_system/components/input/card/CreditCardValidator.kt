package com.ralvorio.design_system.components.input.card

import java.util.Calendar

/** Checks a card field's input (an MMYY expiry for DefaultCreditCardValidator) against the given date. */
interface CreditCardValidator {
    fun isValid(input: String, calendar: Calendar): Boolean
}
