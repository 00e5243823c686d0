package com.ralvorio.data.cashbackrewards.datasource

import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.cashbackrewards.model.DebitCardDetails

/**
 * Data source for [DebitCardDetails]
 */
interface CashbackRewardsDebitCardDetailsDataSource : FlowDataSource<Unit, DebitCardDetails>
