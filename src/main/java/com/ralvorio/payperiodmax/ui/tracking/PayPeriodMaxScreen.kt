/*
 * Screens in the flow, each holding the name sent to analytics as the screen name.
 */
package com.ralvorio.payperiodmax.ui.tracking

enum class PayPeriodMaxScreen(val trackingName: String) {
    LANDING("Pay period max"),
    INFLUENCES("Pay period max influences screen")
}
