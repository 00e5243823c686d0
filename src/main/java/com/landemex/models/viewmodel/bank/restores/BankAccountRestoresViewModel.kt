/*
 * Decides where the bank account restores screen goes next. Each edit action sets an in-edit-flow
 * flag and emits a navigation state. The next onInit consumes that flag: if it was set, onInit
 * emits LOADING and fetches restore info. That result goes through restoreInfoEvents into the
 * mediator, which maps it to account confirmation or to no restore info. Without a pending edit,
 * onInit emits GET_BANK_DATA, and every state goes out through setOnceThenNull.
 */
package com.landemex.models.viewmodel.bank.restores

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.models.viewmodel.bank.restores.BankAccountWithRestoreState.ViewState
import com.landemex.repositories.bank.restores.RestoreInfoCollectionEvent.ErrorRetrievingRestoreInfo
import com.landemex.repositories.bank.restores.RestoreInfoCollectionEvent.NoRestoreInfoAvailable
import com.landemex.repositories.bank.restores.RestoreInfoCollectionEvent.RestoreInfoAvailable
import com.landemex.repositories.bank.restores.RestoreInfoCollectionEvent
import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepository
import com.landemex.util.extensions.setOnceThenNull
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

class BankAccountRestoresViewModel(
    private val repository: RestoreInfoCollectionRepository
) : StateHandlingBaseViewModel() {

    /**
     * Set by any of the three edit selections and cleared by onInit, so only the first onInit
     * after an edit starts a fetch.
     */
    private val isInEditFlow = AtomicBoolean(false)

    /**
     * Must be declared above the init block, because initializers run in source order and init
     * registers this as a mediator source.
     */
    private val restoreInfoEvents = MutableLiveData<RestoreInfoCollectionEvent>()

    private val _viewStates: MediatorLiveData<BankAccountWithRestoreState>
    val viewStates: LiveData<BankAccountWithRestoreState>

    private fun onEditionFlowSelected(viewState: ViewState) {
        isInEditFlow.set(true)
        _viewStates.setOnceThenNull(BankAccountWithRestoreState(viewState))
    }

    fun onAccountEditionSelected() = onEditionFlowSelected(ViewState.GO_TO_BANK_ACCOUNT_EDITION)
    fun onCredentialsEditionSelected() = onEditionFlowSelected(ViewState.GO_TO_BANK_CREDENTIALS_EDITION)
    fun onFullBankEditionSelected() = onEditionFlowSelected(ViewState.GO_TO_FULL_BANK_EDITION)

    fun onInit() {
        // Reads and clears the flag in one atomic step, so two onInit calls after a single edit
        // cannot both start a fetch.
        val isInFlow = isInEditFlow.compareAndSet(true, false)
        if (isInFlow) {
            _viewStates.setOnceThenNull(BankAccountWithRestoreState(ViewState.LOADING))
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here; any failure becomes ErrorRetrievingRestoreInfo.
                restoreInfoEvents.value = repository.fetchRestoreInfo().fold(
                    onSuccess = { RestoreInfoAvailable(it) },
                    onFailure = { ErrorRetrievingRestoreInfo }
                )
            }
        } else if (!isInFlow) {
            _viewStates.setOnceThenNull(BankAccountWithRestoreState(ViewState.GET_BANK_DATA))
        }
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) = Unit
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) = Unit

    init {
        _viewStates = MediatorLiveData()
        _viewStates.addSource(restoreInfoEvents) { event ->
            val newState = when (event) {
                is ErrorRetrievingRestoreInfo -> NoRestoreInfoState
                is NoRestoreInfoAvailable -> NoRestoreInfoState
                is RestoreInfoAvailable -> {
                    // A null amount counts as zero; for example, 1500 cents gives
                    // TO_ACCOUNT_CONFIRMATION carrying 1500, while 0 or null gives
                    // NO_RESTORE_INFO.
                    if ((event.data.totalOutstandingAmountInCents ?: 0) > 0) {
                        BankAccountWithRestoreState(
                            ViewState.TO_ACCOUNT_CONFIRMATION,
                            event.data.totalOutstandingAmountInCents ?: 0
                        )
                    } else {
                        NoRestoreInfoState
                    }
                }
            }
            _viewStates.setOnceThenNull(newState)
        }
        viewStates = _viewStates
    }

    companion object ViewModelCreator {
        /**
         * One shared instance, reused for error, no-data and zero-amount results.
         */
        val NoRestoreInfoState = BankAccountWithRestoreState(ViewState.NO_RESTORE_INFO)

        /**
         * The factory and its repository are only used when the activity holds no instance of this
         * view model yet.
         */
        fun create(
            activity: FragmentActivity,
            repository: RestoreInfoCollectionRepository
        ): BankAccountRestoresViewModel = ViewModelProviders.of(
            activity, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(
                    aClass: Class<T>
                ): T = BankAccountRestoresViewModel(repository) as T
            }
        ).get(BankAccountRestoresViewModel::class.java)
    }
}
