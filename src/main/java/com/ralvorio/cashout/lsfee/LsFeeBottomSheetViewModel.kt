/*
 * Backs a bottom sheet where the user picks a cash-out transfer speed. It collects the lightning
 * speed settings, builds the speed options from the DTO and debit card status, and publishes them
 * through a Loadable state flow exposed as LiveData. Item selection rewrites the selected option,
 * footer text and confirm-button state in that shared flow, and one-shot actions go out through
 * singleEvents. For the debit card round trip, enterDebitCardScreen must run before
 * reloadUiIfCardIsUploaded: the first saves the current card status and the second forces a
 * refresh and emits an event if that status changed.
 */
package com.ralvorio.cashout.lsfee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.toVerificationStatus
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LsFeeBottomSheetViewModel @AssistedInject constructor(
    @Assisted
    internal val lsFeeDto: LsFeeDto,
    private val lsFeeDataModel: LsFeeDataModel,
    internal val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val firstCashoutConfigVars: FirstCashoutConfigVars,
    internal val cashOutReceiptUtil: CashOutReceiptUtil,
    internal val analyticsTracker: LsFeeTransferMethodAnalyticsTracker,
    private val loggerManager: LoggerManager,
    private val lightningSpeedSettingsDataSource: GetLightningSpeedSettingsCachedDataSource
) : ViewModel() {

    /**
     * Defaults to 0L when the flow data has no receive date; it is only passed to
     * buildTransferSpeedOptions.
     */
    private val receiveDate: Long = lsFeeDto.cashoutFlowData.receiveDate ?: 0L

    /**
     * Stays Loading until the first successful settings emission, so every reader either checks
     * for Success or waits for it.
     */
    private val uiState: MutableStateFlow<Loadable<LsFeeViewState>> = MutableStateFlow(Loadable.Loading())

    init {
        viewModelScope.launch {
            // Only Success results pass; any other result is ignored, so uiState keeps its
            // previous value, Loading at first.
            lightningSpeedSettingsDataSource.state
                .filter { it is Result.Success<*> }
                .map {
                    val debitCard = (it as Result.Success<DebitCardResponseModel>).data
                    // A card with no status is treated as DebitCardVerificationStatus.None.
                    val debitCardStatus = debitCard.cardStatus?.toVerificationStatus()
                        ?: DebitCardVerificationStatus.None
                    val cashOutCents = lsFeeDto.cashOutCents
                    val lightningSpeedFeeInfo = getLightningSpeedFeeInfo()

                    val transferSpeedList = cashOutReceiptUtil.buildTransferSpeedOptions(
                        cashOutCents,
                        lightningSpeedFeeInfo,
                        debitCardStatus,
                        false,
                        lsFeeDto.cashoutFlowData.isRtpAvailable,
                        receiveDate,
                        lsFeeDto.isEnrolledInGoPass,
                        lsFeeDto.isE28Enabled
                    )

                    // Each settings emission rebuilds the state from scratch, so a refresh resets
                    // the selection to None and disables the primary button again.
                    val viewState = LsFeeViewState(
                        primaryButtonEnabled = false,
                        itemsContent = transferSpeedList,
                        selectedOption = LsFeeClickedOption.None,
                        isLightningButtonIconVisible = false,
                        isEnrolledInGoPass = lsFeeDto.isEnrolledInGoPass,
                        isInGoPassFreeVariant = lsFeeDto.isInFreeVariantGoPass,
                        debitCardStatus = debitCardStatus
                    )
                    // The cast widens the Success to Loadable so collect can assign it to uiState.
                    Result.Success(viewState) as Loadable<LsFeeViewState>
                }
                .collect { uiState.value = it }
        }
    }

    /**
     * asLiveData collects uiState only while the LiveData has active observers.
     */
    val viewStateLiveData = uiState.asLiveData()

    /**
     * Written here through setSingleEventValue; the UI observes only the read-only events view
     * below.
     */
    internal val singleEvents = MutableLiveData<SingleEvent<LsFeeEvent>>()
    val events: LiveData<SingleEvent<LsFeeEvent>> = singleEvents

    /**
     * Set by enterDebitCardScreen and read by reloadUiIfCardIsUploaded to detect a status change.
     */
    private var debitCardStatusName: String? = null
    private var debitCardScreenEntered = false

    /**
     * Returns true when the selection must not update the view state: when a warning is shown,
     * or when Instant is picked while lightning speed is unavailable (unless E28 is enabled).
     */
    private suspend fun shouldSkipItemSelection(
        showWarningIfNeeded: Boolean,
        clickedOption: LsFeeClickedOption
    ): Boolean {
        // When E28 is enabled or a warning is shown, the result is simply showWarningIfNeeded, so
        // E28 never blocks Instant by itself.
        val shouldBlockStandardClickBecauseIsE28 = lsFeeDto.isE28Enabled
        return if (shouldBlockStandardClickBecauseIsE28 || showWarningIfNeeded) {
            showWarningIfNeeded
        } else {
            // Example: E28 off, no warning, RTP unavailable and card Pending: Instant gives true
            // and is skipped, while Standard gives false.
            val shouldBlockInstantClick =
                !isLightningSpeedEnabled() && clickedOption == LsFeeClickedOption.Instant
            shouldBlockInstantClick
        }
    }

    /**
     * Non-suspending snapshot; returns null and logs a debug message while the state is not
     * Success.
     */
    fun getSuccessViewState() = uiState.value.let {
        if (it !is Result.Success<*>) {
            loggerManager.logDebug(
                "Attempting to fetch LsFeeViewState in a non Result.Success state",
                emptyList()
            )
            return@let null
        }
        return@let (it as Result.Success<LsFeeViewState>).data
    }

    /**
     * A StateFlow never completes, so this suspends until uiState holds a Success and then returns
     * its data.
     */
    private suspend fun getCurrentStateData() = uiState
        .filter { it is Result.Success<*> }
        .map { it as Result.Success<LsFeeViewState> }
        .firstOrNull()?.data

    /**
     * Falls back to a Standard fee with zero standard and actual fees and no tiers when the flow
     * data carries no lightning speed info.
     */
    internal fun getLightningSpeedFeeInfo(): LightningSpeedFeeInfo {
        return lsFeeDto.cashoutFlowData.lightningSpeedStatusInfo ?: LightningSpeedFeeInfo(
            type = "Standard",
            discountedLsReason = null,
            standardFeeInCents = Cents(0),
            actualFeeInCents = Cents(0),
            tiers = emptyList()
        )
    }

    suspend fun isLightningSpeedEnabled(): Boolean {

        // RTP availability alone enables lightning speed; otherwise a Verified debit card in the
        // current state is required.
        if (lsFeeDto.cashoutFlowData.isRtpAvailable) return true

        val lsFeeViewState = getCurrentStateData()

        return when (lsFeeViewState?.debitCardStatus) {
            DebitCardVerificationStatus.Verified -> true
            else -> false
        }
    }

    fun enterDebitCardScreen() {
        viewModelScope.launch {
            debitCardScreenEntered = true
            // The status name is saved so the value after the user returns can be compared with
            // it.
            getCurrentStateData().let {
                debitCardStatusName = it?.debitCardStatus?.name
            }
            singleEvents.setSingleEventValue(LsFeeEvent.ClickedUploadDebitCard)
        }
    }

    fun onItemSelected(
        lsFeeClickedOption: ActivationRequest.UserTransferSpeedPreference,
        showWarningIfNeeded: Boolean
    ) {
        viewModelScope.launch {
            // Maps by the preference's value string; any value other than Standard or Instant
            // becomes None.
            val currentClickedOption = when (lsFeeClickedOption.value) {
                ActivationRequest.UserTransferSpeedPreference.Standard.value -> LsFeeClickedOption.Standard
                ActivationRequest.UserTransferSpeedPreference.Instant.value -> LsFeeClickedOption.Instant
                else -> LsFeeClickedOption.None
            }

            if (shouldSkipItemSelection(showWarningIfNeeded, currentClickedOption)) {
                return@launch
            }

            val data = getSuccessViewState()

            val cardStatus = data?.debitCardStatus

            // The footer is empty when a warning is shown, Standard is chosen, or Instant is
            // chosen without a Verified card. Otherwise it depends on the first cashout state, so
            // Instant with a Verified card and GOOD_TO_GO uses the good-to-go content and link
            // text.
            val (footerContent, clickableText) = if (showWarningIfNeeded ||
                currentClickedOption == LsFeeClickedOption.Standard ||
                (
                        currentClickedOption == LsFeeClickedOption.Instant &&
                                (cardStatus != DebitCardVerificationStatus.Verified)
                        )
            ) {
                Pair("", "")
            } else if (lsFeeDto.cashoutFlowData.firstCashoutState == FirstCashoutUiState.GOOD_TO_GO) {
                Pair(
                    firstCashoutConfigVars.transferOutTransferMethodFooterContentGoodToGo,
                    firstCashoutConfigVars.transferMethodFooterLinkText
                )
            } else if (lsFeeDto.cashoutFlowData.firstCashoutState.isPending()) {
                Pair(
                    firstCashoutConfigVars.transferOutTransferMethodFooterContentPending,
                    firstCashoutConfigVars.transferMethodFooterLinkText
                )
            } else {
                // Any state that is neither GOOD_TO_GO nor pending uses the data model's default
                // footer.
                Pair(
                    lsFeeDataModel.transferMethodFooterContent,
                    lsFeeDataModel.transferMethodFooterClickableText
                )
            }

            // update leaves a non-Success value unchanged, so a selection made while loading is
            // dropped.
            uiState.update { value ->
                if (value is Result.Success<*>) {
                    val viewState = (value as Result.Success<*>).data as LsFeeViewState
                    // The button is enabled only with no warning, a non-None option, and a
                    // matching item whose canItemControlConfirmButtonAvailability is true. An item
                    // matches when its transferMethod is the preference entry whose name equals
                    // the option's name, falling back to Standard; if no item matches, the button
                    // stays disabled.
                    Result.Success(
                        viewState.copy(
                            selectedOption = currentClickedOption,
                            footer = footerContent,
                            primaryButtonEnabled = if (showWarningIfNeeded) false else currentClickedOption != LsFeeClickedOption.None && getSuccessViewState()?.itemsContent?.firstOrNull { it.transferMethod == ActivationRequest.UserTransferSpeedPreference.entries.firstOrNull { e -> e.name == currentClickedOption.name } ?: ActivationRequest.UserTransferSpeedPreference.Standard }?.canItemControlConfirmButtonAvailability
                                ?: false,
                            clickableLinkPart = clickableText,
                            isLightningButtonIconVisible = if (showWarningIfNeeded) false else currentClickedOption == LsFeeClickedOption.Instant,
                        )
                    )
                } else value
            }
        }
    }

    fun clickedRalvorioTerms() {
        singleEvents.setSingleEventValue(LsFeeEvent.ClickedRalvorioTerms)
    }

    /**
     * Does nothing unless enterDebitCardScreen ran first; it then forces a settings refresh so the
     * rebuilt state picks up a new card status.
     */
    fun reloadUiIfCardIsUploaded() {
        viewModelScope.launch {

            if (debitCardScreenEntered)
                lightningSpeedSettingsDataSource.refresh(forceRefresh = true)

            if (!debitCardScreenEntered) return@launch

            val oldDebitCardStatus = debitCardStatusName

            // Compares the saved name with the status in the current Success state; any
            // difference, including to or from null, emits DebitCardStateIsChanged.
            getCurrentStateData().let { lsFeeViewState ->
                val newDebitCardStatus = lsFeeViewState?.debitCardStatus?.name

                if (oldDebitCardStatus != newDebitCardStatus) {
                    singleEvents.setSingleEventValue(LsFeeEvent.DebitCardStateIsChanged)
                }
            }
        }
    }

    fun trackScreenViewed() {
        viewModelScope.launch {

            // Waits for a Success state, then reports the cash-out amount, the number of speed
            // options and the card status.
            getCurrentStateData()?.let {
                analyticsTracker.trackUserViewedCashoutScreen(
                    cashOut = lsFeeDto.cashOutCents,
                    transferMethodCount = it.itemsContent.size,
                    debitCardVerificationStatus = it.debitCardStatus
                )
            }
        }
    }

    /**
     * Lets Dagger build the ViewModel with the per-screen LsFeeDto supplied at creation time while
     * the other dependencies are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(lsFeeDto: LsFeeDto): LsFeeBottomSheetViewModel
    }
}
