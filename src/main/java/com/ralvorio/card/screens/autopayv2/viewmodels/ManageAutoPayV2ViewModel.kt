/*
 * Loads the account model and the linked bank model at the same time when created, and only when
 * both succeed and give a non-empty amount, date and bank label does it store them as upcoming
 * payment details in the screen state. Turning autopay off sends a settings update that disables
 * both autopay sources. Success sends an event carrying the current upcoming details, while
 * failure swaps the confirmation modal for the error modal. One-off signals go through _event as
 * single events. Lasting UI flags live in _manageAutoPayV2State, which every change updates by
 * copying its current value.
 */
package com.ralvorio.card.screens.autopayv2.viewmodels

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.card.screens.autopayv2.events.ManageAutoPayV2Event
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.card.screens.autopayv2.states.ManageAutoPayV2State
import com.ralvorio.card.tracker.ManageAutoPayV2Tracker
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoUiState
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.card.models.NullableUserSettingsV2
import com.ralvorio.data.card.models.UpdateCardUserSettingsRequestV2
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.ext.getRalvorioAccountModel
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.AutoPaymentFromLbaDetailsModel
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.formatPaymentDate
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.network.card.model.CardHomescreenDetails
import com.ralvorio.network.savings.model.SavingsSchedule
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ManageAutoPayV2ViewModel @AssistedInject constructor(
    private val settingsRepo: SettingsRepository,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val homeDataSource: HomeDataSource,
    internal val tracker: ManageAutoPayV2Tracker
) : ViewModel() {

    internal val _event = MutableLiveData<SingleEvent<ManageAutoPayV2Event>>()
    val event: LiveData<SingleEvent<ManageAutoPayV2Event>> = _event

    /**
     * Starts from a default state rather than null, so the copy calls below have a value to copy.
     * If it were ever set to null, those calls would keep it null.
     */
    internal val _manageAutoPayV2State = MutableLiveData(ManageAutoPayV2State())

    init {
        fetchAutoPayUpcomingPaymentDetails()
        // The screen is tracked once here without properties, and again after loading with the
        // autopay properties.
        tracker.tracker.trackScreen("Northwind Card Auto Pay Management Page")
    }

    private fun fetchAutoPayUpcomingPaymentDetails() {
        viewModelScope.launch {
            _event.setSingleEvent(ManageAutoPayV2Event.ShowLoading)

            // Both requests run in parallel within this coroutine's scope
            val ralvorioAccountApiDeferred = async {
                ralvorioAccountApiDataSource.getRalvorioAccountModel()
            }

            val userBankModelDeferred = async {
                homeDataSource.getUserBankModel()
            }
            // Any result that is not Result.Success becomes null here. Loading is still hidden,
            // and the early returns below then leave the state and the second screen tracking
            // untouched.
            val ralvorioAccountModel = (ralvorioAccountApiDeferred.await() as? Result.Success<RalvorioAccountApiModel>)?.data
            val bankModel = (userBankModelDeferred.await() as? Result.Success<UserBankModel>)?.data

            // Sent before the null checks, so loading is hidden on every path that reaches this
            // point, failures included.
            _event.setSingleEvent(ManageAutoPayV2Event.HideLoading)

            ralvorioAccountModel ?: return@launch

            bankModel ?: return@launch

            // The details model may be null. The nullable-receiver helpers then return empty
            // strings, which makes autopay not pending.
            val amount = ralvorioAccountModel.autoPaymentFromLbaDetailsModel.paymentAmount()

            val scheduledDate = ralvorioAccountModel.autoPaymentFromLbaDetailsModel.scheduledDate()

            val bankDetails = bankDetails(bankModel)

            // All three values must be non-empty. For example, bank name "Acme" with last four
            // "1234" gives "Acme *1234". An empty bank name gives "", so nothing is pending and no
            // details are shown.
            val autoPayIsPending =
                bankDetails.isNotEmpty() && amount.isNotEmpty() && scheduledDate.isNotEmpty()

            tracker.tracker.trackScreen(
                "Northwind Card Auto Pay Management Page",
                mapOf(
                    "AutopayValue" to true,
                    "isLBAAutopaymentPending" to autoPayIsPending
                )
            )

            // When nothing is pending, upcomingPaymentDetails keeps its default value from the
            // initial state.
            if (!autoPayIsPending) return@launch

            val autoPayUpcomingPaymentDetailState = AutoPayUpcomingPaymentDetailsState(
                bankDetails = bankDetails,
                paymentAmount = amount,
                scheduledDate = scheduledDate
            )

            _manageAutoPayV2State.value =
                _manageAutoPayV2State.value?.copy(upcomingPaymentDetails = autoPayUpcomingPaymentDetailState)
        }
    }

    fun onAutoPayTurnedOff() {
        viewModelScope.launch { runTurnOffAutoPay() }
    }

    private suspend fun runTurnOffAutoPay() {
        _event.setSingleEvent(ManageAutoPayV2Event.ShowLoading)

        // The first request argument is passed as null, so only the nested settings are sent, with
        // both autopay sources set to false.
        val updateCardUserSettingsRequest = UpdateCardUserSettingsRequestV2(
            null,
            NullableUserSettingsV2(
                autoPayFromSecuredAccount = false,
                autoPayFromLba = false
            )
        )

        when (settingsRepo.updateSettingsV2(updateCardUserSettingsRequest)) {
            is Try.Success -> {
                // Read before sending the event, so the receiver gets whatever details the initial
                // fetch stored. This is null if that fetch never filled them in.
                val upcomingPaymentDetails =
                    this._manageAutoPayV2State.value?.upcomingPaymentDetails
                _event.setSingleEvent(
                    ManageAutoPayV2Event.AutoPayTurnedOff(upcomingPaymentDetails)
                )
            }

            is Try.Failure -> {
                // A failed update hides loading, closes the confirmation and flags the error; no
                // AutoPayTurnedOff event is sent, so the upcoming payment details stay in place.
                _event.setSingleEvent(ManageAutoPayV2Event.HideLoading)
                // Both flags change in one copy, so the confirmation and error modals are never
                // shown together by this path.
                _manageAutoPayV2State.value =
                    _manageAutoPayV2State.value?.copy(
                        isAutoPayConfirmationModalVisible = false,
                        isAutoPayErrorModalVisible = true
                    )
            }
        }
    }

    /**
     * Only hides the confirmation modal. The error flag and the upcoming details are left
     * unchanged.
     */
    fun onDismissAutoPayConfirmationModal() {
        this._manageAutoPayV2State.value =
            _manageAutoPayV2State.value?.copy(isAutoPayConfirmationModalVisible = false)
    }

    // Empty when no autopayment is scheduled, which makes autoPayIsPending false.
    private fun AutoPaymentFromLbaDetailsModel?.paymentAmount(): String = this?.amount?.formatMoney() ?: ""

    /**
     * Delegates to formatPaymentDate on the same nullable model. An empty result counts as no
     * scheduled date.
     */
    private fun AutoPaymentFromLbaDetailsModel?.scheduledDate(): String = formatPaymentDate()

    /**
     * Returns "" unless both the bank name and the last four digits are present, so a partial bank
     * label never reaches the UI.
     */
    private fun bankDetails(bank: UserBankModel): String {
        return if (bank.bankName.isNotEmpty()
            && bank.displayBankAccountLastFour.isNotEmpty()
        ) {
            "${bank.bankName} *${bank.displayBankAccountLastFour}"
        } else {
            ""
        }
    }

    /**
     * Assisted injection with no runtime arguments: every dependency comes from the graph, and
     * create() just builds the view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(): ManageAutoPayV2ViewModel
    }
}
