/*
 * Reads the closure disclosure text and its phrase-to-URL map through Configurable delegates, each
 * with the DynamicContent source type.
 */
package com.ralvorio.savingsv2.jarclosurebalancedisclosure

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class JarClosureBalanceDisclosureConfigVarsImpl : JarClosureBalanceDisclosureConfigVars {

    override val legalDisclaimer: String by Configurable(
            "Actual transfer speeds depend on your bank. Restrictions and/or fees may apply, see Acme Terms for details",
            "savings_v2_jar_closure_disclosure_legal_terms",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The default map's key is a phrase that appears verbatim in the default disclaimer text. The
     * token's type passes the full Map<String, String> generic type, which erasure would otherwise
     * lose.
     */
    override val legalDisclaimerLinkMap: Map<String, String> by Configurable(
            mapOf("Acme Terms" to "https://acme.example"),
            "savings_v2_jar_closure_disclosure_legal_links",
            ConfigurationSourceType.DynamicContent,
            LegalDisclaimerLinksTypeToken().type
    )
}
