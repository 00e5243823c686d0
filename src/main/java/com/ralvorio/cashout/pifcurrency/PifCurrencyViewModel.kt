/*
 * Backs a tip sheet in which a person count picks one of a tip threshold's options, and the chosen
 * tip, in cents, is shown with the cashout amount. The screen state is a PifCurrencyState kept in
 * the SavedStateHandle under KEY_STATE, and the UI observes it through stateLiveData. Every
 * handler reads it with getState() and writes back a modified copy. One-off actions such as
 * dismissing, opening a custom tip, banners and completing the tip go out as SingleEvent values on
 * events. Tapping to complete can first run a debit-card check, so the completion event is sent
 * only after that check and any wait it imposes.
 */
package com.ralvorio.cashout.pifcurrency

import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.pifcurrency.usecase.GetCashoutIntentBannerTextUseCase
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase
import com.ralvorio.cashout.redesign.tip.toTipScreenState
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.ui.util.formatCents
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The four assisted values (saved state, dto and the two flow flags) are passed through
 * Factory.create when the view model is built. The other parameters are injected.
 */
class PifCurrencyViewModel @AssistedInject constructor(
    // Dependencies
    @Assisted private val savedStateHandle: SavedStateHandle,
    @Assisted private val dto: PifCurrencyDto,
    @Assisted private val isSignUpFunnel: Boolean,
    @Assisted isLegacyHalfSheetFlow: Boolean,
    private val transferOutConfigVars: TransferOutConfigVars,
    private val pifCurrencySubthresholdsDataModel: PifCurrencySubthresholdsDataModel,
    private val getPifCurrencySubthresholdsTipIncrementsUseCase: GetPifCurrencySubthresholdsTipIncrementsUseCase,
    private val pifCurrencyRepo: PifCurrencyRepository,
    private val pifCurrencyIcons: List<PifCurrencyChainIcon>,
    showUpsellBannerUseCase: ShowUpsellBannerUseCase,
    private val getCashoutIntentBannerTextUseCase: GetCashoutIntentBannerTextUseCase,
    private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val lsFeeDatamodel: LsFeeDataModel,
    internal val transferOutAnalytics: TransferOutAnalytics,
    private val tipThresholdsUtil: TipThresholdsUtil,
    private val cashoutE32ConfigVars: CashoutE32ConfigVars,
    private val cashoutE17ConfigVars: CashoutE17ConfigVars,
    private val lightningSpeedRepository: LightningSpeedRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
    private val clockProvider: ClockProvider,
    private val stateCashoutComplianceConfigVars: StateCashoutComplianceConfigVars,
) : ViewModel() {

    // Constants
    private val cashOutAmount = dto.cashOutAmount.value
    private val persona = dto.persona
    private val upcomingRestoreDate = dto.upcomingRestoreDate
    private val isEmbedded = dto.isEmbedded
    private val selectedIntentIndex = dto.selectedIntentIndex
    private val isEnrolledInGoPass = dto.isEnrolledInGoPass
    private val isBasicOrExpressAccount = dto.isBasicOrExpressAccount
    private val cmInLightningSpeed = dto.cmInLightningSpeed

    /**
     * Read once, on first use. In sub-threshold mode it is also the step, in cents, by which the
     * tip moves below the first option. See updatePersonCount.
     */
    internal val maxPersonCount: Int by lazy {
        getPifCurrencySubthresholdsTipIncrementsUseCase.getTipIncrement()
    }

    // Mutables
    internal val tipThreshold = tipThresholdsUtil.findTipThreshold(
        amountInCents = cashOutAmount,
        isEmbeddedInTransferOutFlow = isEmbedded,
        isEnrolledInGoPass = isEnrolledInGoPass,
        isBasicOrExpressAccount = isBasicOrExpressAccount,
        isLegacyHalfSheetFlow = isLegacyHalfSheetFlow,
    )

    /**
     * Declared after tipThreshold because getTipThreshold() reads it during construction. Example:
     * with defaultTipOptionIndex 2, the count is 3 when getTipThreshold() is null and 2 when it
     * returns a threshold. An index of 0 becomes 1 in the second case.
     */
    internal val initialPersonCount = if (stateCashoutComplianceConfigVars.enabled) {
        1 // no tip selected under state cashout compliance
    } else if (tipThreshold == null) {
        2 // default when there's no tip threshold
    } else {
        val tipThresholdForUser = getTipThreshold()
        if (tipThresholdForUser == null) {
            tipThreshold.defaultTipOptionIndex + 1
        } else {
            tipThresholdForUser.defaultTipOptionIndex.let { if (it <= 0) 1 else it }
        }
    }

    /**
     * Tip in cents, which is the value of the option at (count - 1). It stays at 0 under state
     * compliance, even though the count is 1 there.
     */
    private var currentTipAmount = if (stateCashoutComplianceConfigVars.enabled) 0 else getTipAmountForPersons(initialPersonCount)

    /**
     * Falls back to 4 when no threshold is found. getTipAmountForPersons then yields 0 for every
     * count.
     */
    private val numOptions = tipThreshold?.tipOptions?.size ?: 4

    /**
     * Written into every state copy that setPersonCount and updatePersonCount make, so the variant
     * data never changes after construction.
     */
    private val constraintVariantData = PifComplianceVariantData(2131233716, 1.0f)

    /**
     * The initial state. It is also the fallback that getState() returns while nothing is stored
     * under KEY_STATE.
     */
    internal val state = PifCurrencyState(
        title = if (isCashoutIntentEnabled()) cashoutE17ConfigVars.pifHeader else pifCurrencyRepo.getCurrencyCode(),
        body = getTransferAmountText(),
        personCount = initialPersonCount,
        recyclerAlpha = PERSON_WEIGHT_MAX,
        personTextId = 2131820561,
        subthresholdPersonText = null,
        pifCurrencyIconList = pifCurrencyIcons,
        tipAmount = currentTipAmount.formatCents(isPositive = true),
        isAddButtonEnabled = when {
            // In sub-threshold mode the buttons depend on the tip amount as well as the count.
            // Increment stays allowed while the tip is below the first option or a higher option
            // exists, and decrement until it reaches 0.
            pifCurrencySubthresholdsDataModel.enabled -> currentTipAmount < (tipThreshold?.tipOptions?.firstOrNull()?.value ?: 0) ||
                initialPersonCount < numOptions
            else -> initialPersonCount < numOptions
        },
        isSubtractButtonEnabled = when {
            // In sub-threshold mode the tip can step below the first option down to 0. That is why
            // this button depends on the amount rather than on the count.
            pifCurrencySubthresholdsDataModel.enabled -> currentTipAmount > 0
            else -> initialPersonCount > MIN_PERSON_COUNT
        },
        tipButtonText = cashoutE32ConfigVars.transferOutTipActionCopy,
        customizeTipButtonText = pifCurrencyRepo.getCurrencyName().toDisplayCase(),
        shouldShowPifComplianceVariant = stateCashoutComplianceConfigVars.enabled,
        pifComplianceVariantData = constraintVariantData,
        isE28Enabled = dto.isE28Enabled,
        chosenOption = lsFeeCachedDataRepository.getSelectedOption(),
    )

    /**
     * The LiveData starts with the initial state. Every later write to savedStateHandle[KEY_STATE]
     * is published through it and survives process recreation.
     */
    val stateLiveData: LiveData<PifCurrencyState> = savedStateHandle.getLiveData(KEY_STATE, state)
    private val eventLiveData = MutableLiveData<SingleEvent<PifCurrencyEvent>>()
    val events: LiveData<SingleEvent<PifCurrencyEvent>> = eventLiveData

    /**
     * Runs only when the dto flag is set and the last stored card status is "Pending". The legacy
     * half-sheet shows a dialog through an event. Other flows set showFinalizingCashOutModalE28 in
     * the state, and both are undone at the end.
     */
    private suspend fun checkDebitCardStatus(isLegacyHalfsheetFlow: Boolean) {
        if (!dto.snwbE28showVerifyingDebitCardDialog) return

        // dialog will only be shown if debit card status is pending
        if (cashOutSharedPrefs.lastDebitCardStatus != "Pending") {
            return
        }

        val tStart = clockProvider.now().millis()
        if (isLegacyHalfsheetFlow) {
            // show dialog
            eventLiveData.setSingleEventValue(PifCurrencyEvent.VerifyingDebitCard(show = true))
        } else {
            // disable complete tip button
            savedStateHandle[KEY_STATE] = getState().copy(showFinalizingCashOutModalE28 = true)
        }

        // Fetch the debit card status
        val result = lightningSpeedRepository.fetchSettings().getOrNull()
        // A failed fetch gives null, which counts as not pending, so no wait follows.
        val isStillPending = result?.cardStatus == DebitCardResponseModel.CardStatusModel.Pending
        // 10s minimum wait time before dismissing the dialog while the card is still pending
        val t = (10.seconds.inWholeMilliseconds - (clockProvider.now().millis() - tStart))
        if (isStillPending && t > 0) delay(t)
        // then, dismiss the dialog or re-enable the complete tip button
        if (isLegacyHalfsheetFlow) {
            // Only the legacy dialog path records that the finalizing dialog was shown.
            cashOutSharedPrefs.finalizingYourCashOutDialogShown = true
        }

        if (isLegacyHalfsheetFlow) {
            eventLiveData.setSingleEventValue(PifCurrencyEvent.VerifyingDebitCard(show = false))
        } else {
            savedStateHandle[KEY_STATE] = getState().copy(showFinalizingCashOutModalE28 = false)
        }
    }

    /**
     * The launched block is sequential, so the completion event carries the state as it is after
     * the debit-card check, including its reset of the modal flag.
     */
    fun onCtaClicked() {
        viewModelScope.launch {
            if (dto.isE28Enabled == true) {
                checkDebitCardStatus(isLegacyHalfsheetFlow = false)
            }
            // send event to complete the tip selection
            eventLiveData.setSingleEventValue(
                PifCurrencyEvent.SnwbE28CompleteTipSelection(state = getState().toTipScreenState())
            )
        }
    }

    fun onTipButtonClickedLegacy() {
        // The press is tracked, with the amounts as they stand before the tip is handed on, unless
        // the sheet is embedded.
        if (!isEmbedded) {
            PifCurrencyAnalytics.TrackUserPressed.trackTipPressed(cashOutAmount, currentTipAmount, getState().personCount,
                getMaxTipAmount(), persona, isCashoutIntentEnabled())
        }
        // The tracking above runs synchronously. The debit-card check and the confirmation event
        // run inside the coroutine, so the event is delayed by any wait the check imposes.
        viewModelScope.launch {
            if (dto.isE28Enabled == true) {
                checkDebitCardStatus(isLegacyHalfsheetFlow = true)
            }

            // When a fee option is already set, the fee adds nothing to the total. Otherwise the
            // cached fees' actualFee is used.
            val actualFee = if (lsFeeCachedDataRepository.isOptionSet()) {
                Cents(0)
            } else {
                lsFeeCachedDataRepository.getFees().actualFee
            }
            eventLiveData.setSingleEventValue(
                PifCurrencyEvent.OnLsFeeTipAmountSelected(
                    tipAmount = Cents(currentTipAmount),
                    personCount = getState().personCount,
                    title = lsFeeDatamodel.lsConfirmationHeader,
                    dueLabelText = lsFeeDatamodel.lsConfirmationRestoreDateText.replace(
                        oldValue = "{restoreDate}",
                        newValue = SimpleDateFormat("M/d", Locale.getDefault()).apply {
                            // The restore date is given in seconds and formatted as month/day in a
                            // fixed GMT-4 zone, whatever the device zone is. A null date formats
                            // epoch 0. The total adds the three cent amounts, for example 5000 +
                            // 300 + 199 = 5499.
                            timeZone = TimeZone.getTimeZone("GMT-4")
                        }.format(Date(TimeUnit.SECONDS.toMillis(upcomingRestoreDate ?: 0L))),
                    ),
                    totalAmountText = Cents(cashOutAmount + currentTipAmount + actualFee.value).formatMoney(),
                    ctaText = lsFeeDatamodel.lsConfirmationButton.uppercase(),
                    cashOutLabelText = "Transfer out",
                ),
            )
        }
    }

    /**
     * Prefers the stored state. It falls back to the initial state object before the first write.
     */
    fun getState(): PifCurrencyState = savedStateHandle[KEY_STATE] ?: state

    fun getMaxTipAmount(): Int {
        return if (stateCashoutComplianceConfigVars.enabled) {
            0
        } else {
            val threshold = getTipThreshold()
            if (threshold != null) {
                // Sum of the last option and maxPersonCount times the default index. Example: last
                // option 500, maxPersonCount 100 and index 2 give 700. This branch applies only
                // when getTipThreshold() is non-null; otherwise the result is the tip for the
                // initial count.
                threshold.tipOptions.last().value + getMaxPersonCount() * threshold.defaultTipOptionIndex
            } else {
                getTipAmountForPersons(initialPersonCount)
            }
        }

    }

    /**
     * The lower-default thresholds list is queried on every call, but only whether it is empty
     * matters. The result is the threshold already found, or null when the list is empty or
     * sub-threshold mode is off.
     */
    fun getTipThreshold(): TipThreshold? {
        val applicableTipThresholds = tipThresholdsUtil.getLowerDefaultsTipThresholdsUseCase.getLowerDefaultTipThresholds(
            isEmbedded,
            isEnrolledInGoPass,
            isBasicOrExpressAccount,
        )
        if (applicableTipThresholds.isNotEmpty() && pifCurrencySubthresholdsDataModel.enabled) {
            return tipThreshold
        }
        return null
    }

    fun getMaxPersonCount(): Int = maxPersonCount

    /**
     * Counts are 1-based: count 3 reads tipOptions[2]. A count of 0, a count past the list, or a
     * missing threshold gives 0.
     */
    fun getTipAmountForPersons(person: Int): Int = tipThreshold?.tipOptions?.getOrNull(person - 1)?.value ?: 0

    /**
     * Writing a copy of getState() stores the initial state under KEY_STATE if nothing was saved
     * yet. The banner is considered only after 200 ms and never in the sign-up funnel.
     */
    fun load() {
        // Configure the chain icon list.
        eventLiveData.setSingleEventValue(PifCurrencyEvent.ConfigurePifIconList)

        savedStateHandle[KEY_STATE] = getState().copy()
        viewModelScope.launch {
            delay(200)
            if (!isSignUpFunnel) {
                val (title, body) = if (
                    getCashoutIntentBannerTextUseCase.configVars.enabled &&
                    selectedIntentIndex != null
                ) {
                    val intentList = getCashoutIntentBannerTextUseCase.configVars.coreCashoutIntentsList
                    // The intent's label and rank replace their placeholders in the description.
                    // The banner is sent only when both title and body were built.
                    val selectedIntent = intentList[selectedIntentIndex]
                    val i = selectedIntent.label
                    val r = selectedIntent.rank
                    val intentBannerHeader = getCashoutIntentBannerTextUseCase.configVars.coreCashoutIntentInsightTitle
                    val intentBannerBody = getCashoutIntentBannerTextUseCase.configVars.coreCashoutIntentInsightDescription
                        .replace(oldValue = "{INTENT_NAME_PLACEHOLDER}", newValue = i)
                        .replace(oldValue = "{RANK_PLACEHOLDER}", newValue = r)
                    intentBannerHeader to intentBannerBody
                } else {
                    null to null
                }

                if (title != null && body != null) {
                    eventLiveData.setSingleEventValue(
                        PifCurrencyEvent.ShowCashoutIntentBanner(
                            title = title,
                            description = body,
                        ),
                    )
                }
            }
        }
    }

    /**
     * In sub-threshold mode the step size is passed as a positive increment. Otherwise
     * setPersonCount keeps the count within its bounds.
     */
    fun onIncrementPersonCount() {
        if (pifCurrencySubthresholdsDataModel.enabled) {
            updatePersonCount(getState().personCount + 1, getMaxPersonCount())
        } else {
            setPersonCount(getState().personCount + 1)
        }
    }

    /**
     * The sheet does not dismiss itself: the close is tracked and Dismiss goes through the events.
     */
    fun onCloseClicked() {
        PifCurrencyAnalytics.TrackUserPressed.trackButtonPressed(
            UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
            isCashoutIntentEnabled()
        )
        eventLiveData.setSingleEventValue(PifCurrencyEvent.Dismiss)
    }

    fun onCustomTipClicked() {
        val isSimpleTipEnabled = cashoutE17ConfigVars.enabled &&
            cashoutE17ConfigVars.shouldShowTipBox
        when {
            isSimpleTipEnabled ->
                eventLiveData.setSingleEventValue(
                    PifCurrencyEvent.OnCustomTipSimpleTipSelected,
                )
            else ->
                eventLiveData.setSingleEventValue(PifCurrencyEvent.OnCustomTipSelected)
        }
    }

    /**
     * Passes the step size negated, so updatePersonCount lowers the tip by it while below the
     * first option.
     */
    fun onDecrementPersonCount() {
        if (pifCurrencySubthresholdsDataModel.enabled) {
            updatePersonCount(getState().personCount - 1, -getMaxPersonCount())
        } else {
            setPersonCount(getState().personCount - 1)
        }
    }

    /**
     * Precedence: the embedded sub-header with the formatted amount, then the sub-threshold
     * suffix, then the currency symbol.
     */
    fun getTransferAmountText(): String {
        return if (isEmbedded) {
            transferOutConfigVars.pifCurrencyTransferOutSubHeader.replace(
                oldValue = "{transfer_earnings_amount}",
                newValue = cashOutAmount.formatCents(isPositive = true),
            )
        } else if (pifCurrencySubthresholdsDataModel.enabled) {
            pifCurrencySubthresholdsDataModel.subThresholdSubheadSuffix
        } else {
            pifCurrencyRepo.getCurrencySymbol()
        }
    }

    /**
     * Never true when the sheet is embedded, whatever the config says.
     */
    fun isCashoutIntentEnabled(): Boolean {
        return with(cashoutE17ConfigVars) {
            !isEmbedded && enabled
        }
    }

    // Private.

    // Each word capitalised, the rest lower case: "ACME bucks" gives "Acme Bucks".
    private fun String.toDisplayCase(): String =
        split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }

    /**
     * A count outside MIN_PERSON_COUNT..numOptions is ignored and leaves the state untouched.
     * Example: with 4 options, a request for 5 does nothing. isDefaultTip is true whenever the tip
     * differs from getMaxTipAmount().
     */
    private fun setPersonCount(personCount: Int) {
        if (personCount !in MIN_PERSON_COUNT..numOptions) return
        currentTipAmount = getTipAmountForPersons(personCount)

        val stateCopy = getState()
        savedStateHandle[KEY_STATE] = stateCopy.copy(
            personCount = personCount,
            tipAmount = currentTipAmount.formatCents(isPositive = true),
            isAddButtonEnabled = personCount < numOptions,
            isSubtractButtonEnabled = personCount > MIN_PERSON_COUNT,
            pifComplianceVariantData = constraintVariantData,
            isDefaultTip = currentTipAmount != getMaxTipAmount(),
        )
    }

    /**
     * The incoming count is already the current count plus or minus 1, and the increment is plus
     * or minus the step. Below the first option the count stays at 1 while the tip moves by the
     * step. Example with a first option of 300 and a step of 100: decrementing from count 1 at 300
     * gives 200, then 100, then 0. Incrementing from 100 gives 200, then 300, and only the next
     * increment reaches count 2 at option 2's value. Once the tip reaches 0, the written state
     * disables subtract.
     */
    internal fun updatePersonCount(
        personCount: Int,
        increment: Int,
    ) {

        // First tap logic.
        var tempPersonCount = personCount

        val isSelectedAmountHigher: Boolean
        if (tempPersonCount > 0) {
            // A target count of 2 arrives from count 1 by incrementing. It moves to option 2 only
            // if the tip has already reached the first option.
            isSelectedAmountHigher = if (tempPersonCount == 2) {
                // while the current tip is below the first tip amount, step towards it by the increment
                if (getTipAmountForPersons(1) > currentTipAmount) {
                    tempPersonCount = 1
                    currentTipAmount += increment
                    false
                } else {
                    true
                }
            } else {
                // Counts other than 2 snap straight to their option's tip.
                true
            }
        } else {
            // below the first tip amount, step the tip by the increment
            tempPersonCount = 1
            // A target of 0 or less comes from decrementing at count 1, so the count stays at 1
            // and the tip drops by the step.
            currentTipAmount += increment
            isSelectedAmountHigher = false
        }

        if (isSelectedAmountHigher) {
            currentTipAmount = getTipAmountForPersons(tempPersonCount)
        }
        val stateCopy = getState()

        savedStateHandle[KEY_STATE] = stateCopy.copy(
            body = getTransferAmountText(),
            personCount = tempPersonCount,
            recyclerAlpha = when {
                // Below the first option the weight grows from 0.2 toward about 0.53 as the tip
                // rises. Example: a tip of 150 against an option of 300 gives 0.2 + 0.5 / 3 ≈
                // 0.37. At or above the first option it is 1.0.
                getTipAmountForPersons(MIN_PERSON_COUNT) > currentTipAmount ->
                    PERSON_WEIGHT_BASE + (
                        currentTipAmount.toFloat() /
                            getTipAmountForPersons(tempPersonCount).toFloat() /
                            3
                        )

                else -> PERSON_WEIGHT_MAX
            },
            tipAmount = currentTipAmount.formatCents(isPositive = true),
            isAddButtonEnabled = tempPersonCount < numOptions,
            isSubtractButtonEnabled = currentTipAmount > 0,
            subthresholdPersonText = if (getTipAmountForPersons(MIN_PERSON_COUNT) > currentTipAmount) {
                // The sub-threshold header appears only while the tip is below the first option's
                // value.
                pifCurrencySubthresholdsDataModel.subThresholdHeader
            } else {
                null
            },
            pifComplianceVariantData = constraintVariantData,
            isDefaultTip = currentTipAmount != getMaxTipAmount(),
        )
    }

    /**
     * The signature mirrors the constructor's four assisted parameters, in the same order.
     */
    interface Factory {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted dto: PifCurrencyDto,
            @Assisted isSignUpFunnel: Boolean,
            @Assisted isLegacyHalfSheetFlow: Boolean,
        ): PifCurrencyViewModel
    }

    /**
     * MIN_PERSON_COUNT is the lowest count setPersonCount accepts. The two weights bound
     * recyclerAlpha, which is 1.0 at or above the first tip option and starts from 0.2 below it.
     */
    companion object {
        private const val KEY_STATE = "key_state"
        private const val MIN_PERSON_COUNT = 1
        private const val PERSON_WEIGHT_MAX = 1.0f
        private const val PERSON_WEIGHT_BASE = 0.2f
    }
}
