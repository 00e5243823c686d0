/*
 * Lists the fixed set of sub types an account activity can carry, one enum constant each.
 */
package com.ralvorio.data.accountactivity.models

/** Enum for description of sub type of account activity */
enum class DomainRalvorioAccountActivitySubType {
    /**
     * Declared first, so its ordinal is 0; inserting constants above it shifts every later
     * ordinal.
     */
    UNRECOGNIZED,
    LIGHTNING_SPEED,
    DIRECT_DEPOSIT,
    EARNINGS,
    PAYCHECK_ROUTER,
    TRANSFER_OUT_LS,
    TRANSFER_OUT,
    TRANSFER_OUT_BASH,
    TRANSFER_IN_LS,
    TRANSFER_IN,
    EXTERNAL_CARD_PAYMENT,
    CARD_GENERIC,
    CARD_REPAYMENT,
    CARD_RETURN,
    ATM,
    GAS,
    SHOPPING,
    GROCERY,
    DINING,
    HOTEL,
    CARD_FEES,
    FEES_CREDIT;
}
