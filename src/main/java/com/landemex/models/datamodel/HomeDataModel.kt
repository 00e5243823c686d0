/*
 * Builds the home-screen greeting from a dynamic-content template by substituting the caller's
 * first name for the {fname} placeholder.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object HomeDataModel {

    private val welcomeMessage: String by Configurable(
        "Hi, {fname}!",
        "core_homeScreen_welcomeHeadline",
        ConfigurationSourceType.DynamicContent
    )

    fun getWelcomeMessage(firstName: String): String {
        // String.replace substitutes every occurrence of {fname}, not only the first.
        return welcomeMessage.replace("{fname}", firstName)
    }
}
