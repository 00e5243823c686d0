package com.ralvorio.data.accountactivity.models

/**
 * Represents an account response.
 */
data class DomainRalvorioAccountResponse(
    /**
     * Represents details about this user's streaming earnings within their account.
     */
    val streamingEarnings: DomainRalvorioAccountStreamingEarnings? = null,
)
