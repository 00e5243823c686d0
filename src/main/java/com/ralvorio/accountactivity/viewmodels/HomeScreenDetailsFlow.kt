/*
 * Wraps a card-user-status flow so each collection runs it through a HomeScreenDetailsCollector.
 * Every downstream collector starts its own upstream collection, and all of them share one view
 * model cache.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.state.CardUserStatusState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeScreenDetailsFlow(private val flow: Flow<CardUserStatusState>, private val viewModel: TransactionDetailsViewModel): Flow<HomeScreenDetails?> {
    override suspend fun collect(collector: FlowCollector<HomeScreenDetails?>) {
        flow.collect(HomeScreenDetailsCollector(collector, viewModel))
    }
}
