/*
 * Declares fetching and refreshing the car insurance web URL, and reading and saving a stored web
 * URL.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.data.carinsurance.data.PersonalDetails
import com.ralvorio.core.Try

interface CarInsuranceRepository {
    suspend fun fetchWebUrl(campaign: String): Try<WebUrlResponse>

    suspend fun refreshWebUrl(forceRefresh: Boolean): PersonalDetails?

    val webUrl: String?

    fun saveWebUrl(value: String)
}
