/*
 * Loads the bank accounts for a connection and exposes them as a state stream, next to a separate
 * stream of one-shot login events. loadBankAccountState sets Loading, calls the account list use
 * case, and maps the result to Failure, AccontInUse, EmptyBankAccounts or a filtered Success.
 * Which account types are filtered out depends on whether payroll is active and on a config flag.
 * updateAccount edits only a stored Success list. State is held through CachedState on the
 * SavedStateHandle under the key "state".
 */
package com.ralvorio.bankconnection.login

import androidx.lifecycle.LiveData
import com.ralvorio.ui.util.livedata.SingleEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.account.BankAccountState
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.extensions.toRetrievalErrorModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCase
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class BankLoginViewModel @AssistedInject constructor(
    private val getBankAccountListUseCase: GetBankAccountListUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ralvoRioPayrollConfig: RalvoRioPayrollConfig,
    @Assisted savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as None until loadBankAccountState runs.
     */
    private val cachedState = CachedState<BankAccountState>(
        savedStateHandle,
        "state",
        BankAccountState.None
    )

    private val _state = cachedState.getLiveData()
    val accountStateLiveData: LiveData<BankAccountState> = _state

    /**
     * Writable inside the module; outside callers read the same object through liveData, each
     * value wrapped in a SingleEvent.
     */
    internal val events = MutableLiveData<SingleEvent<BankLoginEvent>>()
    val liveData: LiveData<SingleEvent<BankLoginEvent>> = events

    fun loadBankAccountState(forceRefresh: Boolean, scope: BankScope?) {
        viewModelScope.launch {
            cachedState.value = BankAccountState.Loading
            // forceRefresh is passed as isPrimaryOnly; a null scope sends a null connection id and
            // fetch strategy.
            when (val result = getBankAccountListUseCase.getAccountList(
                isPrimaryOnly = forceRefresh,
                bankConnectionId = scope?.connectionId,
                fetchStrategy = scope?.fetchStrategy
            )) {
                is Result.Failure -> {
                    // A null error model means a plain failure; a non-null one becomes
                    // AccontInUse, with a missing email or SMS turned into an empty string.
                    val errorModel = result.error.toRetrievalErrorModel()
                    cachedState.value = if (errorModel == null) {
                        BankAccountState.Failure(result.error)
                    } else {
                        BankAccountState.AccontInUse(
                            errorModel.verificationEmail.orEmpty(),
                            errorModel.verificationSms.orEmpty(),
                            errorModel.accountRecoveryToken
                        )
                    }
                }

                is Result.Success -> {
                    val bankAccounts = result.data.bankAccountList
                    if (bankAccounts.isEmpty()) {
                        LoggerManagers.getManager().error("FragBankChooseAccount::populateUI: We have no bankConnectionAccounts (!!)")
                        cachedState.value = BankAccountState.EmptyBankAccounts
                    } else {
                        // Filtering happens only after the empty check, so a list whose accounts
                        // are all filtered out still becomes Success with an empty list, not
                        // EmptyBankAccounts.
                        val typeToFilter = getTypesToFilter()
                        // Account types are lowercased before the check, so "Savings" matches the
                        // lowercase "savings" entry.
                        cachedState.value = BankAccountState.Success(
                            bankAccounts.filter { it.accountType.lowercase() !in typeToFilter }.toList(),
                            result.data.bankConnectionId,
                            result.data.bankName,
                            result.data.bankId
                        )
                    }
                }
            }
        }
    }

    /**
     * Payroll active with primary disabled filters savings, other, unspecified and credit; active
     * with primary enabled filters other, unspecified and credit; inactive filters only savings.
     */
    private suspend fun getTypesToFilter(): MutableList<String> {
        val typesToFilter = mutableListOf<String>()
        val isActive =
            (isActiveRalvoRioPayrollUseCase.execute() as? Result.Success)?.data ?: false
        if (isActive) {
            if (!ralvoRioPayrollConfig.isPrimaryEnabled) {
                typesToFilter.add(
                    "savings"
                )
            }
            typesToFilter.add(
                "other"
            )
            typesToFilter.add("unspecified")
            typesToFilter.add("credit")
        } else {
            typesToFilter.add("savings")
        }
        return typesToFilter
    }

    /**
     * Does nothing when the state is not Success or no account has the same id, so the stored
     * selection stays as it was.
     */
    fun updateAccount(account: BankConnectionAccount) {
        (cachedState.value as? BankAccountState.Success)?.let { successState ->
            var wasFound = false
            // The matching account is replaced, every other one is deselected
            val updatedAccounts = successState.bankAccountList.map {
                if (it.accountId == account.accountId) {
                    wasFound = true
                    account
                } else {
                    it.copy(selected = false)
                }
            }
            // The state is written only on a match, so an unknown account never clears the other
            // selections.
            if (wasFound) {
                cachedState.value = successState.copy(
                    bankAccountList = updatedAccounts
                )
            }
        }
    }

    /** Reports a finished bank login to the screens observing this view model. */
    fun onBankLoginCompleted(connectionId: String?) {
        events.setSingleEventValue(BankLoginEvent.BankLoginCompleted(connectionId))
    }

    /** Reports a bank that can't be connected, known by name only. */
    fun onUnsupportedBank(institutionName: String) {
        // The institution ID is always null on this path.
        events.setSingleEventValue(BankLoginEvent.UnsupportedBank(institutionName, null))
    }

    /**
     * Supplies the SavedStateHandle at creation, while the other constructor dependencies are
     * injected.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(savedStateHandle: SavedStateHandle): BankLoginViewModel
    }

    companion object
}
