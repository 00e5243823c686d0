/*
 * Backs the cash-out confirmation screen by turning the activation response, the optional
 * controller response and cached fee choices into header, upsell-card and loading state for the
 * view. The constructor and init block compute the defaults once: summary text, payback total, a
 * head-count icon chain, and at most one upsell card picked from the controller's first flow. Each
 * of these is kept in a CachedState tied to the SavedStateHandle and exposed as LiveData.
 * Screen-view analytics are sent at the end of init. User actions arrive through the public click
 * and completion methods, which may call the cash-out repository and then report back to the view
 * only through single events on `event`.
 */
package com.ralvorio.cashout.confirmation

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.R
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.cashout.usecase.ChooseEarningsMethodUseCase
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase
import com.ralvorio.cashout.confirmation.upsell.CashOutUpsellCard
import com.ralvorio.cashout.confirmation.upsell.GetCashOutUpsellCardUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.datamodels.RepeatActivationStringsDataModel
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.core.Try
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.data.upselltype.UpsellType
import com.ralvorio.datacashout.data.upselltype.UpsellTypeUtils
import com.ralvorio.datacashout.repos.CashOutRepository
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.network.nativeapi.model.ControllerData
import com.ralvorio.network.nativeapi.model.ControllerResponseMessage
import com.ralvorio.network.nativeapi.model.RepeatActivationData
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel
import com.ralvorio.referrals.promo.template.B2bPromoUseCase
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.util.AHMath
import com.ralvorio.ui.util.CachedState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.style.StyleableText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.coroutines.launch

