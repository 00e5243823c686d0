/*
 * Drives the add-tip screen: it keeps the screen's state in the SavedStateHandle and sends
 * one-shot events to the UI. A submit first asks for confirmation when the user has never tipped.
 * It then deposits into the tip jar and updates the shared user model. If the tip's privacy choice
 * differs from the user's setting, it also updates that setting before reporting success. Every
 * finished request emits HideLoading before its final Success or error event.
 */
package com.landemex.savings.addtip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.savings.models.TipJar
import com.landemex.savings.models.mappings.toSavingsError
import com.landemex.savings.models.mappings.toTipJar
import com.landemex.savings.models.mappings.toUserBalance
import com.landemex.savings.utils.SavingsUserModel
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.RalvorioCompletedSavingsManualDepositParameters
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.SavingsApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.DepositToStandardTipJarRequest
import com.welmetor.swagger_v2.model.DepositToStandardTipJarResponse
import com.welmetor.swagger_v2.model.UpdateSavingsUserSettingsRequest
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.tools.analytics.AnalyticsTracker

import kotlinx.coroutines.launch

class AddTipViewModel(
    private val tipJar: TipJar,
    private val amount: Cents,
    private val fromQuickTip: Boolean,
    private val savedStateHandle: SavedStateHandle,
    private val savingsUserModel: SavingsUserModel,
    private val savingsApi: SavingsApi,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Used whenever the saved handle has no "state" yet; public by default unless the user is
     * private.
     */
    private val initialState = AddTipViewState(
        tipAmount = amount,
        isPublic = !savingsUserModel.isPrivateUser
    )

    /**
     * Writes through the state setter reach this LiveData, because both use the same "state" key.
     */
    val stateLiveData: LiveData<AddTipViewState> = savedStateHandle.getLiveData("state", initialState)
    private val _eventsLiveData: MutableLiveData<SingleEvent<AddTipEvent>> = MutableLiveData()
    internal val eventsLiveData: LiveData<SingleEvent<AddTipEvent>> = _eventsLiveData

    private var state: AddTipViewState
        get() = savedStateHandle["state"] ?: initialState
        set(newState) {
            savedStateHandle["state"] = newState
        }

    fun updateMessageCharacterCount(length: Int) {
        // For example, 201 characters sets the error flag and 200 clears it.
        state = state.copy(characterCount = length, characterMaxErrorShown = length > MAX_CHARACTER_COUNT)
    }

    fun submitQuickMessage(quickMessage: String) = setTipJarEvent(AddTipEvent.SetQuickMessage(quickMessage))

    fun submit(text: String?, isConfirmed: Boolean = false) {
        // The first tip only emits a confirmation event; a later call with isConfirmed = true goes
        // on to deposit.
        if (!savingsUserModel.hasMadeFirstTip && !isConfirmed) {
            setTipJarEvent(AddTipEvent.ShowConfirmation(amount, tipJar, text ?: "", fromQuickTip))
            return
        }

        // Set before the deposit is sent, whatever the deposit's outcome.
        savingsUserModel.hasMadeFirstTip = true

        setTipJarEvent(AddTipEvent.ShowLoading)

        viewModelScope.launch {
            // Read when the coroutine runs, so the latest togglePublic choice is used.
            val isPrivate = !state.isPublic
            val request = DepositToStandardTipJarRequest(
                tipJar.tipJarId,
                amount.value,
                isPrivate,
                text ?: ""
            )
            val result = savingsApi.deposit(request)
            when (result) {
                is ApiResponse.Success -> {
                    // On success the payload is treated as a deposit response.
                    val response = result.data as DepositToStandardTipJarResponse
                    savingsUserModel.updateTipJar(response.tipJar.toTipJar())
                    savingsUserModel.tipsThisSession += 1
                    // Only update the user's privacy setting when this tip's choice differs from it
                    if (savingsUserModel.isPrivateUser == request.isPrivate) {
                        onSuccess()
                    } else {
                        updateUsersPrivacySettings(isPrivate)
                    }
                    // Runs only after onSuccess or the awaited privacy update, so the Success
                    // event is emitted before the balances change.
                    savingsUserModel.userBalances = response.savingsUserBalanceTotals.toUserBalance()
                }
                is ApiResponse.Error -> {
                    // The error event follows HideLoading.
                    hideLoading()
                    setTipJarEvent(AddTipEvent.Error(result.error.toSavingsError(true)))
                }
            }
        }
    }

    /**
     * Runs after the deposit has already succeeded, so a failure here reports PrivacyUpdateError
     * with the amount, not a deposit error.
     */
    suspend fun updateUsersPrivacySettings(isPrivate: Boolean) {
        val request = UpdateSavingsUserSettingsRequest(isPrivate)
        val result = savingsApi.updateSavingsUserSettings(request)
        when (result) {
            is ApiResponse.Success -> {
                // The local setting changes only once the server accepts it.
                savingsUserModel.isPrivateUser = isPrivate
                onSuccess()
            }
            is ApiResponse.Error -> {
                hideLoading()
                setTipJarEvent(AddTipEvent.PrivacyUpdateError(result.error.toSavingsError(), amount))
            }
        }
    }

    private fun onSuccess() {
        // Logs the deposit as QuickTip or Custom, with the amount in dollars.
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.RalvorioCompletedSavingsManualDeposit,
            RalvorioCompletedSavingsManualDepositParameters(
                if (fromQuickTip) {
                    RalvorioCompletedSavingsManualDepositParameters.Type.QuickTip
                } else {
                    RalvorioCompletedSavingsManualDepositParameters.Type.Custom
                },
                amount.toDollars()
            )
        )
        hideLoading()
        setTipJarEvent(AddTipEvent.Success(amount))
    }

    /**
     * Flips visibility in the saved state; submit reads it at deposit time.
     */
    fun togglePublic() = state.copy(isPublic = !state.isPublic).let { state = it }

    private fun hideLoading() {
        setTipJarEvent(AddTipEvent.HideLoading)
    }

    private fun setTipJarEvent(value: AddTipEvent) {
        _eventsLiveData.setSingleEvent(value)
    }

    interface Factory {
        /**
         * Takes only the per-screen arguments for one view model.
         */
        fun create(tipJar: TipJar, amount: Cents, fromQuickTip: Boolean, savedStateHandle: SavedStateHandle): AddTipViewModel
    }

    companion object {
        /**
         * Counts above this value set characterMaxErrorShown.
         */
        const val MAX_CHARACTER_COUNT = 200
    }
}
