/*
 * Backs the auto insurance contract with Configurable objects, each bound to a key and a source
 * type. Their values are exposed through Kotlin property delegation, so every read of a property
 * goes through its Configurable's getValue.
 */
package com.ralvorio.configvars.autoinsurance

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class AutoInsuranceConfigVarsImpl : AutoInsuranceConfigVars {
    val enabledConfig = Configurable(false, "marketplace_auto_insurance_enabled", ConfigurationSourceType.DynamicContent)
    /**
     * Unlike the other two, it reads the key enabled from an A/B test named
     * auto-insurance-web-view rather than from dynamic content.
     */
    val customWebViewConfig = Configurable(false, "enabled", ConfigurationSourceType.ABTesting("auto-insurance-web-view", true))
    val disclosureTextConfig = Configurable("* Due dates and amounts are estimates. Please verify with your bill issuer.\n\n\u00b9 Insurance quotes are provided by Insurify, a third-party partner. ExamplePay does not offer insurance and is not responsible for quotes or coverage. Your information is shared only with Insurify when you request a quote—ExamplePay does not sell or share your data.\n\n\u00b2 Price based on Insurify's actual quotes served to consumers who use Insurify to compare and shop for auto insurance. Actual price you receive is not guaranteed and may vary based on carrier's criteria, including state, make, model, and driving history.", "marketplace_car_insurance_disclosure_text", ConfigurationSourceType.DynamicContent)

    override val enabled: Boolean by enabledConfig
    /**
     * Not on the interface, so only callers holding this class can read it.
     */
    val isCustomWebView: Boolean by customWebViewConfig
    override val autoInsuranceDisclosureText by disclosureTextConfig
}
