/*
 * Handles a tap on a bank account in the choose-account flow. An account that is not Complete is
 * sent off for editing, while a Complete one is saved through PatchAccountUseCase with loading
 * shown around the call. Every outcome is posted to the events LiveData as a SingleEvent. On
 * success it logs an analytics event recording how the routing and account numbers were chosen,
 * then emits BankSelectionComplete. On failure it chooses between an account-in-use event and a
 * generic error, based on the error and the screen context. The Dagger assisted factory supplies
 * the per-screen context, bank scope and enrollment product.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.ui.util.livedata.SingleEvent

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.extensions.toRetrievalErrorModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.core.Result
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AccountNumberSelectionMethod
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.BankAccountSelectedParameters
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

internal class BankChooseAccountViewModel @AssistedInject constructor(
    private val patchAccountUseCase: PatchAccountUseCase,
    private val trackingManager: TrackingManager,
    internal val getStepProgressUseCase: GetStepProgressUseCase,
    internal val cashOutLinkConfigVars: CashOutLinkConfigVars,
    @Assisted internal val screenContext: ScreenContext,
    @Assisted private val bankScope: BankScope?,
    @Assisted internal val enrollmentProduct: EnrollmentProduct? = null,
) : ViewModel() {
    private val _events = MutableLiveData<SingleEvent<BankChooseAccountEvent>>()
    val events: LiveData<SingleEvent<BankChooseAccountEvent>> = _events

    // Evaluated once, on first access
    val isCashOutLinkEnabled by lazy { cashOutLinkConfigVars.isEnabled() }

    // The sign-up (Registration) offers no close; every other context does.
    val showCloseButton: State<Boolean> = mutableStateOf(screenContext != ScreenContext.Registration)

    /**
     * state may be null; the connection id and bank name then fall back to empty strings, which
     * pass unchanged into the edit or patch path.
     */
    fun onAccountSelected(
        index: Int,
        account: BankConnectionAccount,
        state: BankAccountState.Success?,
    ) {
        viewModelScope.launch {
            val connectionId = state?.bankConnectionId ?: ""
            val bankName = state?.bankName ?: ""
            val completeness = account.completeness

            // Any completeness other than Complete routes to EditBankAccount, carrying the tapped
            // index plus this view model's enrollment product and bank scope. No patch call is
            // made in that case.
            if (completeness != BankAccount.Completeness.Complete) {
                _events.setSingleEventValue(
                    BankChooseAccountEvent.EditBankAccount(
                        index = index,
                        connectionId = connectionId,
                        account = account,
                        bankName = bankName,
                        enrollmentProduct = enrollmentProduct,
                        bankScope = bankScope,
                    )
                )
                return@launch
            }

            // HideLoading is posted only after selectAccount returns, which is after that method
            // has already set its own result event.
            _events.setSingleEventValue(BankChooseAccountEvent.ShowLoading)
            selectAccount(
                connectionId = connectionId,
                bankName = bankName,
                account = account,
            )
            _events.setSingleEventValue(BankChooseAccountEvent.HideLoading)
        }
    }

    private suspend fun selectAccount(
        connectionId: String,
        bankName: String,
        account: BankConnectionAccount,
    ) {
        // HideKeyboard is posted before the network call, so the keyboard is dismissed while the
        // patch runs.
        _events.setSingleEventValue(BankChooseAccountEvent.HideKeyboard)
        val result = patchAccountUseCase.patchAccount(
            bankConnectionId = connectionId,
            account = account,
            fetchStrategy = bankScope?.fetchStrategy,
        )
        // The when yields one event for either branch, and that event is posted once at the end.
        val event = when (result) {
            is Result.Success -> {
                // Only an explicit Manually value counts as ManuallyEntered; any other value is
                // recorded as Selected. For example, a typed routing number with a picked account
                // number logs rnMethod ManuallyEntered and anMethod Selected.
                val anMethod =
                    when (account.aNSelectionMethod) {
                        BankAccountInput.AccountSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
                        else -> AccountNumberSelectionMethod.Selected
                    }
                val rnMethod =
                    when (account.rNSelectionMethod) {
                        BankAccountInput.RoutingSelectionType.Manually -> AccountNumberSelectionMethod.ManuallyEntered
                        else -> AccountNumberSelectionMethod.Selected
                    }

                val parameters =
                    BankAccountSelectedParameters(
                        bankName = bankName,
                        routingNumberSelectionMethod = rnMethod,
                        accountNumberSelectionMethod = anMethod,
                        screenContext = screenContext,
                    )

                trackingManager.trackWithLoggingParams(AnalyticsEvent.EventBankAccountSelected, parameters)
                // The completed event carries result.data from the patch response, not the account
                // that was tapped.
                BankChooseAccountEvent.BankSelectionComplete(
                    connectionId = connectionId,
                    account = result.data,
                )
            }

            is Result.Failure -> {
                val error = result.error
                val retrievalErrorModel = error.toRetrievalErrorModel()
                // Both conditions must hold for AccountInUse: the screen is Registration and the
                // error converts to a retrieval model. Otherwise the raw error goes out as
                // AccountSelectionError.
                if (retrievalErrorModel != null && screenContext == ScreenContext.Registration) {
                    BankChooseAccountEvent.AccountInUse(
                        maskedEmail = retrievalErrorModel.verificationEmail ?: "",
                        maskedPhoneNumber = retrievalErrorModel.verificationSms ?: "",
                        accountRecoveryToken = retrievalErrorModel.accountRecoveryToken
                    )
                } else {
                    BankChooseAccountEvent.AccountSelectionError(error)
                }
            }
        }
        _events.setSingleEventValue(event)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            screenContext: ScreenContext,
            bankScope: BankScope?,
            enrollmentProduct: EnrollmentProduct?,
        ): BankChooseAccountViewModel
    }
}
