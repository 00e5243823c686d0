/*
 * Lets the user choose one account from the primary bank connection and saves that choice through
 * the native API. On creation it loads the account list into `state`, whose setter pushes each
 * changed value to `viewState`. A click on an incomplete account opens the edit flow. A complete
 * account is stored in `selectedAccount` and saved by `selectAccount`, unless, outside
 * registration, the primary account differs and the savings repository asks for a tip-yourself
 * bank change; then a navigation event is sent and `onAccountSelected` finishes the save later.
 * One-off outcomes reach the screen as single events on `event`.
 */
package com.landemex.ui.fragments.bank.chooseaccount

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.ChangeBankRequestModel
import com.landemex.models.datamodel.BankAccountDataModel
import com.landemex.models.datamodel.ExperimentsDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.BasicSavingsRepository
import com.landemex.repositories.bank.BankAccountRepository
import com.landemex.repositories.bank.PrimaryBankResponse
import com.landemex.tracking.AccountNumberSelectionMethod
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.BankAccountNumbersAnalyticsParameters
import com.landemex.tracking.BankAccountSelectedParameters
import com.landemex.tracking.ScreenContext
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.landemex.util.mappers.toV2
import com.welmetor.swagger.model.BankAccount
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.BankAccountInput
import com.welmetor.swagger_v2.model.OptimizelyExperimentInfo
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.tools.analytics.AnalyticsTracker

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * `screenContext` decides whether the primary-account comparison runs on a click, and it is passed
 * into every `logEvent` call made here.
 */
