/*
 * Drives a rewards cash-out screen: it tracks where the redeem is in its lifecycle, looks up the
 * user's bank to build a confirmation message, asks the repository to cash out, and turns server
 * failure bodies into a title and message. Observers get all results through LiveData. Redeem
 * state is set directly on the calling thread, while bank state, cash-out success or error, and
 * failure messages are posted from callbacks or background coroutines. The redeem state is saved
 * to and restored from a Bundle. getSpannedContent returns null until setSpannedContent has been
 * called with a bank state.
 */
package com.landemex.models.viewmodel.cahsback

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.globalfunctions.multiLet
import com.landemex.models.RewardsCashoutResponseModel
import com.landemex.models.datamodel.AHBankModel
import com.landemex.models.datamodel.RewardsDataModel
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.repositories.rewards.cashback.RedeemRewardsRepository
import com.landemex.util.AHBankUtils
import com.welmetor.swagger.model.Bank
import com.welmetor.swagger.model.BankConnection
import com.welmetor.swagger_v2.model.RewardsCashoutFailureResponse
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.JsonSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

class RedeemViewModel(private val redeemRewardsRepository: RedeemRewardsRepository,
                      private val serializer: JsonSerializer,
                      private val bankModel: AHBankModel) : StateHandlingBaseViewModel() {
    companion object Factory {
        /**
         * Bundle key under which onSaveViewModelState stores the redeem state and
         * onRestoreViewModelState reads it back.
         */
        private const val keyState = "redeem_state"
    }
    /**
     * Written with setValue in init, setRedeemState and restore, so those writes must happen on
     * the main thread.
     */
    private val redeemStateLiveData = MutableLiveData<RewardsRedeemState>()
    /**
     * Rebuilt on every setSpannedContent call; getSpannedContent returns null before the first
     * one.
     */
    private var spannableConfirmationMessage : SpannableStringBuilder? = null
    protected val redeemBankUIState = MutableLiveData<RedeemBankUIState>()
    protected val _cashOutFailure = MutableLiveData<CashOutFailureMessage>()

    init {
        // Observers see NOT_REDEEMED before any redeem starts; a later restore may replace it,
        // even with null.
        redeemStateLiveData.value =  RewardsRedeemState.NOT_REDEEMED
    }

    val cashoutSuccessResponse = MutableLiveData<RewardsCashoutResponseModel>()
    val cashoutErrorResponse = MutableLiveData<RalvorioException>()
    val cashOutFailure : LiveData<CashOutFailureMessage> = _cashOutFailure
    fun getRedeemState(): LiveData<RewardsRedeemState> {
        return redeemStateLiveData
    }

    fun getRedeemBankState(): LiveData<RedeemBankUIState> {
        return redeemBankUIState
    }

    fun getSpannedContent(): SpannableStringBuilder? {
        return spannableConfirmationMessage
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setRedeemState(newState: RewardsRedeemState) {
        redeemStateLiveData.value = newState
    }

    /**
     * Sets REDEEMING, then suspends on the repository and posts the outcome to either
     * cashoutSuccessResponse or cashoutErrorResponse. The state is not changed after the call, so
     * any move past REDEEMING comes through setRedeemState.
     */
    fun redeemRewards() = viewModelScope.launch {
        setRedeemState(RewardsRedeemState.REDEEMING)
        val response = redeemRewardsRepository.cashOutRewardsBalance()
        if (response is Try.Success) {
            cashoutSuccessResponse.postValue(response.value)
        } else if (response is Try.Failure) {
            cashoutErrorResponse.postValue(response.exception)
        }
    }


    /**
     * Emitted by setupBank and consumed by setSpannedContent to pick which confirmation text to
     * build.
     */
    sealed class RedeemBankUIState {
        data class BankAvailable(val accountName: String, val accountNumber: String) : RedeemBankUIState()
        object BankNotAvailable : RedeemBankUIState()
    }

    fun setSpannedContent(state: RedeemBankUIState) {
        when(state) {
            is RedeemBankUIState.BankAvailable -> {
                val redeemConfirmationMessage = RewardsDataModel.getRedeemConfirmationMessage(state.accountName, state.accountNumber)
                spannableConfirmationMessage = SpannableStringBuilder(redeemConfirmationMessage)
                // Bolds everything from the first occurrence of accountName to the end of the
                // message, so the name and any text after it are bold.
                spannableConfirmationMessage?.setSpan(StyleSpan(BOLD), redeemConfirmationMessage.indexOf(state.accountName), redeemConfirmationMessage.length, SPAN_INCLUSIVE_INCLUSIVE)
            }
            is RedeemBankUIState.BankNotAvailable -> {
                // Without a bank account the message is the fixed completion text, with no
                // styling.
                spannableConfirmationMessage = SpannableStringBuilder(RewardsDataModel.redeemMessageComplete)
            }
        }
    }

    /**
     * Asynchronous: the result arrives later on getRedeemBankState rather than as a return value.
     */
    fun setupBank() {
        bankModel.fetchBankAndConnection(object: AHBankModel.UserBankStatusAvailableCallback {
            override fun onBankDataAvailable(bank: Bank?, bankConnection: BankConnection?) {
                multiLet(bank, bankConnection) { bName, existingBankConnection ->
                    val primaryAccount = AHBankUtils.getPrimaryAccountGivenBankConnection(existingBankConnection)
                    primaryAccount?.let {
                        // substring(3) drops the first three characters of the masked number, so a
                        // seven-character value keeps its last four.
                        redeemBankUIState.postValue(RedeemBankUIState.BankAvailable(bName.name, primaryAccount.maskedAccountNumber!!.substring(3)))
                    }
                } ?: run {
                    // Posted when the multiLet expression yields null, such as when bank or
                    // bankConnection is missing.
                    redeemBankUIState.postValue(RedeemBankUIState.BankNotAvailable)
                }
            }

            override fun onBankDataError(error: RalvorioException) {
                // Any fetch error is shown the same way as having no bank.
                redeemBankUIState.postValue(RedeemBankUIState.BankNotAvailable)
            }

        })
    }

    /**
     * Returns immediately; the mapped message arrives later on cashOutFailure.
     */
    fun setCashOutFailureResponse(response: String?) {
        viewModelScope.launch {
            parseFailureResponse(response)
        }
    }

    /**
     * Runs on the Default dispatcher, which is why setCashOutFailureMessage posts instead of
     * setting the value.
     */
    internal suspend fun parseFailureResponse(response: String?) = withContext(Dispatchers.Default) {
        try {
            val parsedFailureResponse = serializer.deserialize(response, RewardsCashoutFailureResponse::class.java) as RewardsCashoutFailureResponse
            setCashOutFailureMessage(parsedFailureResponse)
        } catch (exception: RalvorioException) {
            setCashOutFailureMessage(null)
        }
    }

    private fun setCashOutFailureMessage(responseData: RewardsCashoutFailureResponse?) {
        // A null response or any reason not listed maps to the generic bank-connection title and
        // message.
        val failureMessage = when(responseData?.failureReason) {
            RewardsCashoutFailureResponse.FailureReasonEnum.TooManyCashouts -> CashOutFailureMessage(RewardsDataModel.getRedeemTooManyCashoutsErrorTitle(), RewardsDataModel.getRedeemTooManyCashoutsErrorMessage())
            // Daily and lifetime limits share one title and differ only in the message.
            RewardsCashoutFailureResponse.FailureReasonEnum.ExceedsDailyCashoutLimit -> CashOutFailureMessage(RewardsDataModel.getRedeemExceedsCashoutLimitErrorTitle(), RewardsDataModel.getRedeemExceedsDailyCashoutLimitErrorMessage())
            RewardsCashoutFailureResponse.FailureReasonEnum.ExceedsLifetimeCashoutLimit -> CashOutFailureMessage(RewardsDataModel.getRedeemExceedsCashoutLimitErrorTitle(), RewardsDataModel.getRedeemExceedsLifetimeCashoutLimitErrorMessage())
            RewardsCashoutFailureResponse.FailureReasonEnum.MultipleSimultaneousCashouts -> CashOutFailureMessage(RewardsDataModel.getRedeemMultipleSimultaneousCashoutsErrorTitle(), RewardsDataModel.getRedeemMultipleSimultaneousCashoutsErrorMessage())
            RewardsCashoutFailureResponse.FailureReasonEnum.FundsTransferFailed -> CashOutFailureMessage(RewardsDataModel.getRedeemFundsTransferFailedErrorTitle(), RewardsDataModel.getRedeemFundsTransferFailedErrorMessage())
            RewardsCashoutFailureResponse.FailureReasonEnum.UnhealthyBankConnection -> CashOutFailureMessage(RewardsDataModel.getRedeemUnhealthyBankConnectionErrorTitle(), RewardsDataModel.getRedeemUnhealthyBankConnectionErrorMessage())
            else -> CashOutFailureMessage(RewardsDataModel.redeemBankConnectionErrorTitle, RewardsDataModel.redeemBankConnectionErrorMessage)
        }
        _cashOutFailure.postValue(failureMessage)
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // The enum is Serializable, so the current state fits in the Bundle; a null Bundle skips
        // saving.
        savedInstanceState?.putSerializable(keyState, redeemStateLiveData.value as Serializable?)
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // The safe cast yields null for a null Bundle or a missing key, which replaces the current
        // state with null rather than NOT_REDEEMED.
        redeemStateLiveData.value =  savedInstanceState?.getSerializable(keyState) as? RewardsRedeemState
    }

    enum class RewardsRedeemState {
        NOT_REDEEMED, REDEEMING, REDEEMED
    }

    data class CashOutFailureMessage (
            var title: String,
            var message: String
    )
}
