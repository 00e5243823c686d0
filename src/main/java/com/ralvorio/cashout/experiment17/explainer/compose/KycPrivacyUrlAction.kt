/*
 * Turns a string callback into a no-argument action that, when invoked, sends the privacy URL from
 * the config.
 */
package com.ralvorio.cashout.experiment17.explainer.compose

import com.ralvorio.cashout.experiment17.repository.PlaidKycConfigVars

internal class KycPrivacyUrlAction(
    function: Function1<String, Unit>,
    plaidKycConfigVars: PlaidKycConfigVars
) : Function0<Unit> {
    val plaidKycConfigVars = plaidKycConfigVars
    val function = function

    override fun invoke() {
        // plaidPrivacyUrl is read on each call, not captured at construction.
        function.invoke(plaidKycConfigVars.plaidPrivacyUrl)
    }
}
