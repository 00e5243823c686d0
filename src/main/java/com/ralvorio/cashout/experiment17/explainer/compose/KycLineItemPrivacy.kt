/*
 * Stores a config, a string callback and flags so that CardVisualTransformation.LineItemPrivacy
 * can be called again with a given composer. The callback is passed through as captured, and the
 * Int argument of invoke is ignored.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.design_system.components.input.card.CardVisualTransformation

internal class KycLineItemPrivacy(
    vars: PlaidKycConfigVars,
    function: Function1<String, Unit>,
    i3: Int
) : Function2<Composer, Int, Unit> {
    val vars = vars
    val function1 = function
    val i = i3

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val vars = this.vars
        val function1 = this.function1
        val i = this.i
        // The flags are handled as in the other wrappers: the captured value is forwarded with its
        // lowest bit set.
        CardVisualTransformation.LineItemPrivacy(
            vars,
            function1,
            composer,
            updateChangedFlags(i or 1)
        )
    }
}
