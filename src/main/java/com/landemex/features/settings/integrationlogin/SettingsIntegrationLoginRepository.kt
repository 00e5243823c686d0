/*
 * Contract for listing a host's timesheet providers and associating one of them. Both calls
 * suspend and return a Try holding either the result or the failure.
 */
package com.landemex.features.settings.integrationlogin

import com.landemex.models.AssociateProviderParamsModel
import com.landemex.models.AssociateProviderResponseModel
import com.landemex.models.TimesheetProviderModel
import com.ralvorio.core.Try

interface SettingsIntegrationLoginRepository {

    suspend fun changeProvider(host: String): Try<List<TimesheetProviderModel>>

    suspend fun associateProvider(associateProviderParams: AssociateProviderParamsModel): Try<AssociateProviderResponseModel>

}
