/*
 * Supplies the jar closure balance disclaimer through a Configurable delegate whose source type is
 * dynamic content.
 */
package com.ralvorio.savingsv2.jarclosurebalance.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class JarClosureBalanceConfigVarsImpl : JarClosureBalanceConfigVars {


    /**
     * Delegated to Configurable with a built-in disclaimer string, a lookup key and the
     * DynamicContent source type.
     */
    override val legalDisclaimer: String
            by Configurable(
                    "Availability of funds depends on your bank. If the credit spend is not in your bank account within 30 minutes, you can contact support.",
                    "jar_closure_balance_legal_disclaimer",
                    ConfigurationSourceType.DynamicContent
            )

}
