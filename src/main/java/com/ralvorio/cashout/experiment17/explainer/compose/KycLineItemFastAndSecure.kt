/*
 * Stores a config and flags so that StreamingEarningsRowDetails.LineItemFastAndSecure can be run
 * again with a supplied composer. The second argument of invoke is unused.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.accountactivity.states.activitydetails.StreamingEarningsRowDetails
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars

internal class KycLineItemFastAndSecure(
    vars: PlaidKycConfigVars,
    i: Int
) : Function2<Composer, Int, Unit> {
    val vars = vars
    val i = i

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val vars = this.vars
        val i = this.i
        // The flags are forwarded through updateChangedFlags with bit 0 set; for example, 0
        // becomes 1.
        StreamingEarningsRowDetails.LineItemFastAndSecure(
            vars,
            composer,
            updateChangedFlags(i or 1)
        )
    }
}
