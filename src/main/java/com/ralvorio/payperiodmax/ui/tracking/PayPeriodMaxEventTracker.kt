/*
 * Contract for reporting pay period max screen views and element interactions to analytics.
 */
package com.ralvorio.payperiodmax.ui.tracking

interface PayPeriodMaxEventTracker {
    fun trackInteraction(screen: PayPeriodMaxScreen, interaction: PayPeriodMaxInteraction)
    fun trackScreenView(screen: PayPeriodMaxScreen)
}
