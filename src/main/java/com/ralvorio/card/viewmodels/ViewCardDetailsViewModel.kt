/*
 * Loads one card's finance details for a details screen and exposes them as a StateFlow of display
 * state, with one-shot events such as navigation and errors going through LiveData. The init block
 * starts the fetch as soon as the ViewModel is built, so no call is needed to begin loading. An
 * empty token skips the fetch and sends only an error event. onEvent turns user actions into
 * events, or opens and closes the two FAQ sheets through state flags, logging an analytics screen
 * view each time a sheet opens.
 */
package com.ralvorio.card.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsEvent
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsInteractionEvent
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsState
import com.ralvorio.card.tracker.ViewCardDetailsTracker
import com.ralvorio.core.Try
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.card.repos.card.CardRepository
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The card token is fixed at construction, and the load in init only ever uses this value.
 */
class ViewCardDetailsViewModel(
    val tracker: ViewCardDetailsTracker,
    private val cardRepo: CardRepository,
    private val cardToken: String
) : ViewModel() {

    private val mutableEvents = MutableLiveData<SingleEvent<ViewCardDetailsEvent>>()
    /**
     * The cast only narrows the visible type, so it is the same object as mutableEvents and
     * callers cannot post to it.
     */
    val events = mutableEvents as LiveData<SingleEvent<ViewCardDetailsEvent>>

    private val mutableState = MutableStateFlow(ViewCardDetailsState())
    val state = mutableState as StateFlow<ViewCardDetailsState>

    init {
        // With an empty token no request is made and isLoading keeps its default, so the screen
        // gets the error event without a loading phase.
        if (cardToken.isEmpty()) {
            mutableEvents.setSingleEventValue(ViewCardDetailsEvent.ShowErrorMessage)
        } else {
            // isLoading is set before the fetch is launched; a failed load clears it too.
            mutableState.value = mutableState.value.copy(isLoading = true)
            // Running in viewModelScope ties the fetch to the ViewModel's lifetime, so it is
            // cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                when (val financeDetails = cardRepo.getCardFinanceDetails(cardToken)) {
                    is Try.Success -> {
                        with(financeDetails.value) {
                            // A new state is built here rather than copied, so any field not
                            // listed, such as the sheet flags, takes its constructor default.
                            mutableState.value = ViewCardDetailsState(
                                nameOnCard = nameOnCard,
                                lastFour = lastFour,
                                dailySpendLimit = dailySpendLimitCents.formatMoney(true),
                                atmCashAdvanceDailyLimit = atmCashAdvanceDailyLimitCents.formatMoney(true),
                                isLoading = false
                            )
                            // The analytics map sends raw values: the cent amounts as their
                            // numeric value and the two percentages after toBigInteger, not the
                            // formatted money strings shown on screen.
                            tracker.trackingManager.trackScreenViewWithDefaults(
                                "Ralvorio Card View Card Details",
                                mapOf(
                                    "DailySpentLimit" to dailySpendLimitCents.value.toString(),
                                    "ATMCashAdvanceDailyLimit" to atmCashAdvanceDailyLimitCents.value.toString(),
                                    "InterestCharges" to interestPercentage.toBigInteger().toString(),
                                    "CashAdvanceFee" to cashAdvancePercentage.toBigInteger().toString(),
                                    "RalvorioATMFee" to ralvorioAtmFeeCents.value.toString()
                                )
                            )
                        }
                    }
                    is Try.Failure -> {
                        // Unlike the success branch, this uses copy, so only the loading flag
                        // changes and every other field keeps its value.
                        mutableState.value = mutableState.value.copy(isLoading = false)
                        mutableEvents.setSingleEventValue(ViewCardDetailsEvent.ShowErrorMessage)
                    }
                }
            }
        }
    }

    fun onEvent(event: ViewCardDetailsInteractionEvent) {
        when (event) {
            is ViewCardDetailsInteractionEvent.BackPressed -> mutableEvents.setSingleEventValue(ViewCardDetailsEvent.GoBack)
            is ViewCardDetailsInteractionEvent.HelpPressed -> mutableEvents.setSingleEventValue(ViewCardDetailsEvent.NavigateToSupportFaq)
            is ViewCardDetailsInteractionEvent.DailySpendLimitPressed -> {
                // The FAQ view is logged before the sheet flag is set, so every press is tracked,
                // even if the sheet is already open.
                tracker.trackingManager.trackScreenViewWithDefaults(
                    "Ralvorio Card View Card Details FAQ Page",
                    mapOf("screenContext" to "Daily spend Limit")
                )
                mutableState.value = mutableState.value.copy(isDailySpendSheetVisible = true)
            }
            is ViewCardDetailsInteractionEvent.DailySpendLimitSheetDismissed -> {
                // Dismissal only clears the flag, and no analytics event is sent.
                mutableState.value = mutableState.value.copy(isDailySpendSheetVisible = false)
            }
            is ViewCardDetailsInteractionEvent.AtmCashPressed -> {
                tracker.trackingManager.trackScreenViewWithDefaults(
                    "Ralvorio Card View Card Details FAQ Page",
                    mapOf("screenContext" to "ATM cash advance daily limit")
                )
                mutableState.value = mutableState.value.copy(isAtmCashSheetVisible = true)
            }
            is ViewCardDetailsInteractionEvent.AtmCashSheetDismissed -> {
                mutableState.value = mutableState.value.copy(isAtmCashSheetVisible = false)
            }
        }
    }

    /**
     * Callers pass only the card token, and every other constructor argument comes from the
     * implementation of this interface.
     */
    interface Factory {
        fun create(cardToken: String): ViewCardDetailsViewModel
    }
}
