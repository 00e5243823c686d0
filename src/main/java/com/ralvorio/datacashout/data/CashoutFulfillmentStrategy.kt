/*
 * Five strategy constants, with the unknown case first at ordinal 0.
 */
package com.ralvorio.datacashout.data

enum class CashoutFulfillmentStrategy {
    CASHOUTFULFILLMENTSTRATEGYUNKNOWN,
    DEBITBESTEFFORT,
    DEBITONLY,
    ACHONLY,
    VIRTUALTRANSFER
}
