/*
 * Reads the manual payment buffer from manual_payment_buffer_amount_cents in dynamic content, with
 * 1000 cents, that is 10.00 in whole units, as the built-in value.
 */
package com.ralvorio.configvars.manualpayment

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class ManualPaymentConfigVarsImpl : ManualPaymentConfigVars {
    override val bankBalanceBufferAmountCents: Int by Configurable(
            1000,
            "manual_payment_buffer_amount_cents",
            ConfigurationSourceType.DynamicContent
    )
}
