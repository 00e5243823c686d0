/*
 * Events for the tip sheet; Dismiss is the only kind defined here.
 */
package com.ralvorio.cashout.whytip.data

sealed class WhyTipEvent {

    object Dismiss : WhyTipEvent()

}
