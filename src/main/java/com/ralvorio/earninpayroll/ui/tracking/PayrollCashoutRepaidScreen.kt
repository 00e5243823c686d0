/*
 * Names the screen's single tracked entry; trackingName is sent as the screen identifier.
 */
package com.ralvorio.earninpayroll.ui.tracking

enum class PayrollCashoutRepaidScreen(val trackingName: String) {
    LANDING("Repaid Cash outs")
}
