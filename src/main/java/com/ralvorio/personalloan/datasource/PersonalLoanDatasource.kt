/*
 * Declares the suspend fetch of a campaign's web view URL state.
 */
package com.ralvorio.personalloan.datasource

import com.ralvorio.personalloan.utils.UrlState

interface PersonalLoanDatasource {

    suspend fun fetchWebViewUrl(campaign: String): UrlState
}
