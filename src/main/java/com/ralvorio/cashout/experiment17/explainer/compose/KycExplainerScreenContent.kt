/*
 * Captures the explainer view model, a config and a changed-flags value so that KYCExplainerScreen
 * on DeleteTipJarRequest can be called again with any composer. The Int passed to invoke is
 * ignored.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.cashout.experiment17.explainer.KYCExplainerViewModel
import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars
import com.ralvorio.network.savings.model.DeleteTipJarRequest

internal class KycExplainerScreenContent(
    model: KYCExplainerViewModel,
    vars: PlaidKycConfigVars,
    i: Int
) : Function2<Composer, Int, Unit> {
    val model = model
    val vars = vars
    val i = i

    override fun invoke(p1: Composer, p2: Int) {
        val obj = p1
        // The stored flags get their lowest bit set before being handed on; for example, a
        // captured 6 becomes 7.
        DeleteTipJarRequest.KYCExplainerScreen(
            this.model,
            this.vars,
            obj,
            updateChangedFlags(this.i or 1)
        )
    }
}
