/*
 * Holds one feature flag read through the Configurable delegate: it defaults to false and comes
 * from the isEnabled key of an A/B test.
 */
package com.landemex.features.workemailverification.data

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class WorkEmailVerificationDataModel {
    val uniqueToYouE31 by Configurable(
        false,
        "isEnabled",
        ConfigurationSourceType.ABTesting(
            "pan-e31",
            true
        )
    )
}
