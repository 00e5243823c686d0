package com.ralvorio.data.maxes.model

sealed class ErrorScreenConfigEvent private constructor(val headerText: String, val bodyText: String, val formatKey: String) {

    // The action text doubles as the format key for simple configs
    data class SimpleConfig(val header: String, val body: String, val actionText: String) :
        ErrorScreenConfigEvent(header, body, actionText)

    /**
     * The format string, not actionText, becomes formatKey here; actionText and requesterName are
     * reachable only through this subtype.
     */
    data class FormattedConfig(val header: String, val body: String, val format: String, val actionText: String, val requesterName: String) :
        ErrorScreenConfigEvent(header, body, format)


}
