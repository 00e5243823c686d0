/*
 * Holds a configuration, three callbacks and a changed-flags value so that
 * AffordableBenefitsUiStateRepositoryImpl.Content can be called again with any composer. Invoking
 * it passes every stored value through as captured, except that the flags get their lowest bit
 * set. The Int given to invoke is ignored, so the result depends only on what was captured at
 * construction.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepositoryImpl

internal class KycAffordableBenefitsContent(
    vars: PlaidKycConfigVars,
    function: Function0<Unit>,
    function2: Function1<String, Unit>,
    function3: Function0<Unit>,
    i3: Int
) : Function2<Composer, Int, Unit> {
    val vars = vars
    val function1 = function
    val function2 = function2
    val function3 = function3
    val i = i3

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val vars = this.vars
        val function1 = this.function1
        val function2 = this.function2
        val function3 = this.function3
        val i = this.i
        // The argument order must match Content: the config, the first no-argument callback, the
        // string callback, the second no-argument callback, then the composer and the flags.
        AffordableBenefitsUiStateRepositoryImpl.Content(
            vars,
            function1,
            function2,
            function3,
            composer,
            updateChangedFlags(i or 1)
        )
    }
}
