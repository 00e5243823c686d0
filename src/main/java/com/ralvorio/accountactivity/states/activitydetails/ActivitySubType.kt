/*
 * Lists activity subtypes in two groups, the RALVORIO_ entries and the CARD_ entries.
 */
package com.ralvorio.accountactivity.states.activitydetails

enum class ActivitySubType {
    /**
     * UNRECOGNIZED is declared first, outside both groups, so its ordinal is zero.
     */
    UNRECOGNIZED,

    RALVORIO_LIGHTNING_SPEED,
    RALVORIO_DIRECT_DEPOSIT,
    RALVORIO_EARNINGS,
    RALVORIO_PAYCHECK_ROUTER,
    RALVORIO_TRANSFER_OUT_LS,
    RALVORIO_TRANSFER_OUT,
    RALVORIO_TRANSFER_OUT_BASH,
    RALVORIO_TRANSFER_IN_LS,
    RALVORIO_TRANSFER_IN,
    RALVORIO_CARD_PAYMENT,

    CARD_GENERIC,
    CARD_RETURN,
    CARD_ATM,
    CARD_GAS,
    CARD_SHOPPING,
    CARD_GROCERY,
    CARD_DINING,
    CARD_HOTEL,
    CARD_FEES,
    CARD_FEES_CREDIT,
}
