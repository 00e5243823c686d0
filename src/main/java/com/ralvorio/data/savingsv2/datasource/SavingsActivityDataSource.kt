package com.ralvorio.data.savingsv2.datasource

import com.ralvorio.core.sources.FlowDataSource

/**
 * DataSource responsible of paging the list of savings activities for a single jar.
 */
interface SavingsActivityDataSource : FlowDataSource<TransactionHistoryRequest, PagedSavingsActivity>
