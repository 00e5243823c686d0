/*
 * Serves four disclosure-link values, each from its own dynamic-content Configurable, through
 * delegated properties that call their delegate on every access. All four Configurables come
 * before the delegates because Kotlin evaluates each delegate expression during construction, in
 * declaration order.
 */
package com.ralvorio.configvars.cashout

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class CashOutNMLSConfigVarsImpl : CashOutNMLSConfigVars {

    val titleConfig = Configurable(
        "New Mexico Disclosure",
        "nmls_link_title",
        ConfigurationSourceType.DynamicContent
    )

    val urlConfig = Configurable(
        "https://www.wageflow.example/NMLS",
        "nmls_link_url",
        ConfigurationSourceType.DynamicContent
    )

    val shouldShowNmlsLinkConfig = Configurable(
        true,
        "nmls_link_enabled",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Starts as a one-element list. This class does not combine it with shouldShowNmlsLink, so
     * deciding whether both must hold is left to callers.
     */
    val enabledStatesConfig = Configurable(
        listOf("NM"),
        "nmls_link_enabled_states",
        ConfigurationSourceType.DynamicContent
    )

    override val title: String by titleConfig
    override val url: String by urlConfig
    override val shouldShowNmlsLink: Boolean by shouldShowNmlsLinkConfig
    override val enabledStates: List<String> by enabledStatesConfig

}
