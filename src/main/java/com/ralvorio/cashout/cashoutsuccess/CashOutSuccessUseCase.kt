/*
 * Reports whether the cash out success screen is enabled by passing through the data model's flag.
 * It also hosts a composable that draws the statement list from a view model's LiveData state.
 */
package com.ralvorio.cashout.cashoutsuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.ralvorio.statements.fragments.compose.StatementListView
import com.ralvorio.statements.fragments.v2.StatementListViewModel

class CashOutSuccessUseCase(
    private val cashOutSuccessDataModel: CashOutSuccessDataModel,
) {

    fun shouldShow() = cashOutSuccessDataModel.enabled

    companion object {
        @JvmStatic
        @Composable
        fun StatementListScreen(
            viewModel: StatementListViewModel
        ) {
            // Nothing is drawn until viewState holds a non-null value. Each later emission
            // recomposes the list with the new state.
            viewModel.viewState.observeAsState().value?.let {
                StatementListView(
                    it,
                    viewModel::onStatementSelected,
                    viewModel::onBackClicked,
                    viewModel::onCloseClicked
                )
            }
        }
    }
}