class BankChooseAccountViewModel(
    private val screenContext: ScreenContext,
    private val bankAccountDataModel: BankAccountDataModel,
    private val bankAccountRepository: BankAccountRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val nativeApi: NativeApi,
    private val savingsRepository: BasicSavingsRepository,
    private val userModel: AHUserModel) : StateHandlingBaseViewModel() {

    /**
     * Set only when a complete account is clicked. `selectAccount` requires it to be non-null, so
     * calling `onAccountSelected` before such a click throws `IllegalArgumentException` inside the
     * coroutine.
     */
    private var selectedAccount: AHBankConnectionAccount? = null

    /**
     * These placeholder values are what the screen sees until `getConnectionsList` finishes or
     * fails.
     */
    protected var state = BankChooseAccountViewState(
        loading = false,
        bankConnectionId = "",
        bankName = "",
        bankId = "",
        bankAccountList = emptyList())
        set(value) {
            // The comparison uses structural equality of the copied state, so assigning an equal
            // copy emits nothing to observers.
            if (field != value) {
                field = value
                _viewState.value = field
            }
        }


    private val _viewState = MutableLiveData<BankChooseAccountViewState>()
    val viewState : LiveData<BankChooseAccountViewState> = _viewState

    private val _event = MutableLiveData<SingleEvent<BankChooseAccountEvent>>()
    val event: LiveData<SingleEvent<BankChooseAccountEvent>> = _event

    init {
        // The setter only emits on change, so the initial value is published here by hand; this
        // runs after `_viewState` has been initialised.
        _viewState.value = state
        getConnectionsList()
    }

    fun onBankAccountClicked(index: Int, account: AHBankConnectionAccount) {
        viewModelScope.launch {
            analyticsTracker.logEvent(
                event = AnalyticsEvent.InputBankAccountNumbersAccountSelected,
                eventParams = BankAccountNumbersAnalyticsParameters(
                    bankId = state.bankId,
                    bankName = state.bankName,
                    screenContext = screenContext,
                    accountsCount = state.bankAccountList.size))
                // Any completeness value other than `complete` goes to the edit flow; the loading
                // flag is not touched on this path.
                if (account.completeness != BankAccount.CompletenessEnum.complete) {
                    _event.setSingleEvent(BankChooseAccountEvent.EditBankAccount(
                        index,
                        state.bankConnectionId,
                        account))
                } else {
                    // `selectAccount` also toggles loading around its own request, so the flag can
                    // drop to false before this method's remaining steps finish.
                    state = state.copy(loading = true)
                    selectedAccount = account
                    // During registration there is no earlier primary account to compare against,
                    // so the save happens straight away.
                    if (screenContext == ScreenContext.Registration) {
                        selectAccount()
                    } else {
                        // Non-null only when the primary account was fetched and its `accountId`
                        // differs from the clicked one; a failed lookup or the same account both
                        // fall through to a direct save.
                        val bankAccountChangedData = checkIfBankAccountChanged(account)
                        if (bankAccountChangedData != null) {
                            val changeBankRequestModelResult = getNeedsTipYourselfAction()
                            // A null result from a failed check is treated like false, so the
                            // account is saved without the savings step.
                            if (changeBankRequestModelResult?.needsTipYourselfChangeBank == true) {
                                // The account is not saved on this path. `selectedAccount` stays
                                // set so that `onAccountSelected` can complete the save after the
                                // savings change screen.
                                _event.setSingleEvent(BankChooseAccountEvent.NavigateToSavingsBankChange(
                                    amountToMove = changeBankRequestModelResult.amount,
                                    bankName = bankAccountChangedData.bankName,
                                    accountType = bankAccountChangedData.accountType.name,
                                    accountNumberLast4 = bankAccountChangedData.accountNumber))
                            } else {
                                selectAccount()
                            }
                        } else {
                            selectAccount()
                        }
                    }
                    // Runs only after every suspend call above has returned, including the path
                    // that only sent a navigation event.
                    state = state.copy(loading = false)
                }
        }
    }

    fun onAccountSelected() {
        // Relies on `selectedAccount` from an earlier click; no account is passed in.
        viewModelScope.launch { selectAccount() }
    }

    suspend fun selectAccount() {
        requireNotNull(
            selectedAccount
        ).also { selectedAccount ->
            _event.setSingleEvent(BankChooseAccountEvent.HideKeyboard)
            // These mapped selection methods are used for the request body and also for the
            // analytics values logged on success.
            val accountSelectedMethod = selectedAccount.aNSelectionMethod.toV2()
            val routingSelectedMethod = selectedAccount.rNSelectionMethod.toV2()
            val routingNumber = selectedAccount.routingNumber
            val accountNumber = selectedAccount.accountNumber
            val bankAccountInput = BankAccountInput(
                accountNumber,
                routingNumber,
                accountSelectedMethod,
                routingSelectedMethod)

            state = state.copy(loading = true)
            val response = nativeApi.apiBankConnectionConnectionIdAccountBankAccountIdPatch(
                connectionId = state.bankConnectionId,
                bankAccountId = selectedAccount.accountId,
                body = bankAccountInput)

            // Loading is cleared before the response is examined, so it ends the same way for
            // success and error.
            state = state.copy(loading = false)

            val singleEvent = when (response) {
                is ApiResponse.Success -> {
                    Timber.d("onResponse")
                    // The cached account data is dropped so later reads fetch it again after the
                    // change.
                    bankAccountDataModel.clearCache()
                    analyticsTracker.logEvent(
                        event = AnalyticsEvent.EventBankAccountSelected,
                        eventParams = BankAccountSelectedParameters(
                            bankName = state.bankName,
                            routingNumSelectionMethod = when (routingSelectedMethod) {
                                // Only `Manually` maps to `ManuallyEntered`; every other routing
                                // selection value is logged as `Selected`. The account-number
                                // mapping below follows the same rule.
                                BankAccountInput.RoutingSelectionType.Manually -> {
                                    AccountNumberSelectionMethod.ManuallyEntered
                                }
                                else -> {
                                    AccountNumberSelectionMethod.Selected
                                }
                            },
                            accountNumSelectionMethod = when (accountSelectedMethod) {
                                BankAccountInput.AccountSelectionType.Manually -> {
                                    AccountNumberSelectionMethod.ManuallyEntered
                                }
                                else -> {
                                    AccountNumberSelectionMethod.Selected
                                }
                            },
                            screenContext = screenContext))

                    BankChooseAccountEvent.BankSelectionComplete
                }
                is ApiResponse.Error -> {
                    val model = response.error
                    Timber.d("onErrorResponse")

                    // The API error payload is passed on unchanged for the screen to show.
                    BankChooseAccountEvent.AccountSelectionError(model)
                }
            }
            // Exactly one outcome event is sent per call: completion or error.
            _event.setSingleEvent(singleEvent)
        }
    }

    private suspend fun getNeedsTipYourselfAction(): ChangeBankRequestModel? {
        // The flag is raised before the check and stays raised whatever the result is.
        userModel.needsSuperpowerRefresh = true
        var changeBankRequestModel: ChangeBankRequestModel? = null

        // A failure is swallowed here, and the caller receives null.
        when (val changeBankRequestModelResult = savingsRepository.checkIfChangeBankAccountNeeded()) {
            is Try.Success -> {
                changeBankRequestModel = changeBankRequestModelResult.value
            }
            is Try.Failure -> { }
        }

        return changeBankRequestModel
    }

    /**
     * Returns the current primary account only when it differs from `newBankAccount`, so the
     * caller can show its bank name, account type and number.
     */
    private suspend fun checkIfBankAccountChanged(newBankAccount: AHBankConnectionAccount): PrimaryBankResponse? {
        var bankAccountChangedData :PrimaryBankResponse? = null
            when(val bankRepositoryResponse = bankAccountRepository.getPrimaryBankAccount()) {
                is Try.Success -> {
                    if (bankRepositoryResponse.value.accountId != newBankAccount.accountId) {
                        bankAccountChangedData = bankRepositoryResponse.value
                    }
                }
                is Try.Failure -> {

                }
            }

        return bankAccountChangedData
    }

    /**
     * Launched once from `init`; the returned `Job` is not kept anywhere.
     */
    private fun getConnectionsList() = viewModelScope.launch {
        state = state.copy(loading = true)
        val modelResult = bankAccountDataModel.getBankAccountListOfPrimaryBankConnection()
        // Cleared before the result is checked so that a failure also ends loading; the success
        // copy below sets it to false again.
        state = state.copy(loading = false)

        when(modelResult) {
            is Try.Success -> {
                modelResult.value.also { accountModel ->
                    state = state.copy(
                        loading = false,
                        bankConnectionId = accountModel.bankConnectionId,
                        bankName = accountModel.bankName,
                        bankId = accountModel.bankId,
                        bankAccountList = accountModel.bankAccountList)
                    // A status code of 200 is logged for every successful load; this value is
                    // fixed here and not read from a response.
                    analyticsTracker.logEvent(
                        event = AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                        eventParams = BankAccountNumbersAnalyticsParameters(
                            bankId = state.bankId,
                            bankName = state.bankName,
                            screenContext = screenContext,
                            accountsCount = state.bankAccountList.size,
                            statusCode = 200))

                    // An empty list is still stored and displayed, and it is also reported as a
                    // generic error.
                    if (accountModel.bankAccountList.isEmpty()) {
                        analyticsTracker.logEventGenericErrorWithReason(
                            errorWithReason = "FragBankChooseAccount::populateUI: We have no bankConnectionAccounts (!!)")
                    }
                }
            }
            is Try.Failure -> {
                // On failure the state keeps its placeholder values. The status code comes from an
                // `HttpException`, and any other exception is logged with code 0.
                analyticsTracker.logEvent(
                    event = AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                    eventParams = BankAccountNumbersAnalyticsParameters(
                        bankId = "",
                        bankName = "",
                        screenContext = screenContext,
                        accountsCount = 0,
                        statusCode = (modelResult.exception as? HttpException)?.code ?: 0))
            }
        }
    }

    fun registerUserAssignment() {
        // For example, a true experiment flag gives "fm-e4-v1" and a false one gives "fm-e4-v0".
        val treatmentVar = "fm-e4-v" + if (ExperimentsDataModel.isFmE4Experiment()) 1 else 0
        viewModelScope.launch {
            // The response is ignored, so a failed registration has no effect on the screen.
            nativeApi.optimizelyRegisterUserAssignment(OptimizelyExperimentInfo(
                experimentName = "fm-e4",
                treatmentVar = treatmentVar))
        }
    }

    /**
     * Nothing is written or read through these hooks, so `selectedAccount` and `state` are not
     * carried through a saved-state restore.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) { }
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) { }
}
