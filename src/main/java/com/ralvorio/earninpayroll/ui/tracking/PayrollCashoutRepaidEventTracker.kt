/*
 * Declares the two analytics calls this screen uses, for screen views and interactions; the
 * screen-view event map may be null.
 */
package com.ralvorio.earninpayroll.ui.tracking

interface PayrollCashoutRepaidEventTracker {
    fun trackScreenEvent(screen: PayrollCashoutRepaidScreen, map: Map<String, Any>?)
    fun trackInteraction(screen: PayrollCashoutRepaidScreen, interaction: PayrollCashoutRepaidInteraction)
}
