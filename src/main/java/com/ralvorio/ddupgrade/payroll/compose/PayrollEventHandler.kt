/*
 * Acts as a one-argument function that does nothing with an event except check its type.
 */
package com.ralvorio.ddupgrade.payroll.compose

import com.ralvorio.ddupgrade.models.event.PayrollEarlyPayEvent
import com.ralvorio.ddupgrade.payroll.models.PayrollEarlyPayExplainerEvent

// No-op event callback; kind selects which event type it accepts.
class PayrollEventHandler(val kind: Int) : (Any) -> Unit {

    override fun invoke(event: Any) {
        // Kinds 0 and 1 require an explainer event, and every other kind requires a
        // PayrollEarlyPayEvent; a mismatched event throws ClassCastException.
        when (kind) {
            0 -> event as PayrollEarlyPayExplainerEvent
            1 -> event as PayrollEarlyPayExplainerEvent
            2 -> event as PayrollEarlyPayEvent
            3 -> event as PayrollEarlyPayEvent
            else -> event as PayrollEarlyPayEvent
        }
    }
}
