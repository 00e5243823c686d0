/*
 * Builds the state for a fullscreen screen where the user picks a cash-out transfer speed, such as
 * instant or standard, and records that choice. The state flow combines the cached lightning-speed
 * settings, which carry the debit card status, with the product list. It turns them into a
 * Loadable of two speed options plus banners, text overrides and a weekend warning. onLoad only
 * asks the settings source to refresh, and state recomputes when that source emits.
 * trackConfirmation and onAddDebitCard write to prefs and the repository, emit a single event
 * through singleEvents (exposed read-only as events) and send analytics through trackEvent.
 */
package com.ralvorio.cashout.redesign.transfermethods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.cashout.lsfee.data.findStandardOption
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.transfermethods.data.FullscreenTransferSpeedOptionsEvents
import com.ralvorio.cashout.redesign.transfermethods.data.VerticalStackFirstOption
import com.ralvorio.cashout.usecases.AchWarningBannerResult
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase
import com.ralvorio.cashout.utils.formatCashOutAmount
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.mutableStateIn
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The dto is supplied per screen through the assisted Factory, and all other dependencies are
 * injected. Every computation below reads cash-out amount, flags and flow data from that dto.
 */
class FullscreenTransferSpeedOptionsViewModel @AssistedInject constructor(
    @Assisted internal val dto: LsFeeDto,
    internal val lsFeeDataModel: LsFeeDataModel,
    private val cashoutPrefs: CashOutSharedPrefs,
    internal val lsFeeDataRepository: LsFeeCachedDataRepository,
    internal val cashoutReceiptUtil: CashOutReceiptUtil,
    private val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
    private val fullscreenCashoutTrackerFactory: FullscreenCashoutTracker.Factory,
    internal val verticalTransferSpeedConfigVars: VerticalTransferSpeedConfigVars,
    internal val cashoutE70ConfigVars: CashoutE70ConfigVars,
    private val lsSocialProofConfigVars: LsSocialProofConfigVars,
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    private val productRepository: ProductRepository,
    private val getAchWarningBannerUseCase: GetAchWarningBannerUseCase,
) : ViewModel() {

    /**
     * Created once from the dto's enrollment flag and standard service fee; trackEvent appends its
     * cashOutLinkContext to every analytics event this view model sends.
     */
    internal val tracker = fullscreenCashoutTrackerFactory.create(
        CashOutLinkAnalyticsContext(
            isEnrolled = dto.cashoutFlowData.isCashOutLinkEnrolled,
            serviceFeeInCents = dto.cashoutFlowData.cashoutServiceFeeInfo?.standardFeeInCents,
        )
    )
    /**
     * Falls back to 0 when the dto has no receive date; the same value feeds
     * buildTransferSpeedOptions and the banner use case's epochSeconds.
     */
    internal val receiveDate = dto.cashoutFlowData.receiveDate ?: 0L

    /**
     * Written by the event handlers with setSingleEventValue; the UI observes it through the
     * read-only events property.
     */
    val singleEvents: MutableLiveData<SingleEvent<FullscreenTransferSpeedOptionsEvents>> = MutableLiveData()
    internal var hasLoaded = false

    /**
     * Recomputed each time either upstream flow emits, and starts as Loading through
     * mutableStateIn on viewModelScope, so collectors see Loading before the first combination.
     */
    val state: MutableStateFlow<Loadable<TransferSpeedOptionsState>> = combine(
        getLightningSpeedSettingsCachedDataSource.state,
        productRepository.getLoadableProducts(),
    ) { debitCardResult, productsLoadable ->
            val enrolledProducts = productsLoadable.valueOrNull()
            // Enrollment for the text overrides comes from the product stream, not the dto, so
            // while products are loading or have failed, valueOrNull is null and all four
            // overrides stay null.
            val isCashOutLinkEnrolled = enrolledProducts?.isCashOutLinkEnrolled == true
            val overrides = CashOutLinkOverrides(
                titleOverride = if (isCashOutLinkEnrolled) cashOutLinkConfigVars.copyText32 else null,
                legalTextOverride = if (isCashOutLinkEnrolled) cashOutLinkConfigVars.copyText26 else null,
                legalLinkTextOverride = if (isCashOutLinkEnrolled) cashOutLinkConfigVars.copyText38 else null,
                legalLinkUrlOverride = if (isCashOutLinkEnrolled) cashOutLinkConfigVars.copyText45 else null,
            )
            // Only the debit card result picks the outcome: a value gives Success, a Failure is
            // passed on with its error, anything else is Loading. A failed product load never
            // fails the whole state.
            val debitCardModel = debitCardResult.valueOrNull()
            when {
                debitCardModel != null -> {
                    // The screen always opens with nothing selected; effectiveSelectedOption is
                    // this same None, so the weekend warning is resolved for None.
                    val defaultSelectedOption = LsFeeOption.None
                    val cashOutAmount = dto.cashOutCents
                    val lightningSpeedInfo = getLightningSpeedFeeInfo()
                    val cardStatus = debitCardModel.cardStatus
                    // Both Rejected and Error map to Rejected, so the UI cannot tell them apart; a
                    // null card status passes a null verification status to the option builder.
                    val verificationStatus = when (cardStatus) {
                        DebitCardResponseModel.CardStatusModel.Pending -> DebitCardVerificationStatus.Processing
                        DebitCardResponseModel.CardStatusModel.Approved -> DebitCardVerificationStatus.Verified
                        DebitCardResponseModel.CardStatusModel.Rejected -> DebitCardVerificationStatus.Rejected
                        DebitCardResponseModel.CardStatusModel.NoCard -> DebitCardVerificationStatus.None
                        DebitCardResponseModel.CardStatusModel.Error -> DebitCardVerificationStatus.Rejected
                        null -> null
                    }

                    // Arguments are positional, apart from the last, so their order must match
                    // buildTransferSpeedOptions; the fourth is always false here.
                    val feeOptions = cashoutReceiptUtil.buildTransferSpeedOptions(
                        cashOutAmount,
                        lightningSpeedInfo,
                        verificationStatus,
                        false,
                        dto.cashoutFlowData.isRtpAvailable,
                        receiveDate,
                        dto.isEnrolledInGoPass,
                        dto.isE28Enabled,
                        enableAchTextChanges = cashoutE70ConfigVars.enabled,
                    )

                    // Pending counts either from the server status or from the dto flag, so a card
                    // just added can show as pending before the settings reflect it.
                    val isPendingDebitCard = cardStatus == DebitCardResponseModel.CardStatusModel.Pending
                            || dto.showDebitPendingVerificationSubtitle
                    val isDebitCardRejected = cardStatus == DebitCardResponseModel.CardStatusModel.Rejected
                    val e28SubtitleRes = if (dto.isE28Enabled) R.string.lightningSpeedFee_transferOptions_subtitle_E28 else null
                    // The !! means feeOptions must contain both an instant and a standard option;
                    // if either is missing, a NullPointerException is thrown inside the combine
                    // block.
                    val instantWithSubtitle = feeOptions.copyInstantOptionWithExtras(extras = e28SubtitleRes)!!
                    val standardOption = feeOptions.findStandardOption()!!
                    val standardSpeedOption = standardOption.toTransferSpeedOption()
                    // For example, RTP off, verification not available and card pending gives
                    // true; RTP on gives false whatever the card state.
                    val isAvailableButNotRtp = !instantWithSubtitle.isRtpEnabled
                            && (instantWithSubtitle.isDebitCardVerificationAvailable || isPendingDebitCard)
                    // Same as isAvailableButNotRtp but also requires E28 off; it drives
                    // showDebitCardBanner, while the state's lightningSpeedEligible field receives
                    // isAvailableButNotRtp.
                    val lightningSpeedEligible = !dto.isE28Enabled && isAvailableButNotRtp
                    val lightningSpeedOption = instantWithSubtitle.toTransferSpeedOption()
                    val effectiveSelectedOption = defaultSelectedOption

                    val warning = checkWeekendWarning(
                        selectedOption = effectiveSelectedOption,
                        lightningSpeedEnabled = lightningSpeedOption.enabled,
                    )

                    // The badge needs the config switch on, an enabled instant option and a low
                    // enough activation count. For example, with a max of 3, a count of 3 shows it
                    // and 4 hides it.
                    val showLsSocialProof = lsSocialProofConfigVars.isEnabled
                            && lightningSpeedOption.enabled
                            && dto.cashoutFlowData.committedActivationCount <= lsSocialProofConfigVars.maxEligibleCommittedActivationCount2
                    val lsSpeedBadgeText = if (showLsSocialProof) lsSocialProofConfigVars.badgeText2 else null
                    // VerticalStackFirstOption.valueOf throws IllegalArgumentException when the
                    // configured firstOption string is not an enum constant name; the same lookup
                    // runs again in trackConfirmation.
                    val optionsState = TransferSpeedOptionsState(
                        lightningSpeedOption = lightningSpeedOption,
                        standardSpeedOption = standardSpeedOption,
                        selectedOption = effectiveSelectedOption,
                        lightningSpeedEligible = isAvailableButNotRtp,
                        showDebitCardBanner = lightningSpeedEligible,
                        isDebitCardBeingVerified = isPendingDebitCard,
                        isDebitCardRejected = isDebitCardRejected,
                        areOptionsAlignedVertically = verticalTransferSpeedConfigVars.enabled,
                        verticalStackFirstOption = VerticalStackFirstOption.valueOf(verticalTransferSpeedConfigVars.firstOption),
                        isE28Enabled = dto.isE28Enabled,
                        isCashoutE70Enabled = cashoutE70ConfigVars.enabled,
                        lightningSpeedBadgeText = lsSpeedBadgeText,
                        screenTitleOverride = overrides.titleOverride,
                        subtitleOverride = if (cashoutE70ConfigVars.enabled) cashoutE70ConfigVars.transferSpeedTitle else null,
                        legalTextOverride = overrides.legalTextOverride,
                        legalLinkTextOverride = overrides.legalLinkTextOverride,
                        legalLinkUrlOverride = overrides.legalLinkUrlOverride,
                        showWeekendWarning = warning.shouldShow,
                        weekendWarningText = warning.text,
                        lightningSpeedSubtitleResOverride = if (dto.showDebitPendingVerificationSubtitle) R.string.move_money_lightspeed_added_awaiting_verification_transfer_options else null,
                    )
                    // Wrapped as Success so the result matches the Loadable type of the Failure
                    // and Loading branches.
                    Result.Success(optionsState)
                }
                debitCardResult is Result.Failure -> {
                    Result.Failure(debitCardResult.error)
                }
                else -> {
                    Loadable.Loading()
                }
            }
        }
        .mutableStateIn(viewModelScope, Loadable.Loading())

    val events: LiveData<SingleEvent<FullscreenTransferSpeedOptionsEvents>> = singleEvents

    /**
     * Returns at once. Refreshed data reaches the screen only through the source's state flow,
     * which state already combines; forceRefresh is passed through unchanged.
     */
    fun onLoad(forceRefresh: Boolean) {
        viewModelScope.launch {
            getLightningSpeedSettingsCachedDataSource.refresh(forceRefresh = forceRefresh)
        }
    }

    // region Business Logic
    internal fun checkWeekendWarning(
        selectedOption: LsFeeOption,
        lightningSpeedEnabled: Boolean,
    ): WeekendWarningResult {
        // The instant option's enabled flag is passed as isAchEligible. A Show result carries its
        // warning text, and Hidden maps to no warning and null text.
        return when (val result = getAchWarningBannerUseCase.resolveBanner(
            selectedOption = selectedOption,
            isAchEligible = lightningSpeedEnabled,
            epochSeconds = receiveDate,
        )) {
            is AchWarningBannerResult.Show -> WeekendWarningResult(
                shouldShow = true,
                text = result.warningText,
            )
            is AchWarningBannerResult.Hidden -> WeekendWarningResult(
                shouldShow = false,
                text = null,
            )
        }
    }
    // endregion

    // region Event Handlers
    fun trackConfirmation(state: TransferSpeedOptionsState) {
        // Fees are recomputed from the dto and getLightningSpeedFeeInfo rather than read from the
        // passed state, so the free flag follows the dto's fee info.
        val cashOutAmount = dto.cashOutCents
        val lightningSpeedInfo = getLightningSpeedFeeInfo()
        // Only the actual fee from calculateFees is used. The cash-out counts as free when it is
        // exactly zero cents.
        val (_, tax) = cashoutReceiptUtil.calculateFees(
            feeInfo = lightningSpeedInfo,
            cashoutAmount = cashOutAmount,
        )
        val isFree = tax.value == 0

        // Inside with, saveOption and saveFees resolve to the repository, while cashoutPrefs is
        // still this view model's field.
        with(lsFeeDataRepository) {
            cashoutPrefs.isLsFeeCashoutFree = isFree
            saveOption(state.selectedOption.name)

            // Only an Instant selection saves that option's standard and actual fees; Standard or
            // None saves zero for both.
            val feeCents = if (state.selectedOption == LsFeeOption.Instant) {
                val standardFee = state.lightningSpeedOption.standardFee
                val actualFee = state.lightningSpeedOption.actualFee
                FeeCents(standardFee, actualFee)
            } else {
                FeeCents(Cents(0), Cents(0))
            }

            saveFees(feeCents)
        }

        // The confirmation event is posted before analytics, so navigation does not wait on
        // tracking.
        singleEvents.setSingleEventValue(FullscreenTransferSpeedOptionsEvents.UserConfirmedOption)

        // Besides the fixed keys, isAchWarningBannerShown is added only when the banner was shown;
        // otherwise the key is absent rather than false.
        trackEvent(
            buttonName = "Confirm",
            properties = mutableMapOf<String, Any>(
                "cashoutAmount" to dto.cashOutCents.formatCashOutAmount(),
                "optionSelected" to state.selectedOption.name,
                "display" to if (verticalTransferSpeedConfigVars.enabled) "stacked" else "sideBySide",
                "firstOption" to VerticalStackFirstOption.valueOf(verticalTransferSpeedConfigVars.firstOption).value,
            )
                .apply {
                    if (state.showWeekendWarning) {
                        put("isAchWarningBannerShown", true)
                    }
                }
        )
    }

    /**
     * Saves the dto's last known verification status name, or an empty string when there is none,
     * before tracking and posting the upload-card event.
     */
    fun onAddDebitCard() {
        val lastStatus = dto.cashoutFlowData.debitCardVerificationStatus?.name ?: ""
        cashoutPrefs.lastDebitCardStatus = lastStatus
        trackEvent(buttonName = "Add Debit Card")
        singleEvents.setSingleEventValue(FullscreenTransferSpeedOptionsEvents.ClickedUploadDebitCard)
    }

    // region Internal
    private fun getLightningSpeedFeeInfo(): LightningSpeedFeeInfo {
        // When the dto carries no lightning-speed info, a fallback is built with
        // DEFAULT_VEHICLE_TYPE_NAME, zero cents for both amounts and an empty list. With that
        // fallback, trackConfirmation's fee check comes from these zero amounts.
        return dto.cashoutFlowData.lightningSpeedStatusInfo ?: LightningSpeedFeeInfo(
            DEFAULT_VEHICLE_TYPE_NAME,
            null,
            Cents(0),
            Cents(0),
            emptyList(),
        )
    }

    /**
     * Starts from screenName and buttonName. Caller properties are added after them, so a caller
     * key with the same name replaces the base value, and cash-out link properties from the
     * tracker are added last.
     */
    private fun trackEvent(
        buttonName: String,
        properties: Map<String, Any> = emptyMap(),
    ) {
        val eventProperties = mutableMapOf<String, Any>(
            "screenName" to "LS Fee - Transfer Method - Full Screen",
            "buttonName" to buttonName,
        ).apply {
            putAll(properties)
        }
        eventProperties.putCashOutLinkProperties(tracker.cashOutLinkContext)
        tracker.trackingManager.trackEvent(
            AnalyticsEvent.UserPressedCashoutExperienceButton.value,
            eventProperties,
        )
    }

    internal companion object {
        /**
         * Only used as the vehicle type name of the fallback fee info.
         */
        const val DEFAULT_VEHICLE_TYPE_NAME = "Standard"
    }

    // region Models

    internal data class WeekendWarningResult(
        val shouldShow: Boolean,
        val text: String?,
    )

    /**
     * Each field is null unless the product stream reports cash-out link enrollment, in which case
     * it holds the matching copy from CashOutLinkConfigVars.
     */
    private data class CashOutLinkOverrides(
        val titleOverride: String?,
        val legalTextOverride: String?,
        val legalLinkTextOverride: String?,
        val legalLinkUrlOverride: String?,
    )

    /**
     * Dagger assisted factory: the caller supplies only the dto, and the graph provides every
     * other constructor argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(dto: LsFeeDto): FullscreenTransferSpeedOptionsViewModel
    }
}
