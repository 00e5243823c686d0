package com.ralvorio.configvars.deeplink

/**
 * Contains the config variables for deep link processing.
 */
interface DeepLinkConfigVars {

    /**
     * Determines whether we should log the deeplink processing results or not.
     */
    val deepLinkLoggingEnabled: Boolean
}
