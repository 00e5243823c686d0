/*
 * Builds the revoke-confirmation screen and runs the deletion, with BankConnectionRevokeRepository
 * doing the I/O. fetchData loads restore info and publishes one of two view states through state,
 * and state stays empty until fetchData has run. deleteBankConnection removes the connection,
 * refreshes the user status on success, and reports the outcome through event as a single-shot
 * value. Both run in viewModelScope, so work still in progress is cancelled when the ViewModel is
 * cleared.
 */
package com.landemex.features.bank.connectionRevoke

import com.landemex.R
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.util.UserStatusUtil
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.setBoldSpan
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class BankConnectionRevokeViewModel(
    private val repo: BankConnectionRevokeRepository,
    private val bankConnectionData: BankConnectionData
) : ViewModel() {

    /**
     * The mutable backing fields are private, so only this ViewModel can push state and events and
     * observers get read-only LiveData.
     */
    private val _state: MutableLiveData<BankConnectionRevokeViewState> =
        MutableLiveData()
    val state: LiveData<BankConnectionRevokeViewState> = _state

    private val _event: MutableLiveData<BankConnectionRevokeEvent> =
        MutableLiveData()
    val event: LiveData<BankConnectionRevokeEvent> = _event

    /**
     * pendingRestoreAmount is null when the screen shows the text without pending debits.
     */
    fun trackConfirmationScreen(pendingRestoreAmount: Int?) {
        TrackingManagers.platformTrackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value, mapOf(
                "screenName" to "Bank connection revoke Confirmation",
                "bankName" to bankConnectionData.bankName,
                "pendingRestoreAmount" to pendingRestoreAmount
        ))
    }

    fun fetchData() {
        viewModelScope.launch {
            when (val response = repo.fetchRestoreInfo()) {
                is Try.Success -> {
                    val pendingRestoreAmount = response.value.totalOutstandingAmountInCents
                    // Entries with a null amount are dropped, so this list can be shorter than
                    // restoreInfos. A null restoreInfos gives a null list.
                    val restoreLoansInCents = response.value.restoreInfos
                        ?.mapNotNull { it.amountInCents?.let { amount -> Cents(amount) } }

                    // The pending-debit text needs a positive total and at least one usable
                    // amount. Anything else falls through to the default state below.
                    if (pendingRestoreAmount != null && pendingRestoreAmount > 0 && restoreLoansInCents != null && restoreLoansInCents.isNotEmpty()) {
                        // Infix `to` binds more loosely than `+`, so the second value is the whole
                        // joined text. For example, formatted amounts A, B and C give "debits"
                        // with "A, B and C", and a single amount A gives "debit" with "A".
                        val pendingRestoreAmountMsgAndString = if (restoreLoansInCents.size == 1) {
                            "debit" to formatMoney(restoreLoansInCents.first())
                        } else {
                            "debits" to restoreLoansInCents.dropLast(1).joinToString { formatMoney(it) } +
                                    " and ${formatMoney(restoreLoansInCents.last())}"
                        }


                        val bodyString = SpannableString("Please note that your pending ${pendingRestoreAmountMsgAndString.first} of ${pendingRestoreAmountMsgAndString.second} will still go through to your ${bankConnectionData.accNo} ${bankConnectionData.bankAccName} bank account.")
                        // The same amounts text built into the sentence is handed to setBoldSpan.
                        bodyString.setBoldSpan(pendingRestoreAmountMsgAndString.second)

                        _state.value = BankConnectionRevokeViewState(loading = false,
                            loadingText = R.string.disconnect_bank_account,
                            title = R.string.reason_to_retain_account_title,
                            bodyText1 = bodyString,
                            bodyText2 = R.string.reason_to_retain_account,
                            buttonText1 = R.string.yes_keep_my_bank_account,
                            buttonText2 = R.string.no_disconnect_my_bank_account
                        )
                        trackConfirmationScreen(pendingRestoreAmount)
                        // Returning here keeps the default state below from overwriting the state
                        // just set.
                        return@launch
                    }
                }

                is Try.Failure -> Unit
            }

            _state.value = BankConnectionRevokeViewState(loading = false,
                loadingText = R.string.disconnect_bank_account,
                title = R.string.reason_to_delete_account_online_profile_title,
                bodyText1 = SpannableString("Disconnecting your ${bankConnectionData.accNo} ${bankConnectionData.bankAccName} bank account will stop you from being able to properly use ExampleApp."),
                bodyText2 = R.string.reason_to_delete_account_online_profile,
                buttonText1 = R.string.yes_keep_my_bank_account,
                buttonText2 = R.string.no_disconnect_my_bank_account
            )
            trackConfirmationScreen(null)
        }

    }

    fun deleteBankConnection() {
        viewModelScope.launch {
            when (repo.deleteBankConnection(bankConnectionData.bankConnId)) {
                is Try.Success -> {
                    // If the status refresh fails, that failure is ignored, and the deletion still
                    // counts as successful.
                    repo.getUserStatus().getOrNull()?.let {
                        UserStatusUtil.processLatestUserStatusResponse(it)
                    }
                    _event.setSingleEventValue(BankConnectionRevokeEvent.DeleteSuccess)
                }

                else -> {
                    _event.setSingleEventValue(BankConnectionRevokeEvent.DeleteFailure)
                }
            }
        }
    }

}
