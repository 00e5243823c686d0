/*
 * Exposes the account-activity data layer to other graphs. It offers the activity and
 * paycheck-router repositories plus data sources for pending transfer-outs and for recent activity
 * with balance.
 */
package com.ralvorio.data.accountactivity.di

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource
import com.ralvorio.di.BaseComponent

@AccountActivityDataScope
interface AccountActivityDataComponent : BaseComponent {
    val accountActivityRepository: AccountActivityRepository
    val paycheckRouterRepository: PaycheckRouterRepository
    val pendingTransferOutActivityDataSource: TransferOutActivityDataSource
    val recentActivityDataSource: FlowDataSource<Void, DomainRalvorioAccountActivityStreamAndBalanceResponse>
}
