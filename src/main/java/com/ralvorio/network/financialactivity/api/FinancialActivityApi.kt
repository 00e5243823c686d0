package com.ralvorio.network.financialactivity.api

import com.ralvorio.network.financialactivity.model.StatementMetadataResponse

/**
 * Interface for retrieving financial activity statements for a given user.
 *
 * This endpoint fetches statement metadata between optional date ranges for a specified product type.
 */
interface FinancialActivityApi {
    /**
     * Fetches a list of available financial statements for the specified user.
     *
     * Endpoint: `GET /external/statements/{ralvorioPublicUserId}`
     *
     * @param ralvorioPublicUserId ID corresponding to the user whose statements are being fetched.
     * @param product The category of statements to retrieve (see [com.ralvorio.network.financialactivity.model.RalvorioProducts]).
     * @param fromDateEpoch (Optional) Start of range as an epoch timestamp.
     * @param toDateEpoch (Optional) End of range as an epoch timestamp.
     *
     * @return A list of statements metadata
     */
    suspend fun getStatementsListForUser(
        ralvorioPublicUserId: String,
        product: String,
        fromDateEpoch: Long? = null,
        toDateEpoch: Long? = null
    ): StatementMetadataResponse
}
