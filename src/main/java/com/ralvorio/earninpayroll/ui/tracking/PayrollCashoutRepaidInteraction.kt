/*
 * Lists tracked taps; each elementName is the label sent with its interaction event.
 */
package com.ralvorio.earninpayroll.ui.tracking

enum class PayrollCashoutRepaidInteraction(val elementName: String) {
    BackClicked("Back"),
    GotItClicked("Got it"),
    EmptyModalCloseClicked("Empty Modal Close")
}
