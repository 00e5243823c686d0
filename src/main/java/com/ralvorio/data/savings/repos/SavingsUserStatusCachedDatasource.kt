/*
 * Declares a flow-based cached source of user status responses, taking no key.
 */
package com.ralvorio.data.savings.repos

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.network.savings.model.GetUserStatusResponse

interface SavingsUserStatusCachedDatasource : FlowDataSource<Nothing?, GetUserStatusResponse>
