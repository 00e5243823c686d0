/*
 * Contract for reporting linked-accounts errors with optional key-value parameters.
 */
package com.ralvorio.linkedaccounts.logging

interface LinkedAccountsLogger {
    fun logError(message: String, params: Map<String, Any> = emptyMap())
}
