/*
 * Declares fetching the auto insurance web view URL for a campaign and an optional zip code.
 */
package com.ralvorio.data.carinsurance.repo

import com.ralvorio.core.Try

interface AutoInsuranceApiRepository {
    suspend fun getWebViewUrl(campaign: String, zipCode: String?): Try<WebUrlResponse>
}
