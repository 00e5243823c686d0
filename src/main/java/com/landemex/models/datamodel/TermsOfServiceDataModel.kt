/*
 * Supplies the title and message of the alert about disagreeing with updated terms. Each is read
 * from dynamic content under its own key, with the built-in text as the default.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object TermsOfServiceDataModel {

    val tosAlertTitle: String by Configurable(
        "I Disagree with the updated Terms and Privacy",
        "imp_tos_alertTitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default message is joined from three string literals, so each piece needs its boundary
     * space.
     */
    val tosAlertMessage: String by Configurable(
        "Are you sure you want to disagree? If you do not agree to the updated Terms of " +
                "Service and Privacy Policy, you will no longer be able to use the Acme app or website," +
                " nor its services.",
        "imp_tos_alertMessage",
        ConfigurationSourceType.DynamicContent,
    )
}
