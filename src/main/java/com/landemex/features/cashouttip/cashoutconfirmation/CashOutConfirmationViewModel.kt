/*
 * Drives the cash-out confirmation screen. loadViewModel caches the activation from the server
 * response and picks one of three screen states: the Lightning Speed fee summary, PIF currency or
 * control. It then chooses an upsell and records an analytics view. Screen content reaches
 * observers through the state LiveData. One-shot outcomes go through event as SingleEvent values:
 * errors, metadata and repeat-activation results, navigation and animation. Headline and subhead
 * text come from priority chains in parseHeader and parseSubHeader, which read the response plus
 * the cached activation and tip flag. So loadViewModel must run before the later user actions,
 * which reuse the cached activation or repeat data and call NativeApi from viewModelScope.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.cashouttip.cashoutconfirmation.data.CashOutConfirmationRepository
import com.landemex.features.cashouttip.data.pif.PifChainData
import com.landemex.features.cashouttip.lightningspeedfee.LightningSpeedFeeRepository
import com.landemex.features.cashouttip.lightningspeedfee.usecases.isfeewaived.IsLightningSpeedFeeWaivedUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconOverlapUseCase
import com.landemex.features.cashouttip.pifcurrency.usecase.GetPifCurrencyIconSetUseCase
import com.landemex.models.datamodel.CashoutSuccessStringsDataModel
import com.landemex.models.datamodel.ExperimentsDataModel.E43experiment
import com.landemex.models.datamodel.ExperimentsDataModel.E44experiment
import com.landemex.models.datamodel.ExperimentsDataModel.SavingsCashoutV2Experiment
import com.landemex.models.datamodel.ExperimentsDataModel.UnEmpE1Experiment
import com.landemex.models.datamodel.RepeatActivationDataModel
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.models.viewmodel.ReferralsViewModel
import com.landemex.models.viewmodel.RepeatActivationDto
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.tracking.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.core.time.AHDateISO8601
import com.landemex.util.AHMath
import com.landemex.util.TrackUserViewed
import com.landemex.util.formatMoney
import com.landemex.util.extensions.asTry
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger.api.JsonUtilNativeAPI
import com.welmetor.swagger.model.ActivationResponse
import com.welmetor.swagger.model.ActivationResponseMessage
import com.welmetor.swagger.model.ActivationSuccessScreen
import com.welmetor.swagger.model.PIFTipExperienceResult
import com.welmetor.swagger.model.RepeatActivationData
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.ActivationMetadata
import com.welmetor.swagger_v2.model.ActivationRequest
import com.welmetor.swagger_v2.model.ControllerData
import com.welmetor.swagger_v2.model.ControllerResponseMessage
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.platform.services.logger.LoggerManager
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Constructor values prefixed with prefetched are read only in init, to seed the chain names and
 * chain count, and pifCurrencyHeadCount is read once to build a clamped copy. Flags such as
 * isLightningSpeedFeeCashout and isOneClickCashout stay fixed for the instance and steer state
 * selection and tracking.
 */
