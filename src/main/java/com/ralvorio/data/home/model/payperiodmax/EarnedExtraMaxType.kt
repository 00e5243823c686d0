/*
 * Lists the kinds an earned extra max can have, including UNKNOWN.
 */
package com.ralvorio.data.home.model.payperiodmax

// Extra Max types
enum class EarnedExtraMaxType {
    EMPLOYER_BOOST,
    EARLY_PAY,
    CARD_ACTIVATION_BOOST,
    UNKNOWN,
}
