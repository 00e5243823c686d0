package com.landemex.features.cashouttip.flow

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.features.cashouttip.flow.usecase.cashout.IsDebitCardRptUpsellNeededUseCase
import com.landemex.models.datamodel.AHGlobals
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.cashout.usecase.PostSuccessfulCashOutAnalyticsTrackerUseCase
import com.ralvorio.cashout.cashoutintent.ShouldShowCashoutIntentUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.data.resolveCashoutOrigin
import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.SetFirstFreeLightningSpeedUseCase
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.OpenFastrackUseCase
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.confirmation.ExcludeExperimentForLsFeeUseCase
import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase
import com.ralvorio.cashout.lsfee.data.toVerificationStatus
import com.ralvorio.cashout.nesttipdial.usecase.IsNestTipDialEnabledUseCase
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsCachedDataRepository
import com.ralvorio.cashout.notipdefaults.data.NoTipDefaultsConfigVars
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2EnabledUseCase
import com.ralvorio.cashout.notipdefaults.v2.usecase.IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.redesign.FullscreenExitDialogAnalytics
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.tip.usecase.ShouldShowTipConfirmationSheetUseCase
import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase
import com.ralvorio.cashout.usecases.BlockCashoutResult
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase
import com.ralvorio.cashout.usecases.IsOCCAndFastrackDisabledUseCase
import com.ralvorio.cashout.usecases.ShouldBlockCashoutForDebitUseCase
import com.ralvorio.cashout.usecases.ShouldShowPifCurrencyUseCase
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.configvars.cashout.CashOutConfigVars
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars
import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars
import com.ralvorio.configvars.cashout.FunnelCashoutStateResolutionConfigVars
import com.ralvorio.configvars.cashout.TipDialNoDefaultConfigVars
import com.ralvorio.configvars.crosssell.PullForwardCashoutConfigVars
import com.ralvorio.configvars.notipdefaults.NoTipDefaultsV2ConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.exceptions.ServerException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.cross.sell.EntryPoint
import com.ralvorio.data.cross.sell.manager.CrossSellManager
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserReferralStateModel
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.data.home.model.isCardEnrolled
import com.ralvorio.data.home.model.isProductEnrolled
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.CashoutDataSource
import com.ralvorio.datacashout.cashoutfailure.CashoutFailureDebugConfig
import com.ralvorio.datacashout.data.ActivationData
import com.ralvorio.datacashout.data.ActivationNote
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.datacashout.data.CashoutFulfillmentStrategy
import com.ralvorio.datacashout.data.CreateBasicTransferOutResponse
import com.ralvorio.datacashout.data.upselltype.UpsellType
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.datacashout.pullforward.PullForwardCachedDataSource
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import com.ralvorio.datacashout.repos.CashOutRepository
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.domain.home.cashout.ResolveFunnelCashoutStateUseCase
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.promotions.domain.usecases.postcashout.PostCashoutPromotionsUseCase
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.data.home.model.isNewOrExpress
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.sendEvent
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel for root level Cash Out flow fragment
 */
class CashOutFlowViewModel
/**
 * cashoutFlowData is a val and stays the same for the ViewModel's life; methods that need a
 * changed copy, such as withDebitCardStatus and submitBlockDebitCard, build one with copy instead
 * of replacing it.
 */