internal open class CashOutConfirmationViewModel(
    private val nativeApi: NativeApi,
    private val userModel: AHUserModel,
    private val repo: CashOutConfirmationRepository,
    private val lsfRepo: LightningSpeedFeeRepository,
    private val logger: LoggerManager,
    private val isFeeWaived: IsLightningSpeedFeeWaivedUseCase,
    prefetchedPifChainData: PifChainData?,
    prefetchedContinueChain: Boolean,
    prefetchedNumChainsCreated: Int,
    pifCurrencyHeadCount: Int,
    private val isLightningSpeedFeeCashout: Boolean,
    private val defaultTipCents: Int,
    private val isOneClickCashout: Boolean,
    private val getPifCurrencyIconSetUseCase: GetPifCurrencyIconSetUseCase,
    private val viewAnalyticsTracker: TrackUserViewed,
    private val getIconOverlapUseCase: GetPifCurrencyIconOverlapUseCase
): StateHandlingBaseViewModel()  {

    /**
     * Both hooks are empty: nothing is written to or read from the Bundle. The cached activation,
     * upsell fields and repeat data therefore exist only as long as this instance does.
     */
    override fun onSaveViewModelState(savedInstanceState: Bundle?) {}
    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {}

    /**
     * Set by loadViewModel and read afterwards by the amount and GUID getters, the subhead
     * builders and onFeeInfoButtonClicked. It stays null until a non-null message is loaded.
     */
    var cachedActivation: ActivationResponse? = null

    /**
     * Integer division drops the cents: 1550 cents gives 15, and a null activation or amount gives
     * 0.
     */
    private val activationAmountInDollars get() = (cachedActivation?.cashoutAmountCents ?: 0) / 100

    /**
     * The view reads the upsell fields after loadViewModel. loadUpSell and setupUpsellForShare
     * write them, and only isUpsellEnabled is reset at the start of each loadUpSell run.
     */
    var isUpsellEnabled = false
        private set
    /**
     * Holds the first controller flow type, or SavingsNewAccount, and is also sent as a string in
     * the screen-view analytics. It is kept even when the flow turns the upsell off.
     */
    var upsellFlowType: ControllerData.FlowType? = null
        private set
    var upsellIconResId = 0
        private set
    var upsellTitleString: String? = null
        private set
    var upsellMessageString: String? = null
        private set
    var upsellPrimaryButtonString: String? = null
        private set
    var upsellSecondaryButtonString: String? = null
        private set

    private var shouldShowReferralsForUpsell = false
    /**
     * Set true by the UnEmp, E44 VARIANT1 and share setups and exposed through
     * shouldShowReferralPrimaryButton; nothing in this class sets it back to false.
     */
    private var showReferralPrimaryActionButton = false

    /**
     * Built only by the RepeatActivation flow in loadUpSell. scheduleRepeatActivation needs it and
     * reports an Error event while it is null.
     */
    var repeatActivationDto: RepeatActivationDto? = null
        private set

    /**
     * Copied from the success screen in loadViewModel. It selects the regular headline and the
     * share upsell wording, so those must be read after loading.
     */
    private var didTip = false
    /**
     * Display names of the last chain links. An entry may be null where a name is empty or
     * missing, which keeps positions aligned with the source links.
     */
    var pifChainNames: Array<String?> = arrayOf()
        private set
    /**
     * Count of chains that follow this cash out. init seeds it from the prefetched values, and
     * parseConfirmChainInfo may replace it in the control path.
     */
    var numChainsAfterMe = 0
        private set
    val mainButtonString: String = "DONE"
    val cashoutMetaDataPositiveString =
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPublicText
    val cashoutMetaDataNegativeString =
        CashoutSuccessStringsDataModel.cashoutMetaDataSwitchPrivateText
    val activationGuid get() = cachedActivation?.publicActivationGuid

    /**
     * One-shot signal that the Share flow was chosen and referrals do not replace it;
     * setupUpsellForShare fills in the share upsell fields.
     */
    private val _setUpsellForShare = MutableLiveData<SingleEvent<Unit>>()
    val setUpSellForShare: LiveData<SingleEvent<Unit>> = _setUpsellForShare

    /**
     * Reads the assignment stored in cachedState. loadUpSell's savings branch is the only code
     * here that sets it, through copy.
     */
    val isSavingsUpsellEnabled
        get() =
            cachedState.savingsV2Upsell != SavingsCashoutV2Experiment.Assignment.CONTROL
    /**
     * Clamped to 0..4, so a head count of 7 becomes 4 and -1 becomes 0. The state loaders and the
     * analytics call use this value, not the raw argument.
     */
    private val pifCurrencyHeadsCount =
        pifCurrencyHeadCount.coerceIn(0, 4)

    /**
     * Positional placeholder state used until a loader replaces it. It is not posted to _state, so
     * observers see nothing before loadViewModel. Its headline is computed at construction, while
     * didTip is still false.
     */
    private var cachedState = CashoutConfirmationState(
        8, regularHeadline, "", 8, 8, 8, 8, 0, null, 8,
        0, 8, 8, 8, "", 8, "", "", 8, ""
    )
    /**
     * Keeps cachedState and the LiveData in step. loadUpSell copies from cachedState, so every
     * state change must go through here or the copy would start from stale values.
     */
    private fun setCachedState(value: CashoutConfirmationState) {
        cachedState = value
        _state.value = value
    }
    /**
     * Empty until the first setCachedState call; the view observes it through state.
     */
    private val _state = MutableLiveData<CashoutConfirmationState>()
    val state: LiveData<CashoutConfirmationState> = _state

    /**
     * Re-evaluated on every read, so it follows didTip once loadViewModel sets it.
     */
    private val regularHeadline: String get() =
        if (didTip) CashoutSuccessStringsDataModel.withTipHeadline
        else CashoutSuccessStringsDataModel.noTipHeadline

    /**
     * The amount always comes from cachedActivation, not from the message passed in. A non-null
     * Lightning Pay transaction id picks the Lightning text; otherwise the ACH text is used and
     * also gets the cached activation date.
     */
    private fun getRegularSubhead(activationResponseMessage: ActivationResponseMessage?): String {
        val activationResponse = activationResponseMessage?.activation

        return if (activationResponse?.lightningPayTransactionId != null) {
            CashoutSuccessStringsDataModel
                .getLightningSubhead(activationAmountInDollars)
        } else {
            CashoutSuccessStringsDataModel.getAchSubhead(
                activationAmountInDollars,
                cachedActivation?.activationDate
            )
        }
    }

    /**
     * Runs once at construction, before any response is loaded. The chain names and count
     * therefore reflect the prefetched chain until the control path parses the server result.
     */
    init {
        // Empty display names become null entries instead of being dropped. With no prefetched
        // data the array is empty.
        pifChainNames = prefetchedPifChainData?.lastLinksData?.map {
            if (it.displayName.isNotEmpty())
                it.displayName
            else
                null
        }
            ?.toTypedArray() ?: emptyArray()

        // Examples: 2 chains created gives 3; none created but the chain continued gives 1;
        // neither gives 0.
        numChainsAfterMe =
            when {
                prefetchedNumChainsCreated > 0 -> prefetchedNumChainsCreated + 1
                prefetchedContinueChain -> 1
                else -> 0
            }
    }

    /**
     * Carries one-shot outcomes wrapped in SingleEvent: errors, metadata and repeat-activation
     * results, navigation targets and the success animation.
     */
    private val _event = MutableLiveData<SingleEvent<CashoutConfirmationEvent>>()
    val event: LiveData<SingleEvent<CashoutConfirmationEvent>> = _event

    /**
     * Launches the metadata update without waiting for it. The outcome is reported as
     * MetadataUpdateSuccess, or as an Error event carrying the failure's exception.
     */
    fun sendCashoutMetaData(metaDataToggle: Boolean) {

        viewModelScope.launch {

            val response = addActivationMetadata(metaDataToggle)

            when (response) {
                is Try.Success -> {
                    Timber.d("PUT MetaData Success")
                    _event.setSingleEvent(CashoutConfirmationEvent.MetadataUpdateSuccess)
                }
                is Try.Failure -> {
                    Timber.e("PUT MetaData Volley Error")
                    _event.setSingleEvent(CashoutConfirmationEvent.Error(response.exception))
                }
            }
        }
    }

    /**
     * Returns a Failure without calling the API when no activation GUID is cached, so any call
     * before loadViewModel fails. A toggle of true maps to Public visibility and false to Private,
     * and the API response is converted with asTry.
     */
    internal suspend fun addActivationMetadata(
        metaDataToggle: Boolean
    ): Try<Unit> {
        val guid = activationGuid ?: return Try.Failure(
            RalvorioException(
                "Activation GUID " +
                    "was null. Unable to add activation metadata."
            )
        )

        val visibility = if (metaDataToggle) ActivationMetadata.Visibility.Public
            else ActivationMetadata.Visibility.Private
        val metaData = ActivationMetadata(
            visibility = visibility
        )

        val metaDataResponse = nativeApi.addActivationMetadata(guid, metaData)

        return metaDataResponse.asTry()
    }

    /**
     * Checks the DTO before launching, so a missing repeat flow is reported at once as an Error
     * event and no request is sent.
     */
    fun scheduleRepeatActivation() {
        repeatActivationDto ?: run {
            val exception = RalvorioException(
                "repeatActivationViewModel was null. Unable to add create activation."
            )
            _event.setSingleEvent(CashoutConfirmationEvent.Error(exception))
            return
        }

        // The DTO is captured as dto, so the request uses the values present when this method was
        // called.
        repeatActivationDto?.let { dto ->
            viewModelScope.launch {

                // ActivationRequest takes requestDate as a BigDecimal, so the scheduled date is
                // wrapped before the request is built with the repeat amount and tip.
                val dateBig = BigDecimal(dto.scheduleRequestDate)
                val request = ActivationRequest(
                    dto.amountInCents,
                    dto.tipAmountInCents,
                    requestDate = dateBig
                )

                val response = nativeApi.createActivation(request, null)
                // A success carries the created activation's status in
                // ScheduleRepeatActivationSuccess; an API error becomes an Error event.
                val event = when (response) {
                    is ApiResponse.Success -> CashoutConfirmationEvent
                        .ScheduleRepeatActivationSuccess(response.data.status)
                    is ApiResponse.Error -> CashoutConfirmationEvent
                        .Error(response.error)
                }

                _event.setSingleEvent(event)
            }
        }
    }

    /**
     * Does nothing when the message is null, and the order of steps matters. cachedActivation and
     * didTip are set first because the header, subhead and amount getters read them. A state
     * loader then builds the base state, and loadUpSell runs after it so its savings copy is not
     * overwritten. Tracking runs last because it reports upsellFlowType.
     */
    fun loadViewModel(
        activationResponseMessage: ActivationResponseMessage?,
        screensControllerResponse: ControllerResponseMessage?
    ) {
        activationResponseMessage?.let {
            cachedActivation = it.activation
            didTip = activationResponseMessage.successScreen.userTipped
            userModel.setDidTipOnLastCashout(didTip)

            // The Lightning Speed fee flag wins over the PIF currency setting. Only the control
            // branch parses chain info into numChainsAfterMe and pifChainNames.
            when {
                isLightningSpeedFeeCashout -> {
                    loadCashOutSummaryState(activationResponseMessage)
                }
                repo.isPifCurrencyEnabled -> {
                    loadPifCurrencyState(activationResponseMessage)
                }
                else -> {
                    loadControlState(activationResponseMessage)
                }
            }

            // Upsells are skipped entirely when the message has no activation, but tracking below
            // still runs.
            it.activation?.let { activation -> loadUpSell(activation, screensControllerResponse) }

            trackUserViewedScreen(it)
        }
    }

    /**
     * A missing activation, cash out or tip ends with a log line and an Error event, and the
     * previous state stays in place.
     */
    private fun loadCashOutSummaryState(response: ActivationResponseMessage) {
        val activation = response.activation
        if (activation == null) {
            logger.d("Activation was null. Unable to load cash out summary state.")
            _event.setSingleEvent(CashoutConfirmationEvent.Error(RalvorioException()))
            return
        }

        val cashOut = activation.cashoutAmountCents
        val tip = activation.tipCents

        if (cashOut == null ||
            tip == null
        ) {
            logger.d(
                """
                Cash out or tip amount was null inside activation response. Unable to load cash out summary state.
                Cash out nullability: ${cashOut == null}
                Tip nullability: ${tip == null}
            """.trimIndent()
            )

            _event.setSingleEvent(CashoutConfirmationEvent.Error(RalvorioException()))
            return
        }

        // Example with a 5000 cent cash out, a 300 cent tip and a 200 cent fee: the total is 5500.
        // When the fee is waived the after-fee amount is 5300; otherwise it stays 5500.
        val isLightningSpeedFeeWaived = isFeeWaived.execute(cashOut, tip)
        val totalCashOutCents = cashOut + tip + lsfRepo.getFeeInCents()
        // The fee row is visible only when the fee is waived, and the tip row only when the tip is
        // zero; both values are Android View visibility constants.
        val feeVisible = if (isLightningSpeedFeeWaived) View.VISIBLE else View.GONE
        val totalCashOutAmountAfterFee = if (isLightningSpeedFeeWaived) {
            totalCashOutCents - lsfRepo.getFeeInCents()
        } else {
            totalCashOutCents
        }
        val tipVisible: Int = if (tip == 0) View.VISIBLE else View.GONE

        // Heads and tails are shown here whenever at least one PIF currency head was counted.
        val cashOutHeadsAndTailsVisible = if (pifCurrencyHeadsCount > 0) View.VISIBLE else View.GONE

        // parseHeader and parseSubHeader apply their own priority rules, so payroll-inactive copy
        // still wins over the Lightning Speed header here.
        val headerText = parseHeader(response)
        val subHeaderText = response.parseSubHeader()

        setCachedState(
            CashoutConfirmationState.cashOutSummary(
                headerText = headerText,
                subHeaderText = subHeaderText,
                tipVisible = tipVisible,
                numChainsStarted = pifCurrencyHeadsCount,
                headsAndTailsVisibility = cashOutHeadsAndTailsVisible,
                successPifCelebrationMessageText =
                    lsfRepo.getSuccessPifCelebrationMessageText(pifCurrencyHeadsCount),
                successPifCelebrationMessageVisibility = View.VISIBLE,
                totalDescriptionText = lsfRepo.getCashoutSummaryTotalDescriptionText(),
                totalAmountText = totalCashOutCents.formatMoney(true),
                lightningSpeedFeeVisibility = feeVisible,
                lightningSpeedFeeAmountText = totalCashOutAmountAfterFee.formatMoney(true)
            )
        )
    }

    /**
     * The headline depends on the clamped head count. A count of 0 falls back to parseHeader, 1
     * uses the fixed continued-and-started headline, and 2 to 4 pass the count to the formatted
     * version. The subhead row hides when its text is empty, and heads and tails show only when
     * the count is 0.
     */
    private fun loadPifCurrencyState(message: ActivationResponseMessage) {
        val subHeaderText = message.parseSubHeader()
        val subHeaderVisible = if (subHeaderText.isNotEmpty()) View.VISIBLE else View.GONE
        val pifCurrencyHeadsAndTailVisible =
            if (pifCurrencyHeadsCount == 0) View.VISIBLE else View.GONE

        val headerText: String = when (pifCurrencyHeadsCount) {
            0 -> parseHeader(message)
            1 -> CashoutSuccessStringsDataModel.pifContinuedAndStartedHeadline
            else -> CashoutSuccessStringsDataModel.getPifContinuedAndStartedHeadline(
                pifCurrencyHeadsCount
            )
        }

        // The icon overlap flag and the icon set come from the injected use cases and are stored
        // as given.
        val isOverlappingIcons = getIconOverlapUseCase.execute()

        setCachedState(
            CashoutConfirmationState.pifCurrency(
                headsAndTailsVisibility = pifCurrencyHeadsAndTailVisible,
                headerText = headerText,
                subHeaderText = subHeaderText,
                subHeaderVisibility = subHeaderVisible,
                numChainsStarted = pifCurrencyHeadsCount,
                currencyDrawableResIds = getPifCurrencyIconSetUseCase.execute(),
                isOverlappingIcons = isOverlappingIcons
            )
        )
    }

    /**
     * Builds the control state and then updates the chain count and names from the server's PIF
     * result, a step the other two loaders do not take.
     */
    private fun loadControlState(message: ActivationResponseMessage) {
        val subHeaderText = message.parseSubHeader()
        val subHeaderVisible = if (subHeaderText.isNotEmpty()) View.VISIBLE else View.GONE

        setCachedState(
            CashoutConfirmationState.control(
                headerText = parseHeader(message),
                subHeaderText = message.parseSubHeader(),
                subHeaderVisibility = subHeaderVisible,
                numChainsStarted = pifCurrencyHeadsCount
            )
        )

        parseConfirmChainInfo(message)
    }

    /**
     * The fee-waiver status and the fee are reported as null when the Lightning Speed fee feature
     * is off. The waiver is also null if either amount is missing.
     */
    private fun trackUserViewedScreen(message: ActivationResponseMessage) {
        val cashOut = message.activation?.cashoutAmountCents
        val tip = message.activation?.tipCents

        val isLightningSpeedFeeWaived =
            if (lsfRepo.isEnabled() && cashOut != null && tip != null) {
                isFeeWaived.execute(cashOut, tip)
            } else {
                null
            }

        val feeCents = if (lsfRepo.isEnabled()) lsfRepo.getFeeInCents() else null

        val confirmationType = getConfirmationType(message.tipExperienceResult?.pifTipExperienceResult)

        // A missing continued chain gives id 0, and only a positive id counts as an existing
        // chain.
        val chainIdInt = message.tipExperienceResult?.pifTipExperienceResult?.continuedPIFChain?.chainId ?: 0

        val chainIdExists = chainIdInt > 0
        // True only when the tip equals the default tip given at construction; a null tip gives
        // false.
        val isTipDefaultChange = tip == defaultTipCents
        val privacyToggleDefault =
            UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault.Public

        viewAnalyticsTracker.cashOutSuccess(
            chainIdExists,
            cashOut,
            tip,
            isTipDefaultChange,
            pifCurrencyHeadsCount,
            confirmationType,
            privacyToggleDefault,
            feeCents,
            isLightningSpeedFeeWaived,
            upsellFlowType?.toString(),
            isOneClickCashout
        )
    }

    /**
     * Checks run in order. Any started chains give StartPIFChain, even when a chain was also
     * continued. Then a continued chain gives ContinuePIFChain and an ended chain BreakPIFChain. A
     * null result, or none of these, gives NoPIFChain.
     */
    private fun getConfirmationType(result: PIFTipExperienceResult?): UserViewedCashoutExperienceScreenParameters.ConfirmationType {
        return when {
            result?.startedPIFChains != null && result.continuedPIFChain != null -> {
                UserViewedCashoutExperienceScreenParameters.ConfirmationType.StartPIFChain
            }
            result?.startedPIFChains != null -> {
                UserViewedCashoutExperienceScreenParameters.ConfirmationType.StartPIFChain
            }
            result?.continuedPIFChain != null -> {
                UserViewedCashoutExperienceScreenParameters.ConfirmationType.ContinuePIFChain
            }
            result?.endedPIFChain != null -> {
                UserViewedCashoutExperienceScreenParameters.ConfirmationType.BreakPIFChain
            }
            else -> {
                UserViewedCashoutExperienceScreenParameters.ConfirmationType.NoPIFChain
            }
        }
    }

    /**
     * True when the success note is the payroll-inactive note or the arrival time is Pending. A
     * null message or null fields give false, since null never equals an enum value.
     */
    private fun ActivationResponseMessage?.shouldShowPayrollInactiveCopy(): Boolean =
        this?.successScreen?.activationNote.run {
            this == ActivationSuccessScreen.ActivationNoteEnum.PayrollInactiveActivation
        } || this?.activation?.arrivalTime == ActivationResponse.ArrivalTimeEnum.Pending

    /**
     * Both payroll-inactive texts use the Lightning Speed variant when the caller's flag is set
     * and the ACH variant otherwise. Only the headline includes the cached dollar amount.
     */
    private fun getPayrollInactiveHeadline(isLightningSpeed: Boolean): String =
        if (isLightningSpeed) CashoutSuccessStringsDataModel.getPayrollInactiveActivationHeadlineLs(activationAmountInDollars)
        else CashoutSuccessStringsDataModel.getPayrollInactiveActivationHeadlineAch(activationAmountInDollars)

    private fun getPayrollInactiveSubhead(isLightingSpeed: Boolean): String =
        if (isLightingSpeed) CashoutSuccessStringsDataModel.payrollInactiveActivationSubheadLs
        else CashoutSuccessStringsDataModel.payrollInactiveActivationSubhead_ACH

    /**
     * Returns without changes when there is no PIF result. Started plus continued gives 1 plus the
     * number started, so 2 started chains give 3. Continued alone gives 1 and ended alone gives 0;
     * otherwise the prefetched count stays.
     */
    private fun parseConfirmChainInfo(responseMessage: ActivationResponseMessage) {
        val setups = responseMessage.tipExperienceResult?.pifTipExperienceResult ?: return
        val continuePIFChains = setups.continuedPIFChain
        val startedPIFChains = setups.startedPIFChains
        val endPIFChains = setups.endedPIFChain

        numChainsAfterMe =
            when {
                startedPIFChains != null && continuePIFChains != null ->
                    1 + startedPIFChains.size
                continuePIFChains != null -> 1
                endPIFChains != null -> 0
                else -> numChainsAfterMe
            }

        // Names come from the continued chain's last links, with nulls kept. Without a continued
        // chain or its links, the prefetched names stay.
        pifChainNames =
            continuePIFChains?.lastLinks?.map { (it?.displayName) }?.toTypedArray()
                ?: pifChainNames
    }

    /**
     * Priority: payroll-inactive copy first, then the Lightning Speed header when this is a fee
     * cash out with a known amount, then PIF chain outcomes, then the regular tip-based headline.
     */
    private fun parseHeader(activationResponseMessage: ActivationResponseMessage?): String {
        if (activationResponseMessage.shouldShowPayrollInactiveCopy()) {
            // An activation type id of 2 sets isLS; any other or missing id gives false.
            val isLS = activationResponseMessage.let {
                it?.activation?.activationTypeId?.run { this == 2 }
                    ?: false
            }
            return getPayrollInactiveHeadline(isLS)
        }

        val cashOutCent = activationResponseMessage?.activation?.cashoutAmountCents

        if (cashOutCent != null &&
            isLightningSpeedFeeCashout) {
            return lsfRepo.getSuccessHeaderText(cashOutCent)
        }

        // Started and continued chains together use the started count. The continued-only branch
        // needs a non-null count, so a continued chain without one falls through to the ended
        // check and then to the regular headline.
        activationResponseMessage?.tipExperienceResult?.pifTipExperienceResult?.let {
            val continuePIFChains = it.continuedPIFChain
            val startedPIFChains = it.startedPIFChains
            val endPIFChains = it.endedPIFChain
            val continuedPifChainCount = it.continuedPIFChain?.count

            val returnText =
                if (startedPIFChains != null && continuePIFChains != null) {
                    CashoutSuccessStringsDataModel.getPifContinuedAndStartedHeadline(
                        startedPIFChains.size
                    )
                } else if (startedPIFChains != null) {
                    CashoutSuccessStringsDataModel.getPifStartedHeadline(startedPIFChains.size)
                } else if (continuedPifChainCount != null) {
                    CashoutSuccessStringsDataModel.getPifContinuedHeadline(continuedPifChainCount)
                } else if (endPIFChains != null) {
                    CashoutSuccessStringsDataModel.pifEndedHeadline
                } else {
                    regularHeadline
                }

            return returnText
        }

        return regularHeadline
    }

    /**
     * Priority: payroll-inactive copy first, then the zero-tip Lightning Speed text, then text
     * chosen by arrival time. A missing arrival time or Immediate uses the regular subhead.
     */
    private fun ActivationResponseMessage.parseSubHeader(): String {
        if (shouldShowPayrollInactiveCopy()) {
            val isLS = activation?.activationTypeId?.run { this == 2 } ?: false
            return getPayrollInactiveSubhead(isLS)
        }

        val tip = activation?.tipCents

        // A null tip does not equal 0, so a missing tip skips this branch.
        if (tip == 0 &&
            isLightningSpeedFeeCashout
        ) {
            return lsfRepo.getSuccessZeroTipSubHeaderText()
        }

        if (activation?.arrivalTime == null) {
            return getRegularSubhead(this)
        }

        return when (activation?.arrivalTime) {
            ActivationResponse.ArrivalTimeEnum.Immediate -> {
                getRegularSubhead(this)
            }
            ActivationResponse.ArrivalTimeEnum.NextDayMorning -> {
                CashoutSuccessStringsDataModel
                    .getAchNextMorningSubhead(activationAmountInDollars)
            }
            ActivationResponse.ArrivalTimeEnum.SameDayEvening -> {
                CashoutSuccessStringsDataModel
                    .getAchSameEveningSubhead(activationAmountInDollars)
            }
            ActivationResponse.ArrivalTimeEnum.NextDayEvening -> {
                CashoutSuccessStringsDataModel
                    .getAchNextEveningSubhead(activationAmountInDollars)
            }
            // Any {weekDay} placeholder in the formatted text is replaced with the weekday of the
            // activation date. When getDateFromString returns null, Date(0) is used instead.
            ActivationResponse.ArrivalTimeEnum.ActivationDateEvening -> {
                val genericSubHeader = CashoutSuccessStringsDataModel
                    .getAchActivationDateEvening(activationAmountInDollars)
                val date = AHDateISO8601.getWeekday_fromDateAdjusted(
                    AHDateISO8601.getDateFromString(this.activation?.activationDate) ?: Date(0)
                )
                genericSubHeader.replace("{weekDay}", date)
            }
            ActivationResponse.ArrivalTimeEnum.ActivationDateMorning -> {
                val genericSubHeader = CashoutSuccessStringsDataModel
                    .getAchActivationDateMorning(activationAmountInDollars)
                val date = AHDateISO8601.getWeekday_fromDateAdjusted(
                    AHDateISO8601.getDateFromString(this.activation?.activationDate) ?: Date(0)
                )
                genericSubHeader.replace("{weekDay}", date)
            }
            else -> {
                getRegularSubhead(this)
            }
        }
    }

    /**
     * Branch order decides which upsell wins. The savings offer comes first, then the E43 opt-out,
     * then UnEmp eligibility, then the E44 assignment. Only for other E44 assignments is the first
     * controller flow used.
     */
    private fun loadUpSell(activationResponse: ActivationResponse, screensControllerResponse: ControllerResponseMessage?) {
        isUpsellEnabled = false

        val tipCents = activationResponse.tipCents

        // Example: a 100 cent tip meets the minimum but 99 does not. The user must also have no
        // savings account and be outside CONTROL.
        if (tipCents >= SAVINGS_CASHOUT_MIN_CENTS &&
            !userModel.getHasSavingsAccount() &&
            SavingsCashoutV2Experiment.getAssignment() != SavingsCashoutV2Experiment.Assignment.CONTROL
        ) {

            upsellFlowType = ControllerData.FlowType.SavingsNewAccount
            // Copies the current state, so the loader's fields stay and only the savings
            // assignment and the default 500 cent amount are added.
            setCachedState(
                cachedState.copy(
                    savingsV2Upsell = SavingsCashoutV2Experiment.getAssignment(),
                    savingsAmount = Cents(SAVINGS_CASHOUT_V2_DEFAULT)
                )
            )

            // No upsell should show on top of the Savings upsell so return now
            return
        }

        if (E43experiment.isEnabled()) {
            // don't show upsells in E43
            return
        }

        when {
            // Titles and button text come from the UnEmp experiment, and the referral primary
            // button is turned on.
            UnEmpE1Experiment.isEligibleForUnEmpPhaseOneExperiment(userModel) -> {
                isUpsellEnabled = true
                upsellIconResId = R.drawable.upsell_share

                upsellTitleString = UnEmpE1Experiment.getTitle()
                upsellMessageString = UnEmpE1Experiment.getMessage()
                upsellPrimaryButtonString = UnEmpE1Experiment.getCtaTitle()
                showReferralPrimaryActionButton = true
            }
            else -> when (E44experiment.getAssignment()) {
                E44experiment.Assignment.VARIANT1 -> {

                    isUpsellEnabled = true

                    upsellIconResId = R.drawable.upsell_share

                    // These strings are read from the resources of the ActiveHours instance.
                    val resources = ActiveHours.getInstance().resources
                    upsellTitleString = resources.getString(R.string.give_5_get_5)
                    upsellPrimaryButtonString = resources.getString(R.string.sure_lets_do_it)
                    upsellSecondaryButtonString = null
                    showReferralPrimaryActionButton = true

                    upsellMessageString = resources.getString(R.string.love_ralvorio)
                }
                E44experiment.Assignment.VARIANT2 -> {
                    // don't show upsells
                }
                else -> {
                    // Returns with the upsell off when there is no controller response or no first
                    // flow type.
                    val screens = screensControllerResponse ?: return
                    val flow = screens.flows?.firstOrNull()?.flowType ?: return
                    upsellFlowType = flow

                    when (flow) {
                        ControllerData.FlowType.LightningPayEnrollment -> {
                            isUpsellEnabled = true
                            upsellIconResId = R.drawable.superpower_lightningspeed_large

                            upsellTitleString = "Lightning Speed"
                            upsellMessageString =
                                "Sign up for Lightning Speed to access your money in minutes, " +
                                    "instead of days."
                            upsellPrimaryButtonString = "ENROLL"
                            upsellSecondaryButtonString = null
                        }
                        ControllerData.FlowType.AboutBalanceShield -> {
                            isUpsellEnabled = true
                            upsellIconResId = R.drawable.superpower_balanceshield_dollar

                            upsellTitleString = "Balance Shield"
                            upsellMessageString = "Protect yourself from overdraft fees. When Balance Shield " +
                                "is on, we\u2019ll send up to $100 to your bank whenever your balance falls low."
                            upsellPrimaryButtonString = "ENROLL"
                            upsellSecondaryButtonString = null
                        }
                        // When ReferralsViewModel says referrals replace the upsell, only a flag
                        // is set. Otherwise the one-shot event is emitted, and isUpsellEnabled
                        // stays false until setupUpsellForShare runs.
                        ControllerData.FlowType.Share ->

                            when {
                                ReferralsViewModel.shouldShowReferralsInsteadOfUpsell() -> shouldShowReferralsForUpsell = true
                                else -> _setUpsellForShare.setSingleEvent(Unit)
                            }
                        ControllerData.FlowType.RepeatActivation -> {
                            // Only the first flow's data is used
                            val repeatActivationDataJson = screens.flows[0].flowData
                            // The flow data is deserialized from JSON into RepeatActivationData
                            // and wrapped in the data model that also seeds repeatActivationDto
                            // below.
                            val repeatActivationData =
                                JsonUtilNativeAPI.deserializeToObject(repeatActivationDataJson, RepeatActivationData::class.java)

                            val repeatActivationDataModel = RepeatActivationDataModel(repeatActivationData)

                            val amountActual = repeatActivationDataModel.amount
                            val amount = AHMath.getAmountGivenCents(amountActual)
                            val arrivalDate = repeatActivationDataModel.arrivalDate
                            val arrivalMdDate = AHDateISO8601.getMMMd_fromIDate(arrivalDate)

                            // Tomorrow is formatted as MMM d in the US locale and compared,
                            // ignoring case, with the arrival date's month-day text. A match shows
                            // tomorrow; otherwise the weekday and month-day are shown.
                            val calendar = GregorianCalendar()
                            calendar.add(Calendar.DATE, 1)
                            val tomorrowDate =
                                SimpleDateFormat("MMM d", Locale.US).format(calendar.time)

                            val arrivalWeekDay = AHDateISO8601.getWeekday_fromDate(arrivalDate)
                            val arrivalDateLabel =
                                if (tomorrowDate.compareTo(arrivalMdDate, ignoreCase = true) == 0) {
                                    "tomorrow"
                                } else {
                                    "$arrivalWeekDay, $arrivalMdDate"
                                }

                            isUpsellEnabled = true
                            upsellIconResId = 0
                            upsellTitleString = "Repeat this Cash Out?"

                            val continuePrefixString =
                                "Would you like us to send you another $%s on %s?"
                            val continueSuffixString = " We\u2019ll apply the same tip."

                            // The amount fills the first %s, after a literal dollar sign, and the
                            // date label fills the second.
                            upsellMessageString =
                                String.format(
                                    continuePrefixString + continueSuffixString,
                                    amount,
                                    arrivalDateLabel
                                )
                            upsellPrimaryButtonString = "YES"
                            upsellSecondaryButtonString = "NO"
                            repeatActivationDto = RepeatActivationDto(repeatActivationDataModel)
                        }
                        else -> {
                            // Any other flow type turns the upsell off but keeps upsellFlowType
                            // for tracking.
                            isUpsellEnabled = false
                            upsellIconResId = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * Whether the upsell is enabled depends on ReferralsViewModel rather than being forced on. The
     * message follows didTip, so this must run after loadViewModel to get the tipped wording.
     */
    fun setupUpsellForShare() {
        isUpsellEnabled = ReferralsViewModel.getReferralsUpsellEnabled()
        upsellIconResId = R.drawable.upsell_share
        upsellTitleString = ReferralsViewModel.getReferralsUpsellTitle()
        upsellPrimaryButtonString = ReferralsViewModel.getReferralsUpsellPrimaryActionText()
        upsellSecondaryButtonString = null
        showReferralPrimaryActionButton = true

        upsellMessageString = when {
            didTip -> ReferralsViewModel.getReferralsUpsellDescription()
            else -> ReferralsViewModel.getReferralsNoTipUpsellDescription()
        }
    }

    /**
     * Emits the cash out, tip and fee amounts for the cash out summary shown from the fee info button.
     */
    fun onFeeInfoButtonClicked() {
        val cashOutAmount = cachedActivation?.cashoutAmountCents
        val tip = cachedActivation?.tipCents

        // Needs both amounts from the cached activation. Before loadViewModel, or when an amount
        // is missing, it logs and emits an Error event instead of the summary.
        if (cashOutAmount == null ||
            tip == null
        ) {
            logger.d(
                """
                Cash out or tip amount was null inside activation response. Unable to load cash out summary state.
                Cash out nullability: ${cashOutAmount == null}
                Tip nullability: ${tip == null}
            """.trimIndent()
            )
            _event.setSingleEvent(CashoutConfirmationEvent.Error(RalvorioException()))
            return
        }

        // The amounts are wrapped in Cents, and the waiver flag is recomputed from the same cash
        // out and tip.
        _event.setSingleEvent(
            CashoutConfirmationEvent.ShowCashOutSummary(
                Cents(cashOutAmount),
                Cents(tip),
                Cents(lsfRepo.getFeeInCents()),
                isFeeWaived.execute(cashOutAmount, tip)
            )
        )
    }

    /**
     * The metadata upload is launched but not awaited, so the navigation event below is emitted at
     * once whatever its result. A failure later adds an Error event.
     */
    fun onSavingsUpsellClicked(metaDataToggle: Boolean) {
        viewModelScope.launch {

            val response = addActivationMetadata(metaDataToggle)

            if (response is Try.Failure) {
                _event.setSingleEvent(CashoutConfirmationEvent.Error(response.exception))
            }
        }

        // LONG_SCROLL opens the savings confirmation and SAVINGS_GOAL the savings upsell, both
        // with a 500 cent amount.
        when (SavingsCashoutV2Experiment.getAssignment()) {
            SavingsCashoutV2Experiment.Assignment.LONG_SCROLL -> {
                _event.setSingleEvent(CashoutConfirmationEvent.ShowSavingsConfirmation(Cents(500)))
            }
            SavingsCashoutV2Experiment.Assignment.SAVINGS_GOAL -> {
                _event.setSingleEvent(CashoutConfirmationEvent.ShowSavingsUpsell(Cents(500)))
            }
            else -> {
                // We do not send user to any upsell if control
            }
        }
    }

    /**
     * Emits AnimateSuccess on every call, without checking whether a state has loaded.
     */
    fun onReadyToAnimate() {
        _event.setSingleEvent(CashoutConfirmationEvent.AnimateSuccess)
    }

    fun shouldShowReferralPrimaryButton(): Boolean = showReferralPrimaryActionButton

    fun didTip(): Boolean = didTip

    companion object {
        /**
         * Smallest tip, in cents, that allows the savings offer in loadUpSell.
         */
        const val SAVINGS_CASHOUT_MIN_CENTS = 100
        /**
         * Amount, in cents, placed in the state when the savings offer is chosen.
         */
        const val SAVINGS_CASHOUT_V2_DEFAULT = 500
    }
}
