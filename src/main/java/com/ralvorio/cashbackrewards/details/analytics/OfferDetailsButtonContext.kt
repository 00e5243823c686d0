/*
 * Lists the buttons whose taps are tracked on the offer details screen and modal, and overrides
 * toString to give each one a readable label, for example ADD_CARD becomes "Add card".
 */
package com.ralvorio.cashbackrewards.details.analytics

enum class OfferDetailsButtonContext {
    CONTINUE,
    CLOSE,
    CHECK_IN,
    UNCLAIM,
    ADD_CARD,
    DIRECTIONS,
    ;

    override fun toString(): String {
        return when (this) {
            CONTINUE -> "Continue"
            CLOSE -> "Close"
            CHECK_IN -> "Check In"
            UNCLAIM -> "Unclaim"
            ADD_CARD -> "Add card"
            DIRECTIONS -> "Directions"
        }
    }
}