internal constructor(
    internal val cashoutFlowData: CashOutFlowData,
    internal val savedStateHandle: SavedStateHandle,
    private val shouldShowPifCurrencyUseCase: ShouldShowPifCurrencyUseCase,
    internal val shouldShowTipConfirmationSheet: ShouldShowTipConfirmationSheetUseCase,
    internal val cashOutSuccessStringsDataModel: CashOutSuccessStringsDataModel,
    private val globals: AHGlobals,
    internal val bankLoginRepository: BankLoginRepository,
    internal val lsFeeDataRepository: LsFeeCachedDataRepository,
    internal val cashoutDataSource: CashoutDataSource,
    private val excludeExperimentForLsFeeUseCase: ExcludeExperimentForLsFeeUseCase,
    internal val openLsFeeUseCase: OpenLsFeeUseCase,
    private val openFastrackUseCase: OpenFastrackUseCase,
    internal val shouldSkipTransferSpeedSelectionUseCase: ShouldSkipTransferSpeedSelectionUseCase,
    internal val goPassSubscriptionInfoRepository: GoPassSubscriptionInfoRepository,
    private val cashoutReceiptUtil: CashOutReceiptUtil,
    private val goPassConfigVars: GoPassConfigVars,
    internal val setFirstFreeLightningSpeedUseCase: SetFirstFreeLightningSpeedUseCase,
    private val shouldShowCashoutIntentUseCase: ShouldShowCashoutIntentUseCase,
    internal val shouldShowWhyTipUseCase: ShouldShowWhyTipUseCase,
    private val cashoutE17ConfigVars: CashoutE17ConfigVars,
    private val getLowerDefaultsTipThresholdsUseCase: GetLowerDefaultsTipThresholdsUseCase,
    private val noTipDefaultsConfigVars: NoTipDefaultsConfigVars,
    private val noTipDefaultsCachedDataRepository: NoTipDefaultsCachedDataRepository,
    private val cashoutFailuresConfigVars: CashoutFailuresConfigVars,
    private val homeRepository: HomeRepository,
    private val isUserInUnionPlusUseCase: IsUserInUnionPlusUseCase,
    private val fastTrackOnFullScreenConfigVars: FastrackOnFullScreenConfigVars,
    private val isDebitCardRptUpsellNeededUseCase: IsDebitCardRptUpsellNeededUseCase,
    internal val noTipDefaultsV2ConfigVars: NoTipDefaultsV2ConfigVars,
    internal val isNoTipDefaultsV2EnabledUseCase: IsNoTipDefaultsV2EnabledUseCase,
    private val cashOutConfigVars: CashOutConfigVars,
    private val cashOutRepository: CashOutRepository,
    internal val isNoTipDefaultsV2ForSelectedStatesEnabledUseCase: IsNoTipDefaultsV2ForSelectedStatesEnabledUseCase,
    private val onboardingSharedPrefs: OnboardingSharedPrefs,
    internal val cashOutPrefs: CashOutSharedPrefs,
    private val postSuccessfulCashOutAnalyticsTrackerUseCase: PostSuccessfulCashOutAnalyticsTrackerUseCase,
    private val crossSellManager: CrossSellManager,
    private val isE28DebitCardInputEnabledUseCase: IsE28DebitCardInputEnabledUseCase,
    private val tipDialNoDefaultConfigVars: TipDialNoDefaultConfigVars,
    private val isNestTipDialEnabledUseCase: IsNestTipDialEnabledUseCase,
    private val pullForwardCashoutConfigVars: PullForwardCashoutConfigVars,
    private val fastrackConfigVars: FastrackConfigVars,
    private val defaultACHSelectionForFastrackConfigVars: DefaultACHSelectionForFastrackConfigVars,
    internal val fullscreenExitDialogAnalytics: FullscreenExitDialogAnalytics,
    internal val lsFeeDataModel: LsFeeDataModel,
    internal val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
    internal val rumAttributesManager: RumAttributesManager,
    internal val getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
    private val postCashoutPromotionsUseCase: PostCashoutPromotionsUseCase,
    private val productRepository: ProductRepository,
    private val isOCCAndFastrackDisabledUseCase: IsOCCAndFastrackDisabledUseCase,
    private val pullForwardCachedDataSource: PullForwardCachedDataSource,
    private val resolveFunnelCashoutStateUseCase: ResolveFunnelCashoutStateUseCase,
    private val funnelCashoutStateResolutionConfigVars: FunnelCashoutStateResolutionConfigVars,
    internal val shouldBlockCashoutForDebitUseCase: ShouldBlockCashoutForDebitUseCase,
    private val getLightningSpeedSettingsCachedDataSource: GetLightningSpeedSettingsCachedDataSource,
) : ViewModel() {
    /** Whether transfer speed selection was skipped. */
    var isSpeedSelectionSkipped: Boolean = false

    /** Whether the user selected a speed after it was skipped. */
    var isSpeedSelectionDone: Boolean = false
    // Only fetchReferralState sets this, from the union-plus check. While true,
    // isFullScreenEnabled returns true outright, and isNestTipDialActive and isTipDialNoDefault
    // both return false. It stays false until that lookup succeeds, so reads made before then see
    // the unsuppressed behaviour.
    var isTipScreenSuppressed: Boolean = false
    // showConfirmationScreen fills this from the activation; the templated promotion path in
    // handleTemplatedCrossSellFlow does not set it, so it can stay null after a successful
    // cash-out that took that path.
    var activationId: Int? = null
    // isFullScreenEnabled reads this: true turns on the full-screen tip by itself and rules out
    // the first-cashout config branch. Nothing in this class assigns it.
    var isAutoSubmitted: Boolean = false
    // Holds the value returned by isE28DebitCardInputEnabledUseCase.isEnabled(), written by
    // initE28ExperimentBody between its two events.
    var hasPendingCashOut: Boolean = false
    // handleE28EntryPointResult reads and clears this, opening the half-sheet confirmation from it
    // when the debit card input was started from the transfer-out confirmation; onBackToCashout
    // also clears it.
    var receipt: CashOutReceiptDto? = null

    /** Whether the ACH authorization agreement has already been shown. */
    var isAchAgreementShown: Boolean = false
    // Null until submitBlockDebitCard stores a refreshed status; while non-null it overrides the
    // status in cashoutFlowData wherever withDebitCardStatus is used.
    var debitCardStatus: DebitCardVerificationStatus? = null

    /** Only pull-forward cashouts read and refresh the pull-forward cache. */
    private val pullForwardData: StateFlow<PullForwardData?> =
        if (cashoutFlowData.isPullForwardCashout == true) {
            // SharingStarted.Eagerly collects from creation, so .value fills in once the cache loads,
            // with no collector needed. Until that first load the value is null and onExitRequested
            // exits without a dialog. onStart refreshes the cache once per upstream start, and any state that is
            // not PullForwardData maps to null.
            pullForwardCachedDataSource
                .state
                .onStart { pullForwardCachedDataSource.refresh() }
                .map { (it as? Result.Success<PullForwardData>)?.data }
                .stateIn(
                    scope = viewModelScope,
                    started = SharingStarted.Eagerly,
                    initialValue = null,
                )
        } else {
            // Non-pull-forward flows get a flow that stays null and never touches the pull-forward
            // cache; onExitRequested checks isPullForwardCashout before reading it in any case.
            MutableStateFlow<PullForwardData?>(null)
        }
    // Every navigation or UI signal goes out through sendEvent on this field, each event wrapped
    // in a SingleEvent; it stays writable inside the module while the view gets the read-only
    // exposedEvents.
    internal val eventLiveData = MutableLiveData<SingleEvent<CashOutFlowEvent>>()

    val exposedEvents: LiveData<SingleEvent<CashOutFlowEvent>> = eventLiveData

    var pendingRequestIndex = -1

    private val lazyEventHandler by lazy { exposedEvents }

    // Starts as DISABLED, which is what any reader sees before an assignment.
    var noTipDefaultsState: NoTipDefaultsV2State = NoTipDefaultsV2State.DISABLED

    // Guards initializeFlow. getAndSet(true) returns false only for the first caller, so the setup
    // coroutines, exposure tracking and RUM attributes run once per ViewModel, even when
    // initializeFlow is called again or from several threads.
    private val isSetupStarted = AtomicBoolean()

    // Handles a Success result from createBasicCashOut. A Success wrapper can still carry a non-Ok
    // status, and that case is treated as a failure.
    suspend fun handleCashOutSuccess(
        successResult: Result.Success<CreateBasicTransferOutResponse>,
        activationRequest: ActivationRequestData,
        index: Int,
        isFirstCashout: Boolean,
    ) {
        val outcome = successResult.data
        // A non-Ok status shows the failure screen with the original request and stops before
        // anything is persisted, tracked or written to the saved state.
        if (outcome.status != CreateBasicTransferOutResponse.Status.Ok) {
            eventLiveData.sendEvent(CashOutFlowEvent.ShowFailureScreen(activationRequest))
            return
        }

        // A null isPullForwardCashout counts as false here, matching the == true checks elsewhere
        // in the class.
        val isPullForwardCashout = this.cashoutFlowData.isPullForwardCashout ?: false
        val crossSellPreparationResult =
            this.prepareCrossSellData(
                isPullForwardCashout = isPullForwardCashout,
                successResult = successResult,
                activationRequest = activationRequest,
                index = index,
                isFirstCashout = isFirstCashout,
            )

        // Continue leads on to the templated promotion or confirmation path. Handled means
        // prepareCrossSellData has already shown the confirmation screen for a pull-forward
        // cross-sell, so nothing more is done here.
        when (crossSellPreparationResult) {
            is CrossSellPreparationResult.Continue -> {
                val crossSellDetails = crossSellPreparationResult.crossSellDetails
                // Stored in the SavedStateHandle so that handleTemplatedCrossSellFlow can read it
                // back for its confirmation fallback and getUpsellType can see it later. On
                // pull-forward cash-outs this writes null, clearing any earlier value.
                this.savedStateHandle["keyCrossSellDetails"] = crossSellDetails
                this.handleTemplatedCrossSellFlow(
                    successResult = successResult,
                    activationRequest = activationRequest,
                    index = index,
                    isFirstCashout = isFirstCashout,
                )
            }

            CrossSellPreparationResult.Handled -> {
                return
            }
        }
    }

    // Only a pending first cash-out is resolved again; any other input comes back unchanged.
    // Example: isFunnel true with firstCashoutState PENDING calls the resolver with the attempted
    // activation count, and a GOOD_TO_GO result yields false while any other state yields true.
    // isFunnel false returns false without calling the resolver.
    suspend fun resolveIsFunnelCashout(isFunnel: Boolean): Boolean {
        val isFunnelCashout = this@CashOutFlowViewModel.isFirstCashoutPending(isFunnel)

        val initialState = this.cashoutFlowData.firstCashoutState

        val cashoutState =
            if (!isFunnelCashout) {
                initialState
            } else {
                val resolutionResult =
                    this@CashOutFlowViewModel.resolveFunnelCashoutStateUseCase.resolve(
                        initialState,
                        this@CashOutFlowViewModel.cashoutFlowData.attemptedActivationCount,
                    )
                resolutionResult
            }
        // In this branch isFunnel is already true, because isFirstCashoutPending requires it, so
        // the result depends only on whether the resolved state is GOOD_TO_GO.
        return if (isFunnelCashout) {
            cashoutState != FirstCashoutUiState.GOOD_TO_GO && isFunnel
        } else {
            isFunnel
        }
    }

    // Starts a cash-out. The loading event is sent synchronously before the request coroutine is
    // launched, so the loading screen is requested before any network work begins.
    fun doCashOut(
        request: ActivationRequestData,
        defaultTipCents: Int,
        isFirstCashout: Boolean,
    ) {
        // For link-enrolled flows the request's service fee is replaced by the standard fee from
        // cashoutServiceFeeInfo; if that info or its fee is missing, the copy carries null in
        // cashoutServiceFee.
        val updatedRequest =
            if (cashoutFlowData.isCashOutLinkEnrolled) {
                val standardFeeCents = cashoutFlowData.cashoutServiceFeeInfo?.standardFeeInCents?.value
                request.copy(cashoutServiceFee = standardFeeCents)
            } else {
                request
            }

        // The same updatedRequest goes to the loading screen and to the request, so both see the
        // adjusted fee.
        eventLiveData.sendEvent(
            CashOutFlowEvent.LoadingScreen(
                request = updatedRequest,
                defaultTipCents = defaultTipCents,
            )
        )
        viewModelScope.launch {
            this@CashOutFlowViewModel.doCashOutFlow(
                isFirstCashout = isFirstCashout,
                activationRequest = updatedRequest,
                cashoutAmountCents = defaultTipCents,
            )
        }
    }

    // Returns Continue only for the LIGHTNING_SPEED_RTP upsell; a pull-forward upsell or no upsell
    // gives an empty string.
    fun upsellCtaText(isFunnel: Boolean): String {
        val upsellType = this.getUpsellType(isFunnel)
        return if (upsellType == UpsellType.LIGHTNING_SPEED_RTP) {
            "Continue"
        } else {
            ""
        }
    }

    /** Returns cashoutFlowData enriched with the resolved debit card verification status. */
    fun withDebitCardStatus(): CashOutFlowData {
        val resolvedStatus = this.debitCardStatus
        // Without a refreshed status, the original cashoutFlowData instance is returned rather
        // than a copy.
        return if (resolvedStatus != null) {
            this.cashoutFlowData.copy(debitCardVerificationStatus = resolvedStatus)
        } else {
            this.cashoutFlowData
        }
    }

    fun resolvePresentationMode(): ConfirmationPresentationMode? {
        val isFastTrackEligible = this.isFastTrackEligible()
        val presentationMode =
            if (isFastTrackEligible) ConfirmationPresentationMode.FAST_TRACK else null
        // Fast-track eligibility is the only input: eligible gives FAST_TRACK, otherwise null.
        // Each call records the enum name or STANDARD as the cashout flow_type RUM attribute, so
        // the attribute reflects the latest check.
        val flowMode = presentationMode?.name ?: "STANDARD"
        this.rumAttributesManager.setScopedAttribute("cashout", "flow_type", flowMode)
        return presentationMode
    }

    // The fallback state, with a fresh random guid, is not written back. Until updateCashOutAmount
    // or setWhyTipDestination saves keyState, each call returns a different guid; the first such
    // save fixes the guid that later cash-out requests use.
    fun currentFlowState(): CashOutFlowState {
        return savedStateHandle.get<CashOutFlowState>("keyState")
            ?: CashOutFlowState(guid = UUID.randomUUID().toString())
    }

    // Shows a full-screen promotion when the post-cashout promotions call succeeds and reports
    // eligibility, and otherwise falls back to the confirmation screen. On either path the
    // cash-out is persisted and tracked once.
    suspend fun handleTemplatedCrossSellFlow(
        successResult: Result.Success<CreateBasicTransferOutResponse>,
        activationRequest: ActivationRequestData,
        index: Int,
        isFirstCashout: Boolean,
    ) {
        val postCashoutPromotionsResult = this.postCashoutPromotionsUseCase.execute()
        // A failed promotions call counts as not eligible rather than as a cash-out failure.
        val shouldShowPromotions =
            when (postCashoutPromotionsResult) {
                is Try.Success -> postCashoutPromotionsResult.value.isFullScreenPromoEligible
                is Try.Failure -> false
            }

        if (shouldShowPromotions) {
            val cashOutResponse = successResult.data
            // A missing success-screen note becomes an empty string. That matches no
            // ActivationNote constant, so enumValueOf throws and the note ends as null; a note
            // with any unrecognised name ends the same way.
            val status =
                cashOutResponse.message.successScreen
                    ?.activationNote ?: ""
            val activationNote =
                try {
                    enumValueOf<ActivationNote>(status)
                } catch (e: IllegalArgumentException) {
                    null
                }
            val activationData = cashOutResponse.message.activation
            // Missing activation fields default to 0, false or empty strings, so the response data
            // can be built from a partial activation.
            val responseData =
                CashOutResponseData(
                    activationData.tipCents ?: 0,
                    activationData.cashoutAmountCents ?: 0,
                    activationData.wasMoneySentFromRalvorioToTabapay ?: false,
                    activationData.restoreDate ?: "",
                    activationData.activationDate ?: "",
                    null,
                    activationNote,
                    activationData.activationTypeId ?: 0,
                )

            // Persisting and tracking happen inside this branch, just before the promotion event.
            // The return then skips showConfirmationScreen, which would otherwise persist and
            // track a second time.
            postCashoutPromotionsResult.getOrNull()?.let { promotionsResult ->
                this.persistCashOutData(cashOutResponse.message.activation, isFirstCashout)
                // Track the successful cashout
                this.postSuccessfulCashOutAnalyticsTrackerUseCase.track(cashOutResponse.message, this.cashoutFlowData)
                val promotion = promotionsResult.eligiblePromotion
                val placement = promotionsResult.placement
                // defaultTipCents receives index, which carries the defaultTipCents that doCashOut
                // passed down through doCashOutFlow.
                eventLiveData.sendEvent(
                    CashOutFlowEvent.ShowTemplatedCrossSellFlow(
                        request = activationRequest,
                        responseData = responseData,
                        defaultTipCents = index,
                        isFirstCashout = isFirstCashout,
                        placement = placement,
                        eligiblePromotion = promotion,
                    )
                )
                return
            }
        }

        // Reached when promotions are not eligible or the call failed; the cross-sell details come
        // back from the saved state that handleCashOutSuccess wrote.
        this.showConfirmationScreen(
            data = activationRequest,
            response = successResult.data,
            cashoutAmount = index,
            isFirstCashout = isFirstCashout,
            crossSellDetails = savedStateHandle.get<CrossSellDetails>("keyCrossSellDetails"),
        )
    }

    fun initializeFlow() {
        if (isSetupStarted.getAndSet(true)) return

        // GoPass setup runs only for users the GoPass config enables; the other three setup
        // coroutines always start. All of them run independently, so they may finish in any order.
        if (goPassConfigVars.enabledForUser) {
            viewModelScope.launch { setupGoPass() }
        }

        viewModelScope.launch { setupPayrollStatus() }

        viewModelScope.launch { fetchReferralState() }

        viewModelScope.launch { setShouldShowNoTipDefaultsV2() }

        // Exposure for the E17 config is tracked once per ViewModel, because isSetupStarted guards
        // everything above and below.
        cashoutE17ConfigVars.trackExposure()

        // Snapshot current subscription/product status for updating lower tip thresholds.
        val hasActiveSubscription = cashoutFlowData.goPassSubscriptionInfoModel.isActiveSubscription
        val isProductEnrolled = cashoutFlowData.productStatus.isProductEnrolled()
        // The false first argument and the two snapshot flags are passed to the threshold use
        // case; its return value is not kept here.
        getLowerDefaultsTipThresholdsUseCase.getLowerDefaultTipThresholds(
            false,
            hasActiveSubscription,
            isProductEnrolled,
        )

        fastrackConfigVars.resolveVariant()

        // A user with no attempted and no committed activations is marked as enrolled in the nest
        // tip dial as a new user. This method only ever sets the flag to true.
        if (cashoutFlowData.committedActivationCount == 0 && cashoutFlowData.attemptedActivationCount == 0) {
            cashOutPrefs.nestTipDialEnrolledAsNewUser = true
        }

        // The tipless eligibility result is used only as a RUM attribute below.
        val isTeaEnabled =
            isUserEligibleForTiplessCashOutUseCase.isEligible(
                cashoutFlowData.isCashOutEnrollmentCompleted,
                cashoutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
                false,
            )

        // card_enrolled is null when productStatusV2 is missing; each map entry becomes a scoped
        // cashout RUM attribute.
        val releaseLoggingAttributes =
            mapOf(
                "tea_enabled" to isTeaEnabled,
                "full_screen_enabled" to this.isFullScreenEnabled(),
                "cashout_enrolled" to cashoutFlowData.isCashOutEnrollmentCompleted,
                "card_enrolled" to cashoutFlowData.productStatusV2?.isCardEnrolled(),
            )

        for ((key, value) in releaseLoggingAttributes) {
            this.rumAttributesManager.setScopedAttribute("cashout", key, value)
        }
    }

    fun initE28Experiment() {
        // Returns at once; the events from initE28ExperimentBody arrive later.
        this.viewModelScope.launch { initE28ExperimentBody() }
    }

    fun isFailureVariantEnabled(): Boolean {
        // && binds tighter than ||, so the config flag alone turns the variant on, and otherwise
        // both the debug override and the VARIANT selection are needed. Example: enabled false,
        // override true and variant VARIANT gives true; override false gives false.
        return this.cashoutFailuresConfigVars.enabled ||
            CashoutFailureDebugConfig.overrideEnabled &&
                CashoutFailureDebugConfig.cashoutFailureVariant == CashoutFailureDebugConfig.CashoutFailureVariants.VARIANT
    }

    // The result is (any enabling condition) and (not fast-track eligible, or fast-track allowed
    // on full screen), with tip suppression forcing true. Example: attempted 3 and committed 2
    // meet the first condition, so a fast-track-eligible user gets true only when
    // fastTrackOnFullScreenConfigVars.isEnabled is on. A brand-new, not auto-submitted user needs
    // the first-cashout config or one of the later flags.
    fun isFullScreenEnabled(): Boolean {
        // Because && short-circuits, isFastTrackEligible is evaluated only when at least one
        // enabling condition holds.
        return (
            (!(cashoutFlowData.attemptedActivationCount == 0 && cashoutFlowData.committedActivationCount == 0) ||
                (cashoutFlowData.attemptedActivationCount == 0 && cashoutFlowData.committedActivationCount == 0 && !this.isAutoSubmitted && this.cashOutConfigVars.isFullScreenForFirstCashoutUsersEnabled) ||
                noTipDefaultsV2ConfigVars.isFullScreenEnabled() ||
                isNestTipDialActive() ||
                this.isAutoSubmitted ||
                this.cashoutFlowData.isCashOutLinkEnrolled ||
                this.isOCCAndFastrackDisabledUseCase.execute()) &&
                (!this.isFastTrackEligible() || this.fastTrackOnFullScreenConfigVars.isEnabled)
        ) || this.isTipScreenSuppressed
    }

    /** Returns true if LS speed selection was skipped AND user hasn't since selected a speed. */
    fun isSpeedSelectionStillSkipped(): Boolean {
        return this.isSpeedSelectionSkipped && !this.isSpeedSelectionDone
    }

    fun isNestTipDialActive(): Boolean {
        // Suppression takes precedence over the nest tip dial use case; a missing domicile region
        // code is passed on as an empty string.
        if (this.isTipScreenSuppressed) return false
        val isNestTipEnabledForUser =
            this.isNestTipDialEnabledUseCase(cashoutFlowData.domicileRegionCode ?: "")
        return isNestTipEnabledForUser
    }

    fun isTipDialNoDefault(): Boolean {
        // The same suppression rule as isNestTipDialActive applies first, then the config flag
        // decides.
        if (this.isTipScreenSuppressed) return false
        return this.tipDialNoDefaultConfigVars.enabled
    }

    fun updateCashOutAmount(cents: Cents) {
        // While speed selection is still skipped, a changed amount also saves Instant as the
        // option and recomputes the fee pair for the new amount from the lightning speed status,
        // so the stored fees follow the amount.
        if (this.isSpeedSelectionStillSkipped()) {
            this.lsFeeDataRepository.saveOption("Instant")
            val lsFeeResult =
                cashoutReceiptUtil.calculateFees(
                    cashoutFlowData.lightningSpeedStatusInfo,
                    cents,
                )
            this.lsFeeDataRepository.saveFees(
                FeeCents(lsFeeResult.first, lsFeeResult.second)
            )
        }
        // Copies the current state, so guid and whyTipDestination are kept; if keyState was empty,
        // this write is where the fallback guid becomes fixed.
        savedStateHandle["keyState"] = currentFlowState().copy(cashOutAmount = cents)
    }

    // With no amount saved yet nothing happens; otherwise the debit card block check runs in a
    // coroutine.
    fun onCashoutBlockDebitCardSubmitted() {
        val cents = currentFlowState().cashOutAmount
        if (cents != null) {
            viewModelScope.launch { submitBlockDebitCard(cents) }
        }
    }

    // The debit card RTP use case is called every time, but a pull-forward cross-sell in the saved
    // state takes precedence over its result.
    fun getUpsellType(isFunnel: Boolean): UpsellType? {
        val isDebitCardRptUpsellNeeded =
            this.isDebitCardRptUpsellNeededUseCase(
                cashoutFlowData,
                isFunnel,
            )
        val crossSellDetails = savedStateHandle.get<CrossSellDetails>("keyCrossSellDetails")
        return if (crossSellDetails?.type is CrossSellType.PullForward) {
            UpsellType.PULL_FORWARD_CASHOUT
        } else if (isDebitCardRptUpsellNeeded) {
            UpsellType.LIGHTNING_SPEED_RTP
        } else {
            null
        }
    }

    // The dialog appears only for pull-forward cash-outs whose cached data has loaded with
    // inCashoutE69 false. Data not yet loaded, inCashoutE69 true or null, or any non-pull-forward
    // flow sends ExitCashOutFlow directly.
    fun onExitRequested() {
        val isPullForwardCashout = this.cashoutFlowData.isPullForwardCashout == true
        if (isPullForwardCashout) {
            val data = pullForwardData.value
            if (data?.inCashoutE69 == false) {
                val isPullForwardFromHs = cashoutFlowData.isInPullForwardFromHs
                val config = pullForwardCashoutConfigVars
                // isInPullForwardFromHs has three values: true picks the retry strings, false the
                // standard ones, and null the legacy message with the standard title and CTAs.
                val strings =
                    when (isPullForwardFromHs) {
                        true -> {
                            PullForwardExitDialogStrings(
                                message = config.exitConfirmationMessageWithRetry,
                                title = config.exitHeaderWithRetry,
                                primaryCta = config.exitPrimaryCtaWithRetry,
                                secondaryCta = config.exitSecondaryCtaWithRetry,
                            )
                        }

                        false -> {
                            PullForwardExitDialogStrings(
                                message = config.exitConfirmationMessage,
                                title = config.exitHeader,
                                primaryCta = config.exitPrimaryCta,
                                secondaryCta = config.exitSecondaryCta,
                            )
                        }

                        null -> {
                            PullForwardExitDialogStrings(
                                message = config.exitConfirmationMessageLegacy,
                                title = config.exitHeader,
                                primaryCta = config.exitPrimaryCta,
                                secondaryCta = config.exitSecondaryCta,
                            )
                        }
                    }
                eventLiveData.sendEvent(
                    CashOutFlowEvent.ShowExitConfirmationDialog(
                        message = strings.message,
                        title = strings.title,
                        primaryCta = strings.primaryCta,
                        secondaryCta = strings.secondaryCta,
                    )
                )

                // Without a pullForwardType the dialog is still shown but the analytics event is
                // skipped; both exits return before ExitCashOutFlow is sent.
                val pullForwardType = this.cashoutFlowData.pullForwardType ?: return

                fullscreenExitDialogAnalytics.trackingManager.trackEvent(
                    AnalyticsEvent.UserViewedCashoutExperienceScreen.value,
                    mapOf(
                        "screenName" to "Pull Forward Exit Confirm Screen",
                        "pullForwardType" to pullForwardType.value,
                    ),
                )
                return
            }
        }
        eventLiveData.sendEvent(CashOutFlowEvent.ExitCashOutFlow)
    }

    // Groups the four texts of one exit dialog variant so the when above can pick them as a unit.
    data class PullForwardExitDialogStrings(
        val message: String,
        val title: String,
        val primaryCta: String,
        val secondaryCta: String,
    )

    // Writes the given cross-sell details to the saved state (null clears them), records
    // activationId, tracks and persists the cash-out, then picks the hang-tight or confirmation
    // screen.
    fun showConfirmationScreen(
        data: ActivationRequestData,
        response: CreateBasicTransferOutResponse,
        cashoutAmount: Int,
        isFirstCashout: Boolean,
        crossSellDetails: CrossSellDetails?,
    ) {
        savedStateHandle["keyCrossSellDetails"] = crossSellDetails
        activationId = response.message.activation.activationId
        this.postSuccessfulCashOutAnalyticsTrackerUseCase.track(response.message, cashoutFlowData)
        val activationData = response.message.activation
        persistCashOutData(activationData, isFirstCashout)

        val isFailureVariant = isFailureVariantEnabled()
        val activationNote =
            try {
                enumValueOf<ActivationNote>(
                    response.message.successScreen
                        ?.activationNote ?: ""
                )
            } catch (e: IllegalArgumentException) {
                null
            }
        val cashOutResponseData =
            CashOutResponseData(
                activationData.tipCents ?: 0,
                activationData.cashoutAmountCents ?: 0,
                activationData.wasMoneySentFromRalvorioToTabapay ?: false,
                activationData.restoreDate ?: "",
                activationData.activationDate ?: "",
                null,
                activationNote,
                activationData.activationTypeId ?: 0,
            )

        /**
         * The hang-tight screen needs all three conditions: the failure variant on, the money-sent
         * flag explicitly false (null does not count), and a DEBITONLY fulfillment strategy. Any
         * other combination shows the normal confirmation.
         */
        if (
            isFailureVariant &&
            activationData.wasMoneySentFromRalvorioToTabapay == false &&
            activationData.cashoutFulfillmentStrategy == CashoutFulfillmentStrategy.DEBITONLY
        ) {
            eventLiveData.sendEvent(
                CashOutFlowEvent.ShowHangTightScreen(
                    request = data,
                    responseData = cashOutResponseData,
                    crossSellDetails = crossSellDetails,
                )
            )
        } else {
            eventLiveData.sendEvent(
                CashOutFlowEvent.ShowConfirmationScreen(
                    request = data,
                    responseData = cashOutResponseData,
                    defaultTipCents = cashoutAmount,
                    crossSellDetails = crossSellDetails,
                )
            )
        }
    }

    // Only asks the resolver to refresh and neither waits for nor reads the state;
    // resolveIsFunnelCashout calls resolve separately.
    fun maybeResolveFunnelState() {
        if (
            isFirstCashoutPending(cashoutFlowData.isFirstCashout) &&
            this.funnelCashoutStateResolutionConfigVars.isEnabled
        ) {
            resolveFunnelCashoutStateUseCase.requestRefresh()
        }
    }

    fun persistCashOutData(
        activationData: ActivationData,
        isFirstCashout: Boolean,
    ) {
        // A null tip counts as 0, so hasUserTippedForLastCashout is true only for a tip of at
        // least one cent.
        val tipAmount = activationData.tipCents ?: 0
        val hasTip = tipAmount >= 1
        cashoutDataSource.hasUserTippedForLastCashout = hasTip
        // Every persisted success adds one to the activation count and resets the one-click
        // dismissal count to 0.
        cashOutPrefs.activationCount += 1
        cashOutPrefs.oneClickCashOutDismissalCount = 0
        // A missing public GUID is stored as an empty id, and pifHeadCount is always 0 here.
        val newCashOut =
            CashOut(
                id = activationData.publicActivationGuid ?: "",
                createdAt = LocalDateTime.now(),
                cashoutAmount = Cents(activationData.cashoutAmountCents ?: 0),
                tipAmount = Cents(activationData.tipCents ?: 0),
                pifHeadCount = 0,
            )
        cashOutPrefs.lastCashoutInstanceAmount = newCashOut.cashoutAmount.value
        cashOutPrefs.lastCashoutInstanceTipAmount = newCashOut.tipAmount.value
        cashOutPrefs.lastCashoutInstanceId = newCashOut.id
        cashOutPrefs.lastCashoutInstancePifHeadCount = newCashOut.pifHeadCount
        // The local creation time is converted through the system default zone to epoch
        // milliseconds for lastCashoutTimeInMs.
        newCashOut.createdAt
            ?.atZone(ZoneId.systemDefault())
            ?.toInstant()
            ?.toEpochMilli()
            ?.let { cashOutPrefs.lastCashoutTimeInMs = it }
        // First cash-outs set the two blocked-user onboarding flags; hasCashedOutAfterOnboarding
        // is set only when the onboarding completion time is greater than 0.
        if (isFirstCashout) {
            onboardingSharedPrefs.blockedUserEntrypoint = true
            onboardingSharedPrefs.hasBeenInProppedBlockedUser = true
            if (onboardingSharedPrefs.onboardingCompletedAtMs() > 0L) {
                onboardingSharedPrefs.hasCashedOutAfterOnboarding = true
            }
        }
    }

    // Pull-forward cash-outs skip the cross-sell lookup entirely and continue with null details.
    suspend fun prepareCrossSellData(
        isPullForwardCashout: Boolean,
        successResult: Result.Success<CreateBasicTransferOutResponse>,
        activationRequest: ActivationRequestData,
        index: Int,
        isFirstCashout: Boolean,
    ): CrossSellPreparationResult {
        if (isPullForwardCashout) {
            return CrossSellPreparationResult.Continue(null)
        }
        // The refresh is a suspend call that completes before the fetch reads the END_OF_CASHOUT
        // details.
        crossSellManager.refreshCrossSellDetails(EntryPoint.END_OF_CASHOUT)
        val crossSellDetails = crossSellManager.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT)
        // A pull-forward cross-sell skips the promotions step: the confirmation screen is shown
        // here, and Handled tells the caller to stop.
        if (crossSellDetails?.type is CrossSellType.PullForward) {
            showConfirmationScreen(
                data = activationRequest,
                response = successResult.data,
                cashoutAmount = index,
                isFirstCashout = isFirstCashout,
                crossSellDetails = crossSellDetails,
            )
            return CrossSellPreparationResult.Handled
        }
        return CrossSellPreparationResult.Continue(crossSellDetails)
    }

    fun setWhyTipDestination(whyTipDestination: WhyTipDestination) {
        savedStateHandle["keyState"] = currentFlowState().copy(whyTipDestination = whyTipDestination)
    }

    // True only when the caller's flag is set and the flow data's first-cashout state is PENDING.
    fun isFirstCashoutPending(isFirstCashout: Boolean): Boolean {
        return isFirstCashout && cashoutFlowData.firstCashoutState == FirstCashoutUiState.PENDING
    }

    // No saved amount gives false; a first cash-out here means zero committed activations,
    // whatever the attempted count.
    fun shouldShowCashoutIntent(): Boolean {
        val cashOutAmount = currentFlowState().cashOutAmount ?: return false
        val isFirstCashout = cashoutFlowData.committedActivationCount == 0
        return shouldShowCashoutIntentUseCase(cashOutAmount, isFirstCashout)
    }

    // The checks run in order, and any one of them returns false before the fast-track use case is
    // asked: a skipped speed selection with no later choice, then default-ACH variant B with a
    // preselected Standard speed, then isOCCAndFastrackDisabledUseCase.
    fun isFastTrackEligible(): Boolean {
        if (this.isSpeedSelectionSkipped && isSpeedSelectionStillSkipped()) {
            return false
        }
        if (
            defaultACHSelectionForFastrackConfigVars.enabled &&
            defaultACHSelectionForFastrackConfigVars.variant == DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_B_IDENTIFIER &&
            cashoutFlowData.preselectedTransferSpeed == PreselectedTransferSpeedModel.Standard
        ) {
            return false
        }
        if (isOCCAndFastrackDisabledUseCase.execute()) {
            return false
        }
        // The verification status comes from cashoutFlowData itself, not from the debitCardStatus
        // field that submitBlockDebitCard refreshes.
        return openFastrackUseCase(
            cashoutFlowData.debitCardVerificationStatus,
            cashoutFlowData.preselectedTransferSpeed,
            cashoutFlowData.isRtpAvailable,
        )
    }

    fun shouldShowPifCurrency(cents: Cents): Boolean {
        return shouldShowPifCurrencyUseCase(cents)
    }

    // Loads the agreement only while isAchAgreementShown is false; this method does not set the
    // flag itself.
    fun showACHAuthorizationAgreement() {
        if (!isAchAgreementShown) {
            viewModelScope.launch { loadACHAuthorizationAgreement() }
        }
    }

    /** The union-plus check that fetchReferralState stores as isTipScreenSuppressed. */
    val isUserInUnionPlus: Boolean
        get() = isTipScreenSuppressed

    /** The plain no-tip-defaults screen's switch, read once when the flow starts. */
    internal val isNoTipDefaultsEnabled: StateFlow<Boolean> = MutableStateFlow(noTipDefaultsConfigVars.enabled)

    /** The first-cashout full-screen tip follows the first-cashout full-screen config. */
    internal val firstCashoutTipConfig = FirstCashoutTipConfig { cashOutConfigVars.isFullScreenForFirstCashoutUsersEnabled }

    /** The terms link opens the app's privacy and terms page. */
    internal val termsUrlProvider = TermsUrlProvider { globals.privacyAndTerms }

    /** The tip confirmation threshold and check both come from the tip confirmation sheet use case. */
    internal val tipConfirmationRepository get() = shouldShowTipConfirmationSheet
    internal val tipConfirmationUseCase get() = shouldShowTipConfirmationSheet

    /** The default-ACH experiment arm, which decides whether a preselected Standard speed stands. */
    internal val transferSpeedVariant get() = defaultACHSelectionForFastrackConfigVars.variant

    /** A flow opened without a prepared request starts at the cash-out screen, after the E28 setup. */
    fun onCashOutFlowStarted() = initE28Experiment()

    /** The success screen is done, so the flow ends. */
    fun onConfirmationFinished() {
        eventLiveData.sendEvent(CashOutFlowEvent.ExitCashOutFlow)
    }

    /** A dismissed sheet uncovers the cash-out screen again; the receipt it showed is dropped. */
    fun onBackToCashout() {
        receipt = null
    }

    /**
     * The debug response override (CashoutDebugFragment's secondary override) forces the failure
     * of one attempt: it is switched off before the next confirmation and when the error is
     * acknowledged.
     */
    fun resetForceFailureCashout() {
        CashoutFailureDebugConfig.secondaryOverrideEnabled = false
    }

    /** The success screen's CTA label for the transfer: the upsell CTA text for it. */
    fun getTransferSpeedLabel(isInstant: Boolean): String = upsellCtaText(isInstant)

    /** With lightning speed active after the debit card flow, the tip step opens for the amount. */
    fun openTipOrPifCurrencyScreen(cashOutAmount: Cents) {
        // The first matching branch wins: the full-screen tip comes first, then the PIF currency
        // screen, then the plain tip screen.
        when {
            isFullScreenEnabled() -> eventLiveData.sendEvent(CashOutFlowEvent.ShowFullScreenTipScreen(cashOutAmount))
            // The PIF currency DTO takes the tipper persona, instant capability, GoPass
            // subscription and new-or-express account status from the flow data.
            shouldShowPifCurrency(cashOutAmount) -> eventLiveData.sendEvent(
                CashOutFlowEvent.ShowPifCurrencyScreen(
                    PifCurrencyDto(
                        cashOutAmount = cashOutAmount,
                        persona = cashoutFlowData.personaInfo?.tipper,
                        cmInLightningSpeed = cashoutFlowData.canActivationBeInstant,
                        isEnrolledInGoPass = cashoutFlowData.goPassSubscriptionInfoModel.isActiveSubscription,
                        isBasicOrExpressAccount = cashoutFlowData.productStatus.isNewOrExpress(),
                    )
                )
            )
            else -> eventLiveData.sendEvent(
                CashOutFlowEvent.ShowTipScreen(
                    TipDto(cashOutAmount = cashOutAmount, isCustomizingTip = false, isEnrolledInGoPass = isSpeedSelectionSkipped)
                )
            )
        }
    }

    /**
     * The debit card input closed or completed: speed selection reopens for the saved amount, or
     * the confirmation sheet for the pending receipt, by where the input was opened from.
     */
    fun handleE28EntryPointResult(result: FragmentAction.E28DebitCardInput?) {
        // A null result returns early and leaves receipt untouched. Completion and close are
        // treated alike; only the entry point matters.
        val entryPoint = when (result) {
            is FragmentAction.E28DebitCardInput.OnComplete -> result.entryPoint
            is FragmentAction.E28DebitCardInput.OnClose -> result.entryPoint
            null -> return
        }
        val pendingReceipt = receipt
        // receipt is cleared before the dispatch for every entry point, so a pending receipt is
        // used at most once.
        receipt = null
        when (entryPoint) {
            // Without a saved amount, no speed selection event is sent.
            FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection -> currentFlowState().cashOutAmount?.let {
                eventLiveData.sendEvent(CashOutFlowEvent.SnwbE28OpenSpeedSelection(it))
            }
            FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation -> pendingReceipt?.let {
                eventLiveData.sendEvent(CashOutFlowEvent.SnwbE28OpenHalfSheetConfirmation(it))
            }
            // A null entry point sends nothing, although receipt has already been cleared.
            null -> Unit
        }
    }

    // Lets consumers read the first-cashout full-screen setting on demand; the lambda in
    // firstCashoutTipConfig reads the config again on each isEnabled call.
    fun interface FirstCashoutTipConfig {
        fun isEnabled(): Boolean
    }

    // Uses the same on-demand pattern for the terms URL, read from globals on each url() call.
    fun interface TermsUrlProvider {
        fun url(): String
    }

    companion object {}

    // The result of prepareCrossSellData. Continue carries the cross-sell details to store (null
    // for pull-forward cash-outs or when none were fetched); Handled means the confirmation screen
    // has already been shown.
    sealed class CrossSellPreparationResult {
        data class Continue(val crossSellDetails: CrossSellDetails?) : CrossSellPreparationResult()

        data object Handled : CrossSellPreparationResult() {
            override fun toString(): String {
                return "Handled"
            }
        }
    }

    // Stored in the flow state inside the SavedStateHandle, so each destination is Parcelable.
    // Each object writes one marker int, and its CREATOR reads that int back and returns the same
    // singleton, so identity survives a restore.
    sealed class WhyTipDestination : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        data object TipScreen : WhyTipDestination() {
            override fun toString(): String {
                return "TipScreen"
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<TipScreen> {
                    @Suppress("ClassOrdering")
                    override fun createFromParcel(parcel: Parcel): TipScreen {
                        // The marker is read only to consume it, keeping the parcel position in
                        // step with writeToParcel.
                        parcel.readInt()
                        return TipScreen
                    }

                    @Suppress("ClassOrdering")
                    override fun newArray(size: Int): Array<TipScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same parcel layout as TipScreen: one marker int written, one read, and the singleton
         * returned.
         */
        data object PifCurrencyBottomSheet : WhyTipDestination() {
            override fun toString(): String {
                return "PifCurrencyBottomSheet"
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<PifCurrencyBottomSheet> {
                    @Suppress("ClassOrdering")
                    override fun createFromParcel(parcel: Parcel): PifCurrencyBottomSheet {
                        parcel.readInt()
                        return PifCurrencyBottomSheet
                    }

                    @Suppress("ClassOrdering")
                    override fun newArray(size: Int): Array<PifCurrencyBottomSheet?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Same parcel layout as TipScreen, with its own static CREATOR returning this singleton.
         */
        data object FullScreenTipScreen : WhyTipDestination() {
            override fun toString(): String {
                return "FullScreenTipScreen"
            }

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR =
                object : Parcelable.Creator<FullScreenTipScreen> {
                    @Suppress("ClassOrdering")
                    override fun createFromParcel(parcel: Parcel): FullScreenTipScreen {
                        parcel.readInt()
                        return FullScreenTipScreen
                    }

                    @Suppress("ClassOrdering")
                    override fun newArray(size: Int): Array<FullScreenTipScreen?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    // Resolves the funnel state, requests the cash out and either hands the result to
    // handleCashOutSuccess or emits an OnCashoutFailure event with the best available message.
    private fun doCashOutFlow(
        isFirstCashout: Boolean,
        activationRequest: ActivationRequestData,
        cashoutAmountCents: Int,
    ) {
        viewModelScope.launch {
            // With funnel resolution off, the caller's first-cashout flag is used as it is; with
            // it on, a pending first cash-out may become a non-funnel one.
            val isFunnelCashout = if (funnelCashoutStateResolutionConfigVars.isEnabled) {
                resolveIsFunnelCashout(isFirstCashout)
            } else {
                isFirstCashout
            }
            // isFirstCashOut is passed only for the first cash out of the session with resolution
            // enabled; otherwise null is passed.
            val isFirstCashoutOfSession = isFirstCashoutPending(isFirstCashout)
            val origin = cashoutFlowData.resolveCashoutOrigin(
                isAbcFlow = cashoutFlowData.isCashOutLinkEnrolled,
                isFirstCashOut = if (isFirstCashoutOfSession && funnelCashoutStateResolutionConfigVars.isEnabled) {
                    isFunnelCashout
                } else {
                    null
                },
            )
            // The request carries the flow state's guid; currentFlowState explains when that guid
            // stays the same between calls.
            val cashOutResult = cashOutRepository.createBasicCashOut(
                activationRequest,
                isFunnelCashout,
                currentFlowState().guid,
                origin,
            )
            when (cashOutResult) {
                is Result.Success -> {
                    // isFirstCashout here is the resolved funnel flag, not the original argument.
                    // Example: a pending first cash-out resolved to GOOD_TO_GO passes false, so
                    // persistCashOutData leaves the onboarding flags alone.
                    handleCashOutSuccess(
                        successResult = cashOutResult,
                        activationRequest = activationRequest,
                        index = cashoutAmountCents,
                        isFirstCashout = isFunnelCashout,
                    )
                }

                is Result.Failure -> {
                    // Failures are sorted in order: a 412 HttpException (retry flag true), then a
                    // ServerException whose errorJson is a String, then any other error's message.
                    // An HttpException with another status falls through to the later checks.
                    val error = cashOutResult.error
                    // 412 Precondition Failed
                    val httpStatusCode =
                        (error as? HttpException)?.statusCode.takeIf { it == 412 }
                    val serverDataString =
                        (error as? ServerException)?.errorJson as? String
                    when {
                        // httpStatusCode is non-null only when error is an HttpException, so this
                        // cast always succeeds; a null message falls back to the default text.
                        httpStatusCode != null -> eventLiveData.sendEvent(
                            CashOutFlowEvent.OnCashoutFailure(
                                (error as HttpException).message
                                    ?: "Failed to create cashout",
                                true,
                                activationRequest,
                            )
                        )

                        // The raw errorJson string becomes the message, with the retry flag false.
                        serverDataString != null -> eventLiveData.sendEvent(
                            CashOutFlowEvent.OnCashoutFailure(
                                serverDataString,
                                false,
                                activationRequest,
                            )
                        )

                        else -> eventLiveData.sendEvent(
                            CashOutFlowEvent.OnCashoutFailure(
                                error?.message ?: "Failed to create cashout",
                                false,
                                activationRequest,
                            )
                        )
                    }
                }
            }
        }
    }

    // A failed referral lookup leaves isTipScreenSuppressed as it was; a success replaces it with
    // the union-plus check on the latest inbound referral code, which may be null.
    private fun fetchReferralState() {
        viewModelScope.launch {
            when (val result = homeRepository.getUserReferralStateModel()) {
                is Result.Success -> {
                    isTipScreenSuppressed = isUserInUnionPlusUseCase.isEligible(
                        result.data.latestInboundReferralState?.referralCode,
                    )
                }

                is Result.Failure -> Unit
            }
        }
    }

    /**
     * Initializes E28 experiment state, emitting an event before and after the value is loaded.
     */
    private fun initE28ExperimentBody() {
        // InitE28Experiment is sent before the suspend check and E28ExperimentInitialized after
        // hasPendingCashOut is set, so an observer can read the new value once the second event
        // arrives.
        viewModelScope.launch {
            eventLiveData.sendEvent(CashOutFlowEvent.InitE28Experiment)
            hasPendingCashOut = isE28DebitCardInputEnabledUseCase.isEnabled()
            eventLiveData.sendEvent(CashOutFlowEvent.E28ExperimentInitialized)
        }
    }

    /**
     * Called when the user submits a lightning speed from the cash-out block.
     * Refreshes the debit card verification status, then navigates according to
     * the block check result.
     */
    private fun submitBlockDebitCard(amount: Cents) {
        viewModelScope.launch {
            // Refresh the cache and wait for a loaded value so the verification status is current.
            getLightningSpeedSettingsCachedDataSource.refresh(forceRefresh = true)
            // first suspends until the state is a Success or a Failure, skipping any other state.
            val settings = getLightningSpeedSettingsCachedDataSource.state.first {
                it is Result.Success || it is Result.Failure
            }
            // A failed load falls back to the last refreshed status, or else to the one in
            // cashoutFlowData.
            val freshStatus = when (settings) {
                is Result.Success -> settings.data.cardStatus.toVerificationStatus()
                else -> withDebitCardStatus().debitCardVerificationStatus
            }
            debitCardStatus = freshStatus
            // cashoutFlowData itself keeps its old status; only the copy passed to the check carries
            // freshStatus.
            val freshFlowData = cashoutFlowData.copy(debitCardVerificationStatus = freshStatus)
            // NotBlocked and ShowSpeedSelectionVerifying both reopen speed selection for the
            // amount and differ only in the pending-verification subtitle; BlockedShowAddDebit
            // shows the add-debit block instead.
            when (shouldBlockCashoutForDebitUseCase.shouldBlockCashout(freshFlowData)) {
                is BlockCashoutResult.NotBlocked -> {
                    eventLiveData.sendEvent(
                        CashOutFlowEvent.SnwbE28OpenSpeedSelection(amount, showDebitPendingVerificationSubtitle = false)
                    )
                }

                is BlockCashoutResult.ShowSpeedSelectionVerifying -> {
                    eventLiveData.sendEvent(
                        CashOutFlowEvent.SnwbE28OpenSpeedSelection(amount, showDebitPendingVerificationSubtitle = true)
                    )
                }

                BlockCashoutResult.BlockedShowAddDebit -> {
                    eventLiveData.sendEvent(CashOutFlowEvent.ShowCashoutBlockToDebitCard)
                }
            }
        }
    }

    // The creation contract takes only the saved state and the flow data; the other constructor
    // arguments are left to whatever implements it.
    interface Factory {
        fun create(
            savedState: SavedStateHandle,
            cashOutData: CashOutFlowData,
        ): CashOutFlowViewModel
    }
}
