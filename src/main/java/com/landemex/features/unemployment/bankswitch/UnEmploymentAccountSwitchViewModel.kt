/*
 * Loads the accounts of the primary bank connection, reports the selected account and the first
 * one detected as receiving unemployment income, and on confirmation marks that unemployment
 * account on the connection through the API. getConnectionsList fills the connection id, the
 * unemployment account and its list position. onConfirmClicked relies on those values, so it must
 * run after a successful load; without them it emits an unhealthy-connection event. Activity-level
 * events such as loading, navigation and closing go to one LiveData stream. List results,
 * selection completion and errors go to the other.
 */
package com.landemex.features.unemployment.bankswitch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.datamodel.BankAccountDataModel
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV2
import com.welmetor.swagger.model.BankAccount
import com.welmetor.swagger.model.IncomeType
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BankAccountInput
import com.ralvorio.core.Try

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class UnEmploymentAccountSwitchViewModel(
        private val bankAccountDataModel: BankAccountDataModel,
        private val nativeApi: NativeApi,
) : ViewModel() {

    /**
     * Receives screen-level events: the loading indicator, back, info, close, navigation and
     * unhealthy connection.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<UnemploymentBankSwitchActivityEvent>>()
    /**
     * Receives account outcomes: the loaded pair of accounts, selection complete, or an error.
     */
    private val _bankAccountsLiveData = MutableLiveData<SingleEvent<UnEmploymentAccountSwitchEvent>>()
    val eventsLiveData: LiveData<SingleEvent<UnemploymentBankSwitchActivityEvent>> = _eventsLiveData
    val bankAccountsLiveData: LiveData<SingleEvent<UnEmploymentAccountSwitchEvent>> = _bankAccountsLiveData
    private var bankConnectionId: String? = null
    private var unemploymentBankAccount: AHBankConnectionAccount? = null
    /**
     * Stays -1 until a load finds an unemployment account, and remains -1 when none matches.
     */
    private var unemploymentBankAccountIndex = -1

    /**
     * Returns the Job so a caller can await or cancel the load.
     */
    fun getConnectionsList(): Job {
        return viewModelScope.launch {
            // HideLoading is emitted after either branch, so the loading indicator is always
            // paired with its removal.
            setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.ShowLoading)
            bankAccountDataModel.getBankAccountListOfPrimaryBankConnection().apply {
                when (this) {
                    is Try.Success -> {
                        bankConnectionId = value.bankConnectionId
                        val connectionList = value.bankAccountList
                        // Either this account or the unemployment account may be null when nothing
                        // matches, and the event carries the nulls as they are.
                        val primaryAccount = connectionList.firstOrNull { it.selected }
                        unemploymentBankAccount = connectionList.firstOrNull {
                            // A null incomeTypesDetected counts as no match; the comparison uses
                            // the enum's string form.
                            it.incomeTypesDetected?.contains(IncomeType.TypeEnum.Unemployment.toString()) ?: false
                        }
                        setSingleEvent(
                                _bankAccountsLiveData,
                                UnEmploymentAccountSwitchEvent.BankListSuccess(primaryAccount, unemploymentBankAccount),
                        )
                        // Uses equality, so if an equal account appears earlier in the list, that
                        // earlier position is stored instead.
                        unemploymentBankAccountIndex = connectionList.indexOfFirst { it == unemploymentBankAccount }
                    }

                    is Try.Failure -> setSingleEvent(
                            _bankAccountsLiveData,
                            UnEmploymentAccountSwitchEvent.Error(exception),
                    )
                }
            }
            setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.HideLoading)
        }
    }

    /**
     * When the unemployment account is null, its completeness is null, not complete, so the call
     * goes to goEditAccount, which then reports an unhealthy connection.
     */
    fun onConfirmClicked() {
        // An incomplete account has to be edited before it can be selected
        if (unemploymentBankAccount?.completeness != BankAccount.CompletenessEnum.complete) {
            goEditAccount(unemploymentBankAccount)
            return
        }
        viewModelScope.launch {
            selectAccount()
        }
    }

    private suspend fun selectAccount() {
        // The properties are copied to locals so the null checks smart-cast, and a concurrent
        // change cannot affect the request.
        val bankAccount = unemploymentBankAccount
        if (bankAccount == null) {
            postUnHealthyConnectionEvent()
            return
        }
        val bankConnectionId = bankConnectionId
        if (bankConnectionId == null) {
            postUnHealthyConnectionEvent()
            return
        }
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.ShowLoading)
        // Sends the account's own numbers back, with both selection methods converted by toV2, to
        // the PATCH endpoint for this connection and account.
        val response = nativeApi.apiBankConnectionConnectionIdAccountBankAccountIdPatch(
                bankConnectionId = bankConnectionId,
                bankAccountId = bankAccount.accountId,
                body = BankAccountInput(
                        type = bankAccount.ANSelectionMethod.toV2(),
                        routingType = bankAccount.RNSelectionMethod.toV2(),
                        accountNumber = bankAccount.accountNumber,
                        routingNumber = bankAccount.routingNumber,
                ),
        )

        // The loader is hidden before the response is inspected, so both outcomes leave it off.
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.HideLoading)

        when (response) {
            is ApiResponse.Success -> {
                // Cached account data is cleared so the next load reflects the new selection
                // instead of stale values.
                bankAccountDataModel.clearCache()
                setSingleEvent(_bankAccountsLiveData, UnEmploymentAccountSwitchEvent.BankSelectionComplete)
            }
            is ApiResponse.Error -> {
                setSingleEvent(
                        _bankAccountsLiveData,
                        UnEmploymentAccountSwitchEvent.Error(response.error),
                )
            }
        }
    }

    fun onBackPressed() {
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.BackPressed)
    }

    fun onInfoPressed() {
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.Info)
    }

    fun closeActivity() {
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.Close)
    }

    private fun postUnHealthyConnectionEvent() {
        setSingleEvent(_eventsLiveData, UnemploymentBankSwitchActivityEvent.UnHealthyBankConnection)
    }

    private fun goEditAccount(
            account: AHBankConnectionAccount?,
    ) {
        val bankConnectionId = bankConnectionId
        val index = unemploymentBankAccountIndex
        // Any missing piece, including an index of -1, sends the user to the unhealthy-connection
        // flow instead of the editor.
        if (account == null || bankConnectionId == null || index == -1) {
            postUnHealthyConnectionEvent()
            return
        }

        // The list position is passed as the request code, so the editor's result can be matched
        // back to this account.
        setSingleEvent(
                _eventsLiveData,
                UnemploymentBankSwitchActivityEvent.NavigateToEditAccountScreen(
                        accountEditorResultRequestCode = index,
                        bankConnectionId = bankConnectionId,
                        bankAccount = account,
                ),
        )
    }
}
