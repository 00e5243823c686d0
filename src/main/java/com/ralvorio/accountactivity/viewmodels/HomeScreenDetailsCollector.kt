/*
 * Turns card-user-status states into nullable home screen details for a downstream collector.
 * Error emits null, and each Success payload is stored on the view model before it is forwarded.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.card.state.CardUserStatusState
import kotlinx.coroutines.flow.FlowCollector

class HomeScreenDetailsCollector(private val delegate: FlowCollector<HomeScreenDetails?>, private val viewModel: TransactionDetailsViewModel) : FlowCollector<CardUserStatusState> {
    override suspend fun emit(value: CardUserStatusState) {
        delegate.emit(
            when (value) {
                is CardUserStatusState.Error -> null
                // Loading re-emits whatever details the view model last stored, so a reload keeps
                // the earlier details visible.
                CardUserStatusState.Loading -> viewModel.homeScreenDetails
                is CardUserStatusState.Success -> value.data.also {
                    viewModel.homeScreenDetails = it
                }
            }
        )
    }
}
