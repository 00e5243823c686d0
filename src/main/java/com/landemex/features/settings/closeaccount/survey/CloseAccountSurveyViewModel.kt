/*
 * Drives a close-account survey screen. It holds a fixed list of reasons, tracks the reason the
 * user picked and any free text, and publishes the reasons as selectable items in a state
 * LiveData. Picking a reason rebuilds that state and signals whether extra text is requested.
 * Closing emits a ClosingAccount event, calls the repository's deleteUser, then emits a one-shot
 * result event. The companion also holds color resource ids, an ApiResponse-to-Try mapper, and a
 * composable that picks a transaction details screen by detail type.
 */
package com.landemex.features.settings.closeaccount.survey

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.R
import com.landemex.features.settings.closeaccount.confirmation.CloseAccountConfigVars
import com.landemex.features.closeaccount.survey.list.SelectableItem
import com.landemex.features.settings.closeaccount.survey.repository.CloseAccountRepository
import com.ralvorio.accountactivity.states.ActivityDetailsV2
import com.ralvorio.accountactivity.states.TransactionDetails
import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.support.zendesk.util.CloseAccountReason
import com.ralvorio.support.zendesk.util.ZendeskDataModel
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import kotlinx.coroutines.launch

class CloseAccountSurveyViewModel(
    private val repository: CloseAccountRepository,
    ralvorioExpressDataModel: CloseAccountConfigVars,
) : ViewModel() {

    /**
     * Read once at construction; its order sets the order of the selectable items.
     */
    private val reasons: List<CloseAccountReason> = ZendeskDataModel.closeAccountReasons

    /**
     * Null until userMadeChoice runs, so no request can be sent before a choice is made.
     */
    private var selectedReason: CloseAccountReason? = null

    private val otherReasonMutableLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the chosen reason's requestVerbose flag, so the UI can tell whether free text is
     * asked for.
     */
    val otherReasonLiveData = otherReasonMutableLiveData

    private val closeEventMutableLiveData = MutableLiveData<SingleEvent<CloseAccountEvent>>()
    val closeEventsLiveData: LiveData<SingleEvent<CloseAccountEvent>> = closeEventMutableLiveData

    private val _state = MutableLiveData<CloseAccountSurveyState>()
    val state: LiveData<CloseAccountSurveyState> = _state

    /**
     * Base state with the configured title and body; each update copies it and replaces only the
     * reasons.
     */
    private val _currentState: CloseAccountSurveyState
    /**
     * Stays empty unless onOtherReasonUpdated is called, and is sent with the reason id in that
     * form.
     */
    private var otherReason: String = ""

    init {
        _currentState = CloseAccountSurveyState(
            ralvorioExpressDataModel.closeAccountSurveyTitle,
            ralvorioExpressDataModel.closeAccountSurveyBody,
            getSelectableReasons(),
        )
        // Set with value rather than postValue, so it is readable at once; no item is selected yet
        // because selectedReason is null.
        _state.value = _currentState
    }

    /**
     * Selection is matched by equality, e.g. reasons [A, B, C] with B chosen give (A,false),
     * (B,true), (C,false).
     */
    private fun getSelectableReasons() = reasons.map { SelectableItem(it, it == selectedReason) }

    fun askServiceToCloseAccount() {
        LoggerManagers.getManager().logDebugTo("telling service to delete the account", LoggerType.LOCAL)
        // Emitted before the coroutine starts, so observers see it before any result event.
        closeEventMutableLiveData.setSingleEvent(CloseAccountEvent.ClosingAccount)
        viewModelScope.launch {
            // With no reason chosen the coroutine ends here, and no request or result event
            // follows.
            val reason = selectedReason ?: return@launch
            val event = when (val deletionResult = repository.deleteUser(reason.id, otherReason)) {
                is Try.Success -> {
                    LoggerManagers.getManager()
                        .logDebugTo("delete User response", LoggerType.LOCAL)
                    CloseAccountEvent.SuccesfulCloseAccount
                }
                is Try.Failure -> {
                    // Only an HttpException yields a status code; any other exception gives null
                    // and falls to the generic failure, as does a 500 HttpException.
                    when ((deletionResult.exception as? HttpException)?.code) {
                        401 -> CloseAccountEvent.NoSessionCloseAccount
                        409 -> CloseAccountEvent.ConflictCloseAccount
                        else -> CloseAccountEvent.FailCloseAccount(deletionResult.exception)
                    }
                }
            }
            closeEventMutableLiveData.setSingleEvent(event)
        }
    }

    fun onOtherReasonUpdated(otherReason: String) {
        // Only stored; nothing is emitted, and the value is read on the next close request.
        this.otherReason = otherReason
    }

    fun userMadeChoice(reason: CloseAccountReason) {
        selectedReason = reason
        // Posted to the main thread later, while the state below is updated at once.
        otherReasonMutableLiveData.postValue(reason.requestVerbose)

        // Built from the base state, not the latest emitted one, so title and body always stay the
        // configured values.
        _state.value = _currentState.copy(
            reasons = getSelectableReasons()
        )
    }

    companion object {
        /**
         * Exposed to Java as a mutable static field holding a color resource id.
         */
        @JvmField
        var base_blue: Int = R.color.base_blue

        @JvmField
        var black: Int = R.color.black

        @JvmField
        var ralvorio_royal: Int = R.color.ralvorio_royal

        // Maps an API response onto the matching Try result.
        @JvmStatic
        fun <T> ApiResponse<T>.asTry(): Try<T> = when (this) {
            is ApiResponse.Success -> Try.Success(data)
            is ApiResponse.Error -> Try.Failure(error)
        }

        /**
         * Picks a screen by the detail subtype, and null draws nothing; EarningsDetails and
         * TransferInDetails share the generic screen, and only transfer-in details forwards its
         * info tap to the model.
         */
        @JvmStatic
        @Composable
        fun ScreenContent(
            v: TransactionDetails.TransactionDetailsV2,
            model: TransactionDetailsComposeViewModel,
        ) {
            when (val activityDetails = v.activityDetails) {
                is ActivityDetailsV2.DepositAccountRepaymentDetails -> {
                    DepositAccountRepaymentScreen(v)
                }

                is ActivityDetailsV2.EarningsDepositAccountRepaymentDetails -> {
                    EarningsDepositAccountRepaymentScreen(v)
                }

                is ActivityDetailsV2.PaycheckRouterDetails -> {
                    PaycheckRouterDetailsScreen(v)
                }

                is ActivityDetailsV2.CardTransactionDetails -> {
                    CardTransactionDetailsScreen(v)
                }

                is ActivityDetailsV2.EarningsDDADetails -> {
                    EarningsDDADetailsScreen(v)
                }

                is ActivityDetailsV2.EarningsDetails -> {
                    GenericTransactionDetailsScreen(v)
                }

                is ActivityDetailsV2.DepositAccountTransferInDetails -> {
                    DepositAccountTransferInDetailsScreen(v) {
                        model.onInfoButtonTapped()
                    }
                }

                is ActivityDetailsV2.DepositAccountTransferOutDetails -> {
                    DepositAccountTransferOutDetailsScreen(v)
                }

                is ActivityDetailsV2.DepositAccountLightningSpeedDetails -> {
                    DepositAccountLightningSpeedScreen(v)
                }

                is ActivityDetailsV2.TransferInDDADetails -> {
                    TransferInDDADetailsScreen(v)
                }

                is ActivityDetailsV2.TransferInDetails -> {
                    GenericTransactionDetailsScreen(v)
                }

                is ActivityDetailsV2.CardTransactionDisputeDetails -> {
                    CardTransactionDisputeDetailsScreen(v)
                }

                null -> {
                    // Do Nothing
                }
            }
        }
    }
}
