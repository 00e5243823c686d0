/*
 * Holds the identifiers and search text for one directly integrated bank.
 */
package com.landemex.features.bank.plaidLink

data class DirectIntegrationBank(val institutionId: String, val bankId: String, val searchQuery: String)