class CashOutConfirmationViewModel(
    stateHandle: SavedStateHandle,
    private val tracker: CashOutConfirmationAnalyticsTracker,
    pifCurrencyHeadCount: Int,
    private val activationResponse: ActivationResponseMessage,
    private val controllerResponse: ControllerResponseMessage?,
    private val cashoutFlowData: CashOutFlowData,
    private val isEnrolledInGoPass: Boolean,
    private val isInFreeVariantGoPass: Boolean,
    private val api: NativeApi,
    private val b2bPromoUseCase: B2bPromoUseCase,
    private val getCashOutUpsellCard: GetCashOutUpsellCardUseCase,
    private val repeatActivationDataModel: RepeatActivationStringsDataModel,
    private val repeatActivationVariantsDataModel: RepeatActivationVariantsDataModel,
    private val cashOutConfirmationText: CashOutConfirmationTextUseCase,
    private val cashoutConfirmationDataModel: CashOutConfirmationDataModel,
    private val chooseEarningsMethodUseCase: ChooseEarningsMethodUseCase,
    private val incentivizedCampaignDataModel: IncentivizedCampaignDataModel,
    private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
    private val cashOutRepo: CashOutRepository
) : ViewModel() {
    /**
     * Takes the per-screen arguments of the constructor; pifHeadCount becomes
     * pifCurrencyHeadCount, which is clamped to 0..4 before use.
     */
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            cashOutConfirmationAnalyticsTracker: CashOutConfirmationAnalyticsTracker,
            pifHeadCount: Int,
            activationResponse: ActivationResponseMessage,
            controllerResponse: ControllerResponseMessage?,
            cashoutFlowData: CashOutFlowData,
            isEnrolledInGoPass: Boolean,
            isInFreeVariantGoPass: Boolean
        ): CashOutConfirmationViewModel
    }

    /**
     * Holds navigation and popup events for the view, each wrapped in a SingleEvent and posted
     * through setSingleEvent; the view reads it through the read-only `event`.
     */
    internal val _event = MutableLiveData<SingleEvent<CashOutConfirmationEvent>>()

    /**
     * Maps the first controller flow's type, or null when there is no controller response or no
     * flows, through the UpsellTypeUtils extension; this value also feeds the analytics label
     * below.
     */
    internal val upsellType = with(UpsellTypeUtils) {
        controllerResponse?.flows?.firstOrNull()?.flowType.upsellType()
    }
    /**
     * Analytics label for the upsell: every case returns upsellType.value except REFERRAL_SHARE,
     * which becomes "Referral_incentivized_share" when the campaign's cashOutUpsellEnabled flag is
     * on.
     */
    internal val upsellTypeString = with(incentivizedCampaignDataModel) {
        when (upsellType) {
            UpsellType.REPEAT_ACTIVATION -> upsellType.value
            UpsellType.REFERRAL_SHARE -> if (cashOutUpsellEnabled) "Referral_incentivized_share" else upsellType.value
            UpsellType.BALANCE_SHIELD -> upsellType.value
            UpsellType.LIGHTNING_SPEED -> upsellType.value
            else -> upsellType.value
        }
    }
    /**
     * Clamps the incoming count so, for example, 7 becomes 4 and -1 becomes 0; the clamped value
     * is used both for the header icons and for the analytics event.
     */
    private val pifHeadCount = pifCurrencyHeadCount.coerceIn(0, 4)

    /**
     * Screen-level state; the repeat-activation click uses its loading field to show and hide
     * progress around the network call.
     */
    private val _state = CachedState(stateHandle, "state", CashOutConfirmationState())

    /**
     * Declared without an initializer, so it must be assigned in init; the same holds for the two
     * upsell states below.
     */
    private val _headerState: CachedState<CashOutConfirmationHeaderState>

    private val _oneButtonUpsellState: CachedState<CashOutConfirmationOneButtonUpsellState>

    private val _twoButtonUpsellState: CachedState<CashOutConfirmationTwoButtonUpsellState>

    /**
     * Runs in a fixed order: header text and total, then the upsell card, then the two upsell
     * states built from that card, then analytics. The public LiveData properties are declared
     * after this block, so Kotlin initializes them only once these CachedState fields exist.
     */
    init {
        val summaryText = cashOutConfirmationText.execute(activationResponse)
        // Same total the summary popup later shows, so header and receipt agree on cash out plus
        // tip plus any instant fee.
        val totalAmount = resolveTotalAmount(
            cashOutCents = Cents(activationResponse.activation.cashoutAmountCents),
            tipCents = Cents(activationResponse.activation.tipCents),
        )

        // Pairs the clamped count with a fixed chain of four icons, one per head index 0 to 3.
        val (pifCurrentHeadCount, pifHeadList) = pifHeadCount to listOf(
            PifCurrencyChainIcon(R.drawable.ic_pif_ninja), // head: 0
            PifCurrencyChainIcon(R.drawable.ic_pif_astronaut), // head: 1
            PifCurrencyChainIcon(R.drawable.ic_pif_judge), // head: 2
            PifCurrencyChainIcon(R.drawable.ic_pif_superstar) // head: 3
        )

        // The computed values are the defaults; a state restored from the SavedStateHandle takes precedence.
        _headerState = CachedState(
            stateHandle,
            "header_state",
            CashOutConfirmationHeaderState(
                summaryText.header,
                summaryText.subHeader,
                iconCount = pifCurrentHeadCount,
                iconDataSet = pifHeadList,
                dueDate = "${cashoutConfirmationDataModel.summaryPreviewText} ${formatRestoreDate(activationResponse.activation.restoreDate)}",
                paybackTotal = totalAmount
            )
        )

        // Stays null, leaving both upsell states at their defaults, when the promo check returns
        // true or the first flow type is none of the four handled below.
        var upsellCard: CashOutUpsellCard? = null
        // The card is chosen only when the B2B promo check for this committed activation count is
        // false.
        if (!b2bPromoUseCase.checkCashoutUpsellPromoEligibility(activationResponse.committedActivationCount)) {
            when (controllerResponse?.flows?.firstOrNull()?.flowType) {
                ControllerData.FlowType.LightningPayEnrollment -> {
                    upsellCard = CashOutUpsellCard.OneButtonCashOutUpsellCard(
                        getCashOutUpsellCard.lightningSpeedDrawableResId,
                        StyleableText.Builder(R.string.cashout_upsell_lightning_speed_title).build(),
                        StyleableText.Builder(R.string.cashout_upsell_lightning_speed_message).build(),
                        StyleableText.Builder(R.string.cashout_upsell_lightning_speed_button).build()
                    )
                }
                ControllerData.FlowType.BalanceShieldEnrollment -> {
                    upsellCard = CashOutUpsellCard.OneButtonCashOutUpsellCard(
                        getCashOutUpsellCard.balanceShieldDrawableResId,
                        StyleableText.Builder(R.string.cashout_upsell_balance_shield_title).build(),
                        StyleableText.Builder(R.string.cashout_upsell_balance_shield_message).build(),
                        StyleableText.Builder(R.string.cashout_upsell_balance_shield_button).build()
                    )
                }
                ControllerData.FlowType.Share -> {
                    // The share card is built by the use case's companion helper from the
                    // activation response, so which card subtype it returns decides which of the
                    // two states below, if either, shows it.
                    upsellCard = GetCashOutUpsellCardUseCase.getShareCard(getCashOutUpsellCard, activationResponse)
                }
                ControllerData.FlowType.RepeatActivation -> {
                    // The `!!` calls cannot fail here, because matching this branch means the same
                    // chain controllerResponse?.flows?.firstOrNull() gave a non-null flow type;
                    // its flowData is parsed as RepeatActivationData with the shared JSON
                    // serializer.
                    val repeatActivationData = NetworkModule.jsonSerializer.deserialize<RepeatActivationData>(
                        controllerResponse!!.flows!!.first().flowData
                    )
                    val title = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_title).build()
                    // The arrival value is read as epoch milliseconds; longValueExact throws an
                    // ArithmeticException rather than rounding if the value is fractional or does
                    // not fit in a long.
                    val estimatedArrival = Date(repeatActivationData.estimatedArrivalDate.longValueExact())
                    val estimatedArrivalDay = AHDateISO8601.getMMMd_fromIDate(estimatedArrival)
                    // Compares the month-day strings of tomorrow and the arrival date: if they
                    // match the text is "tomorrow", otherwise it is the weekday plus that day, the
                    // weekday coming from getWeekday_fromDate.
                    val tomorrow = GregorianCalendar().apply { add(Calendar.DATE, 1) }.time
                    val arrivalText = if (AHDateISO8601.getMMMd_fromIDate(tomorrow) != estimatedArrivalDay) {
                        "${AHDateISO8601.getWeekday_fromDate(estimatedArrival)}, $estimatedArrivalDay"
                    } else {
                        "tomorrow"
                    }
                    // Fills the message's two arguments with the formatted amount and the arrival
                    // text built above.
                    val body = StyleableText.Builder(R.string.cashout_upsell_repeat_activation_message)
                        .addArgs(Cents(repeatActivationData.amountInCents).formatMoney(), arrivalText)
                        .build()
                    // Stores both raw timestamps on the card so the positive-button handler can
                    // later send the scheduled date and show the arrival date.
                    upsellCard = CashOutUpsellCard.TwoButtonRepeatActivationCard(
                        R.drawable.ic_confirmation_v3_calendar,
                        title,
                        body,
                        repeatActivationData.scheduledRequestDate.longValueExact(),
                        repeatActivationData.estimatedArrivalDate.longValueExact(),
                        StyleableText.Builder(R.string.cashout_upsell_repeat_activation_primary).build(),
                        StyleableText.Builder(R.string.cashout_upsell_repeat_activation_secondary).build()
                    )
                }
                else -> {}
            }
        }

        // The safe cast yields null for any other card type, so only a one-button card becomes a
        // VISIBLE one-button state; everything else uses the default-constructed state.
        val buttonUpsellCard = upsellCard as? CashOutUpsellCard.OneButtonCashOutUpsellCard
        _oneButtonUpsellState = CachedState(
            stateHandle,
            "one_button_state",
            if (buttonUpsellCard != null) {
                CashOutConfirmationOneButtonUpsellState(
                    visibility = VISIBLE,
                    icon = buttonUpsellCard.icon,
                    title = buttonUpsellCard.title,
                    body = buttonUpsellCard.body,
                    positiveButton = buttonUpsellCard.button
                )
            } else {
                CashOutConfirmationOneButtonUpsellState()
            }
        )

        // Same pattern for the repeat-activation card; a visible state here is still hidden again
        // by the rollout flags in twoButtonUpsellState.
        val oneClickTwoButtonCard = upsellCard as? CashOutUpsellCard.TwoButtonRepeatActivationCard
        _twoButtonUpsellState = CachedState(
            stateHandle,
            "two_button_state",
            if (oneClickTwoButtonCard != null) {
                CashOutConfirmationTwoButtonUpsellState(
                    visibility = VISIBLE,
                    title = oneClickTwoButtonCard.title,
                    body = oneClickTwoButtonCard.body,
                    scheduledRequestDate = oneClickTwoButtonCard.scheduledRequestDate,
                    estimatedArrivalDate = oneClickTwoButtonCard.estimatedArrivalDate,
                    positiveButton = oneClickTwoButtonCard.positiveButton,
                    negativeButton = oneClickTwoButtonCard.negativeButton
                )
            } else {
                CashOutConfirmationTwoButtonUpsellState()
            }
        )

        val cashoutAmountCents = activationResponse.activation.cashoutAmountCents
        val tipAmountCents = activationResponse.activation.tipCents
        // Amounts go from cents to dollars through Double and its string form, so 2550 cents is
        // sent as 25.5; tipAmountIsDefault is true only when the tip equals the tracker's default
        // tip cents.
        TrackingManagers.getTrackingManager().track(
            eventName = AnalyticsEvent.UserViewedCashoutExperienceScreen,
            eventParameters = UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutConfirmation,
                reservedCashoutAmount = (cashoutAmountCents.toDouble() / 100).toString().toBigDecimal(),
                boostTipAmount = (tipAmountCents.toDouble() / 100).toString().toBigDecimal(),
                userType = TrackUserViewed.persona.name,
                userConfirmationType = activationResponse.tipExperienceResult?.pifTipExperienceResult?.getConfirmationType(),
                tipAmountIsDefault = tipAmountCents == tracker.defaultTipCents,
                pifHeadCount = pifHeadCount,
                privacyToggleDefault = UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault.Public,
                ntslIsTurnedOn = tracker.isOneClickCashout,
                upsellType = upsellTypeString,
                allInOneOrControl = "All-In-One",
                boostsVisible = (activationResponse.tipExperienceResult?.tipMaxBoostExperienceResult != null),
                boostsCreated = activationResponse.tipExperienceResult?.tipMaxBoostExperienceResult?.boostsCreated,
            )
        )
    }

    val state: LiveData<CashOutConfirmationState> = _state.asLiveData()
    val headerState: LiveData<CashOutConfirmationHeaderState> = _headerState.asLiveData()
    val oneButtonUpsellState: LiveData<CashOutConfirmationOneButtonUpsellState> = _oneButtonUpsellState.asLiveData()
    /**
     * The cached state keeps its own visibility; this mapping shows the card only when the rollout
     * flag, the enabled flag and the cached visibility are all on, and yields GONE otherwise. The
     * flags are read each time the mapping runs.
     */
    val twoButtonUpsellState: LiveData<CashOutConfirmationTwoButtonUpsellState> = _twoButtonUpsellState.asLiveData().map { cachedState ->
        val visibilityRolledOutAndEnabled =
            repeatActivationVariantsDataModel.rollOutEnabled && repeatActivationVariantsDataModel.enabled
        val visibility = if (visibilityRolledOutAndEnabled && cachedState.visibility == VISIBLE) {
            VISIBLE
        } else {
            GONE
        }
        CashOutConfirmationTwoButtonUpsellState(
            visibility = visibility,
            title = cachedState.title,
            body = cachedState.body,
            scheduledRequestDate = cachedState.scheduledRequestDate,
            estimatedArrivalDate = cachedState.estimatedArrivalDate,
            positiveButton = cachedState.positiveButton,
            negativeButton = cachedState.negativeButton
        )
    }
    val event: LiveData<SingleEvent<CashOutConfirmationEvent>> = _event

    /**
     * Sends a scheduled cash-out for the same amount and tip as the current activation. It does
     * nothing unless both stored dates are positive, which is only the case after a
     * repeat-activation card filled them in.
     */
    fun onTwoButtonRepeatActivationPositiveButtonClicked() {
        val activation = activationResponse.activation
        val scheduledRequestDate = _twoButtonUpsellState.value.scheduledRequestDate
        val estimatedArrivalDate = _twoButtonUpsellState.value.estimatedArrivalDate
        if (scheduledRequestDate > 0 && estimatedArrivalDate > 0) {
            tracker.trackPrimaryButtonPressed(upsellTypeString)
            // Loading is shown before the coroutine starts and hidden right after createCashOut
            // returns, before the result is checked, so the spinner clears on both success and
            // failure.
            _state.update(_state.value.copy(loading = VISIBLE))
            viewModelScope.launch {
                // Reuses the original cash-out and tip cents; only the scheduled request date from
                // the card is added, converted from the stored Long to BigDecimal.
                val cashOutResult = cashOutRepo.createCashOut(
                    request = ActivationRequest(
                        cashoutAmountCents = activation.cashoutAmountCents,
                        tipCents = activation.tipCents,
                        scheduledRequestDate = scheduledRequestDate.toBigDecimal()
                    )
                )
                _state.update(_state.value.copy(loading = GONE))
                when (cashOutResult) {
                    is Try.Success -> {
                        val estimatedArrivalDateString =
                            AHDateISO8601.getMMMd_fromIDate(Date(estimatedArrivalDate))
                        // The amount comes from AHMath.getAmountGivenCents and the date from the
                        // card's estimated arrival timestamp, formatted like the card body's
                        // month-day text.
                        val popupMessage = String.format(
                            "$%s coming at you on %s.  Check your transaction history for details.",
                            AHMath.getAmountGivenCents(activation.cashoutAmountCents),
                            estimatedArrivalDateString
                        )
                        _event.setSingleEvent(
                            CashOutConfirmationEvent.ShowRepeatActivationSucceeded(
                                message = popupMessage,
                                negativeButton = repeatActivationDataModel.popupSecondaryButtonText,
                                positiveButton = repeatActivationDataModel.popupPrimaryButtonText
                            )
                        )
                    }
                    is Try.Failure -> {
                        // No details of the failure are passed on; the view receives only this
                        // failure event.
                        _event.setSingleEvent(CashOutConfirmationEvent.ShowRepeatActivationFailed)
                    }
                }
            }
        }
    }

    /**
     * Adds the cached instant fee only when the selected fee option is Instant and the cash-out is
     * not free. For example 5000 cents plus 300 tip plus a 399 fee gives 5699 cents; with any
     * other option the fee part is zero.
     */
    private fun resolveTotalAmount(
        cashOutCents: Cents,
        tipCents: Cents
    ): String {
        val isChosenFixedFee =
            lsFeeCachedDataRepository.getSelectedOption() == LsFeeOption.Instant && !lsFeeCachedDataRepository.isFreeCashout()
        val totalAmountCents = cashOutCents + tipCents + if (isChosenFixedFee) {
            lsFeeCachedDataRepository.getFees().actualFee
        } else {
            Cents(0)
        }

        // Shows the dollar sign only when some fee option has been chosen in the cached
        // repository.
        return totalAmountCents.formatMoney(showDollarSign = lsFeeCachedDataRepository.isAnyOptionChosen(),
        )
    }

    /**
     * Parses the restore date with AHDateISO8601 and prints it as month/day without padding in the
     * default locale, so the fifth of March becomes "3/5".
     */
    private fun formatRestoreDate(dateString: String?): String {
        val dueDate = AHDateISO8601.getDateFromString(dateString)
        return SimpleDateFormat("M/d", Locale.getDefault()).format(dueDate)
    }

    /**
     * Builds the receipt popup from the same total and restore date as the header, using labels
     * from the confirmation data model.
     */
    fun onInfoButtonClicked() {
        // Without a restore date no summary event is posted at all.
        val restoreDate = activationResponse.activation.restoreDate ?: return
        val summaryHeader = cashoutConfirmationDataModel.summaryHeader
        val summaryPaybackText =
            "${cashoutConfirmationDataModel.summaryPaybackText} ${formatRestoreDate(restoreDate)}"
        val summaryTotalAmount = resolveTotalAmount(
            cashOutCents = Cents(activationResponse.activation.cashoutAmountCents),
            tipCents = Cents(activationResponse.activation.tipCents),
        )
        val summaryButtonText = cashoutConfirmationDataModel.summaryButtonText

        _event.setSingleEvent(
            CashOutConfirmationEvent.ShowCashOutSummary(
                dto = CashOutReceiptDto(
                    title = summaryHeader,
                    cashOut = Cents(activationResponse.activation.cashoutAmountCents),
                    tip = Cents(activationResponse.activation.tipCents),
                    dueLabelText = summaryPaybackText,
                    totalAmountText = summaryTotalAmount,
                    ctaText = summaryButtonText,
                    cashOutLabelText = "Transfer out",
                    cashoutFlow = cashoutFlowData,
                    isEnrolledInGoPass = isEnrolledInGoPass,
                    isInFreeVariantGoPass = isInFreeVariantGoPass,
                    isE28Experience = false,
                    isPayrollUser = false
                )
            )
        )
    }

    /**
     * Asks the earnings-method use case, with the "v1" argument, whether to route to choosing
     * earnings. When it returns true it posts the choose-earnings event with the cash-out cents
     * instead of the completed event, otherwise it falls through to sendCompletedEvent.
     */
    fun updateMetadataAndSendCompletedEvent(upsellType: UpsellType?) {
        viewModelScope.launch {
            val isAfterDisbursement = chooseEarningsMethodUseCase.execute("v1")
            if (isAfterDisbursement) {
                _event.setSingleEvent(
                    CashOutConfirmationEvent.OnCashOutConfirmationCompletedChooseEarnings(
                        activationResponse.activation.cashoutAmountCents
                    )
                )
            } else {
                sendCompletedEvent(upsellType)
            }
        }
    }

    /**
     * Public, so callers can post completion directly and skip the earnings-method check above;
     * isFiatCashOut is always false from this view model.
     */
    fun sendCompletedEvent(upsellType: UpsellType?) {
        _event.setSingleEvent(
            CashOutConfirmationEvent.OnCashOutConfirmationCompleted(
                upsellFlowType = upsellType,
                isFiatCashOut = false
            )
        )
    }
}
