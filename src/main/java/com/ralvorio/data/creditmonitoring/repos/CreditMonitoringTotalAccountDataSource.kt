/*
 * Defines the flow source contract for GetTotalAccountsResponse, whose Void? input can only be
 * null.
 */
package com.ralvorio.data.creditmonitoring.repos

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.creditmonitoring.model.GetTotalAccountsResponse

interface CreditMonitoringTotalAccountDataSource : FlowDataSource<Void?, GetTotalAccountsResponse>
