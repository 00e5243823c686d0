/*
 * Sealed error-screen config whose base exposes headerText, bodyText and formatKey, filled from
 * each subclass's own fields.
 */
package com.ralvorio.maxes.boost.data

sealed class ErrorScreenConfigEvent(val headerText: String, val bodyText: String, val formatKey: String) {
    /**
     * SimpleConfig passes actionText into the base formatKey.
     */
    data class SimpleConfig(
        val header: String,
        val body: String,
        val actionText: String
    ) : ErrorScreenConfigEvent(header, body, actionText)

    /**
     * FormattedConfig passes format as formatKey; actionText and requesterName exist only on this
     * subclass.
     */
    data class FormattedConfig(
        val header: String,
        val body: String,
        val format: String,
        val actionText: String,
        val requesterName: String
    ) : ErrorScreenConfigEvent(header, body, format)
}
