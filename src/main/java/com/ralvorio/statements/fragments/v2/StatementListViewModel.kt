/*
 * Backs the statement list screen for one product. On creation it publishes a loading state titled
 * for that product and starts a repository fetch in viewModelScope. The result updates that same
 * state through copy, and a failure also emits a network-failure event. User actions become single
 * events on a separate stream, while viewState holds the lasting screen data.
 */
package com.ralvorio.statements.fragments.v2

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.design_system.resources.stringData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.statements.R
import com.ralvorio.statements.repository.FinancialActivityRepository
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

class StatementListViewModel @AssistedInject constructor(
    private val financialActivityRepository: FinancialActivityRepository,
    private val userModelPrefs: UserModelPrefs,
    @Assisted private val ralvorioProduct: RalvorioProducts,
) : ViewModel() {

    /**
     * ralvorioProduct comes from the caller at creation, while the repository and prefs are
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(ralvorioProduct: RalvorioProducts): StatementListViewModel
    }

    private val _viewState = MutableLiveData<StatementListViewState>()
    val viewState: LiveData<StatementListViewState> = _viewState

    private val _events = MutableLiveData<SingleEvent<StatementListEvent>>()
    val events: LiveData<SingleEvent<StatementListEvent>> = _events

    // String resource id of the title shown for the selected product
    private val productName: Int
        get() =  when (ralvorioProduct) {
            RalvorioProducts.RalvorioExpress -> R.string.deposit_account
            RalvorioProducts.RalvorioCard -> R.string.ralvorio_card
            RalvorioProducts.TipYourself -> R.string.tip_yourself
            RalvorioProducts.All -> throw RalvorioException("All statements not implemented")
            RalvorioProducts.SecuredAccount -> R.string.secured_account
            RalvorioProducts.SavingsJars, RalvorioProducts.CashoutLink ->
                throw RalvorioException("$ralvorioProduct statements not implemented")
        }

    /**
     * The initial state must exist before getStatements runs, because the result handlers copy
     * _viewState.value and would get null otherwise.
     */
    init {
        _viewState.value = StatementListViewState(
            isLoading = true,
            title = stringData(productName),
        )
        getStatements(ralvorioProduct)
    }

    fun onStatementSelected(fileLink: FileLink) {
        // The resource id passed here matches the title, for example R.string.ralvorio_card for
        // RalvorioCard.
        _events.setSingleEvent(StatementListEvent.OnStatementSelected(fileLink, productName))
    }

    fun onBackClicked() {
        _events.setSingleEvent(StatementListEvent.OnGoBack)
    }

    fun onCloseClicked() {
        _events.setSingleEvent(StatementListEvent.OnClose)
    }

    private fun getStatements(ralvorioProduct: RalvorioProducts) {
        viewModelScope.launch {
            // The user id is read from prefs when the call is made, and the repository returns a
            // Try; both branches clear isLoading.
            when (val response = financialActivityRepository.getAccountStatements(userModelPrefs.userId, ralvorioProduct)) {
                is Try.Success -> _viewState.value = _viewState.value?.copy(
                    isLoading = false,
                    statements = response.value ?: emptyList()
                )
                is Try.Failure -> {
                    _viewState.value =
                        _viewState.value?.copy(
                            isLoading = false
                        )
                    // On failure, statements keep their current value, which is empty on the first
                    // load, and the error reaches the screen as an event, not as state.
                    _events.setSingleEvent(StatementListEvent.OnNetworkFailure)
                }
            }
        }
    }
}
