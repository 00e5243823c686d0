/*
 * Holds a configurable reset-password message whose default text can be replaced from dynamic
 * content; callers read it through a delegated property.
 */
package com.ralvorio.authentication.util

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Wrapper for validations configuration strings, which can be overriden by the config service.
 */
object LoginValidationConfigVars {
    /**
     * The default text contains a literal {contact} placeholder that nothing here replaces.
     */
    private val returningCmMessage =
            Configurable<String>(
                    "We will send a code to {contact} to start the process of resetting your" +
                            " password.",
                    "snwb-e14-message_for_returning_cm",
                    ConfigurationSourceType.DynamicContent
            )
    val messageForReturningCM: String by returningCmMessage
}
