/*
 * Holds the remotely configurable thresholds for the repeated-failed-login dialog. Each value has
 * a local default and a DynamicContent key.
 */
package com.ralvorio.authentication.login.password.error

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class MultipleLoginErrorConfigVars {
    val firstAttemptTriggerCount by Configurable(
        5,
        "login_failed_attempts_firstAttemptTriggerCount",
        ConfigurationSourceType.DynamicContent
    )
    val lastAttemptTriggerCount by Configurable(
        9,
        "login_failed_attempts_lastAttemptTriggerCount",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * When this is true (the default), the dialog shows on every counted failure and both trigger
     * counts are ignored.
     */
    val showResetDialogEveryTime by Configurable(
        true,
        "login_failed_attempts_showResetDialogEveryTime",
        ConfigurationSourceType.DynamicContent
    )
}
