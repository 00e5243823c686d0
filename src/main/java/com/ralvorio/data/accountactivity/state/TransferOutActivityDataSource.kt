/*
 * Lets consumers depend on the transfer-out activity source without naming its
 * CachedFlowDataSource implementation.
 */
package com.ralvorio.data.accountactivity.state

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse

interface TransferOutActivityDataSource : FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>
