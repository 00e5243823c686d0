package com.ralvorio.data.accountactivity.models

/**
 * Represents the response of the account activity page request.
 */
data class DomainRalvorioAccountActivityStreamAndBalanceResponse(
    /**
     * A key indicating the next page key.
     */
    val nextPageKey: String?,

    /**
     * Whether the page is the last page.
     */
    val isLastPage: Boolean,

    /**
     * The balances for the page.
     */
    val balances: DomainRalvorioAccountBalances?,

    /**
     * The account activity stream.
     */
    val activityStream: List<DomainRalvorioAccountActivity>
)
