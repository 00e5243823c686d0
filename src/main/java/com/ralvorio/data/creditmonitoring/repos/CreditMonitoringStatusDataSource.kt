/*
 * Declares a flow-based source of credit monitoring status responses, plus a suspending call that
 * returns a terms-acceptance response wrapped in Result.
 */
package com.ralvorio.data.creditmonitoring.repos

import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.creditmonitoring.model.AcceptTermsAndConditionsResponse
import com.ralvorio.network.creditmonitoring.model.StatusResponse

interface CreditMonitoringStatusDataSource : FlowDataSource<Void, StatusResponse> {
  suspend fun fetchStatus(): Result<AcceptTermsAndConditionsResponse>
}
