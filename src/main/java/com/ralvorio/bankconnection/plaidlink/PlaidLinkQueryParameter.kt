/*
 * Carries the fields that describe one Link event or result as nullable values defaulting to null,
 * so a caller sets only what it has and readers must handle absent fields.
 */
package com.ralvorio.bankconnection.plaidlink

data class PlaidLinkQueryParameter(
    val host: String? = null,
    val publicToken: String? = null,
    val institutionName: String? = null,
    val institutionId: String? = null,
    val eventName: String? = null,
    val institutionSearchQuery: String? = null,
    val viewName: String? = null,
    val unprocessedLinkMetadata: PlaidLinkLinkUnprocessedMetadata? = null,
    val mfaType: String? = null,
    val exitStatus: String? = null,
    val errorCode: String? = null,
    val redirectUri: String? = null,
    val linkSessionId: String? = null,
    val requestId: String? = null,
    val timestamp: String? = null,
) {
    companion object
}
