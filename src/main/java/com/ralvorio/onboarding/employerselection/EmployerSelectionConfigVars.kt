/*
 * Groups employer-selection settings as properties delegated to Configurable, each given a
 * default, a key and a source type; two read dynamic content and one reads an A/B test source.
 */
package com.ralvorio.onboarding.employerselection

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object EmployerSelectionConfigVars{
    /**
     * Private, so it is read only by the init block below.
     */
    private val webViewHost : String by Configurable(
            "https://mobile-shell.example",
            "mobile_web_employer_url",
            ConfigurationSourceType.DynamicContent
    )

    val webViewEmployerSelectionExperimentEnabled: Boolean by Configurable(
            { false },
            "webview_employer_selection_experiment_enabled",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The generic key "enabled" is scoped by the A/B test source, not by this property's own name.
     */
    val showWebEmployerPage: Boolean by Configurable(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("mobile_web_experience", true)
    )

    init {
        // The host value is resolved twice while the object is initialized.
        webViewHost
        webViewHost
    }

}
