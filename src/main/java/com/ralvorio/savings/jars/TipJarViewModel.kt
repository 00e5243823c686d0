/*
 * ViewModel for the tip jar landing screen. It keeps the selected jar and quick tip in a
 * SavedStateHandle, exposes one-shot UI events as LiveData of SingleEvent, and runs deposit,
 * withdrawal, refresh and referral calls in viewModelScope. Jar lists from savingsUserModel pass
 * through tipJarLiveData into TipJarsFragmentHandler. selectJar then restores the jar's quick tip
 * through selectQuickTip, which writes "selected_quick_tip" and tracks the CTA. Deposit and
 * withdrawal actions read the jar through getSelectedTipJar, so a jar must be selected before they
 * are called, and most outcomes are posted as TipJarEvent values on events.
 */
package com.ralvorio.savings.jars

import com.ralvorio.ui.util.livedata.SingleEvent
import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.lib.referrals.usecase.B2bPromoUseCase
import com.ralvorio.lib.referrals.usecase.ReferralIncentiveSavingsUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.block.DepositBlockUseCase
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveUseCase
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.OnboardingEvent
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.mappings.toSavingsError
import com.ralvorio.savings.models.mappings.toTipJar
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.savings.repositories.SavingsApiRepository
import com.ralvorio.savings.utils.InvalidateCacheUseCase
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference

@Suppress("TooManyFunctions")
class TipJarViewModel @AssistedInject constructor(
    @Assisted internal val onboardingEvent: OnboardingEvent,
    @Assisted internal val savedStateHandle: SavedStateHandle,
    val savingsUserModel: SavingsUserModel,
    private val savingsApiRepository: SavingsApiRepository,
    private val b2bPromoUseCase: B2bPromoUseCase,
    private val referralIncentivedUseCase: ReferralIncentiveSavingsUseCase,
    internal val trackingManager: TrackingManager,
    private val depositBlockUseCase: DepositBlockUseCase,
    private val earlyPayIncentiveUseCase: EarlyPayIncentiveUseCase,
    private val invalidateCacheUseCase: InvalidateCacheUseCase,
    savingsConfigVars: SavingsConfigVars,
    productRepository: ProductRepository
) : ViewModel() {

    /**
     * Nothing in this class reads or writes this flag.
     */
    var hasShownOnboardingTooltip = false
    /**
     * Set to true in onSetTipJars when an incentive dialog is posted, and never reset in this
     * class.
     */
    var incentiveRewardGranted = false

    /**
     * Dagger assisted factory: callers supply the onboarding event and SavedStateHandle for each
     * instance, and Dagger injects the other constructor arguments.
     */
    @AssistedFactory
    @SuppressWarnings("UseCheckOrError")
    interface Factory {
        fun create(
            onboardingEvent: OnboardingEvent,
            savedStateHandle: SavedStateHandle
        ): TipJarViewModel
    }

    /**
     * The account closure flag is read once here, so later changes to the config var don't reach
     * this state.
     */
    val screenState = MutableStateFlow(TipJarScreenState(savingsConfigVars.isAccountClosureEnabled))

    /**
     * Private mutable source for events; observers only get the read-only view below.
     */
    private val singleEvents = MutableLiveData<SingleEvent<TipJarEvent>>()
    val events: LiveData<SingleEvent<TipJarEvent>> = singleEvents

    /**
     * Only successful product loads get through, so loading or error emissions leave the LiveData
     * at its last value; each success emits again.
     */
    val showReferralIncentive = productRepository.getLoadableProducts()
        .filterIsInstance<Result.Success<EnrolledProducts>>()
        .map {
            // Don't call the API if the user is not enrolled in the product.
            if (it.data.isCashOutEnrolled) {
                referralIncentivedUseCase.isReferralEntryPointVisible()
            } else {
                false
            }
        }
        .asLiveData()

    /**
     * Posts at most one dialog, in this priority: incentive, early pay modal, autosave created,
     * autosave skipped, onboarding tooltip. Both lookups above the when always run first. For
     * example, with no incentive and non-null modalData, the early pay modal is shown and the
     * cache invalidated, even when onboardingEvent is AUTOSAVE_CREATED.
     */
    internal suspend fun onSetTipJars(onboardingEvent: OnboardingEvent, tipJars: List<TipJar>) {
        val modalData = earlyPayIncentiveUseCase.execute()
        // The B2B promo dialog wins, and the referral incentive is fetched only when there is no
        // promo.
        val incentive = b2bPromoUseCase.getCongratsPromoDialog()
            ?: referralIncentivedUseCase.fetchReferralIncentive()
        when {
            incentive != null -> {
                incentiveRewardGranted = true
                postEvent(TipJarEvent.ShowIncentiveRewardGrantedDialog(incentive))
                // Runs after posting and also when the dialog came from the B2B promo.
                referralIncentivedUseCase.dismissReferralIncentive()
            }

            modalData != null -> {
                postEvent(TipJarEvent.ShowEarlyPayIncentiveModal(modalData))
                invalidateCacheUseCase.execute()
            }

            onboardingEvent == OnboardingEvent.AUTOSAVE_CREATED -> {
                postEvent(TipJarEvent.ShowAutoSaveCreated)
            }

            onboardingEvent == OnboardingEvent.AUTOSAVE_SKIPPED -> {
                // Launched in its own coroutine, so onSetTipJars returns and sets the tooltip flag
                // before the KYC check finishes; the skipped event is posted only when no KYC
                // intercept is needed.
                viewModelScope.launch {
                    if (!depositBlockUseCase.shouldShowKycIntercept(false)) {
                        postEvent(TipJarEvent.ShowAutoSaveSkipped)
                    }
                }
            }

            // all() is true for an empty list, so a user with no jars also gets the tooltip if
            // they haven't seen it.
            !savingsUserModel.hasSeenOnboardingTooltip && tipJars.all { it.balanceAmount == Cents(0) } -> {
                postEvent(TipJarEvent.ShowOnboardingTooltip)
            }
        }

        // Set after every call, whichever branch ran, so the tooltip can show at most on the first
        // call where no higher-priority dialog applies.
        savingsUserModel.hasSeenOnboardingTooltip = true
    }

    /**
     * Each new tip jar list goes through TipJarsFragmentHandler's list case, which selects a jar
     * and, for the first list only, launches onSetTipJars.
     */
    @Suppress("UNCHECKED_CAST")
    val tipJarLiveData = savingsUserModel.tipJarsLiveData.map { tipJars ->
        TipJarsFragmentHandler(this, 6).invoke(tipJars) as List<TipJar>
    }

    /**
     * The key strings here must match the ones used by get and set elsewhere in this class, or the
     * LiveData stops tracking the stored value.
     */
    val selectedJarState = savedStateHandle.getLiveData<SelectedJar>("selected_jar")

    val selectedQuickTipState = savedStateHandle.getLiveData<QuickTip>("selected_quick_tip")

    /**
     * Throws IllegalStateException when no jar has been stored under "selected_jar".
     */
    fun getSelectedTipJar() = checkNotNull(savedStateHandle.get<SelectedJar>("selected_jar")?.jar) {
        "User tried to add to tip jar before one was selected"
    }

    /**
     * Positions 0 to 2 map to the jar's three quick tip amounts, and CUSTOM_POSITION (-1) uses the
     * last custom amount for this jar or Cents(0). Any other position throws. With no selected jar
     * or no standard settings nothing is stored, but tracking still runs with the previously
     * stored amount.
     */
    fun selectQuickTip(quickTipPosition: Int) {
        val tipJarSettings = savedStateHandle.get<SelectedJar>("selected_jar")?.jar?.standardTipJarSettings
        if (tipJarSettings != null) {
            val amount = when (quickTipPosition) {
                0 -> tipJarSettings.quickTipAmount1
                1 -> tipJarSettings.quickTipAmount2
                2 -> tipJarSettings.quickTipAmount3
                CUSTOM_POSITION -> {
                    val tipJarId = getSelectedTipJar().tipJarId
                    savingsUserModel.lastCustomTipAmounts?.get(tipJarId) ?: Cents(0)
                }

                else -> error("Unknown quick tip position $quickTipPosition")
            }

            val quickTip = QuickTip(quickTipPosition, amount)

            // Stored per jar so that selectJar can restore this position the next time the jar is
            // chosen.
            savingsUserModel.setSelectedQuickTipForJar(tipJarId = getSelectedTipJar().tipJarId, position = quickTip.position)

            savedStateHandle["selected_quick_tip"] = quickTip
        }

        // The amount is read back from saved state, so after a successful selection it is the
        // amount just stored; otherwise it may be stale or null.
        val eventData =
            mapOf(
                Pair("fromOnboarding", onboardingEvent != OnboardingEvent.NONE),
                Pair("depositAmountInCents", savedStateHandle.get<QuickTip>("selected_quick_tip")?.amount?.value)
            )
        // For example, position -1 is tracked as "Custom Deposit Amount", and 0, 1 or 2 as "Quick
        // Deposit Amount".
        val cta = if (quickTipPosition == CUSTOM_POSITION) CTA_CUSTOM_DEPOSIT_AMOUNT else CTA_QUICK_DEPOSIT_AMOUNT
        trackLandingCta(cta, eventData)
    }

    /**
     * With withdrawAll true the source is null; otherwise it is the selected jar, which must exist
     * or this throws before anything is posted.
     */
    fun onWithdrawalSelected(withdrawAll: Boolean) {
        val source = getSelectedTipJar().takeUnless { withdrawAll }
        // Loading is posted synchronously, before the withdrawal info request starts.
        postEvent(TipJarEvent.ShowLoading)
        viewModelScope.launch {
            when (val result = savingsApiRepository.getWithdrawalInfo()) {
                is Try.Success -> {
                    postEvent(TipJarEvent.WithdrawStarted(source, result.value))
                }
                is Try.Failure -> {
                    postEvent(TipJarEvent.Error(result.exception.toSavingsError(false)))
                }
            }
        }
    }

    fun postEvent(event: TipJarEvent) {
        singleEvents.setSingleEventValue(event)
    }

    /**
     * A saved position of null falls back to DEFAULT_POSITION (0). When the saved position is
     * custom, neither the quick tip state nor tracking is updated here.
     */
    fun selectJar(position: Int, tipJar: TipJar) {
        savedStateHandle["selected_jar"] = SelectedJar(position, tipJar)

        val savedSelectedTip = savingsUserModel.selectedTipPositions?.get(tipJar.tipJarId)

        // Only reset the quick tip selection if the previously
        // selected position was NOT the custom tip position.
        if (savedSelectedTip != CUSTOM_POSITION) {
            selectQuickTip(savedSelectedTip ?: DEFAULT_POSITION)
        }
    }

    /** Reloads the jars from the server into the user model; a failure is posted as an error. */
    fun refresh(forceRefresh: Boolean) {
        viewModelScope.launch {
            // The mapped jars are copied into a new ArrayList before they replace the user model's
            // list.
            when (val result = savingsApiRepository.savingsApi.getTipJars()) {
                is ApiResponse.Success -> savingsUserModel.replaceTipJars(ArrayList(result.data.tipJars.map { it.toTipJar() }))
                is ApiResponse.Error -> postEvent(TipJarEvent.Error(result.error.toSavingsError(false)))
            }
        }
    }

    /** Whether deposits are blocked, from the last user status fetched; false before any fetch. */
    fun isUserBlocked(): Boolean = depositBlockUseCase.lastUserStatus?.depositBlocked == true

    /**
     * buttonContext is added last, so a buttonContext key already in data is overwritten by cta.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun trackLandingCta(cta: String, data: Map<String, Any?>) {
        trackingManager.trackElementInteraction("TY Tip Jar Landing CTA", "TY Tip Jar Landing", (data + mapOf("buttonContext" to cta)) as Map<String, Any>)
    }

    /**
     * Order matters: loading, then the KYC intercept check, then the balance risk check, and only
     * a NONE risk starts the add tip flow.
     */
    fun startAddTipFlow(amount: Cents, postImmediately: Boolean) {
        // The jar is the one selected when the tip is requested, not when the response arrives.
        val tipJar = getSelectedTipJar()
        viewModelScope.launch {
            postEvent(TipJarEvent.ShowLoading)
            // An intercept ends the flow before any risk check, sending the user to the KYC
            // explainer for a manual deposit.
            if (depositBlockUseCase.shouldShowKycIntercept(true)) {
                singleEvents.setSingleEventValue(TipJarEvent.NavigateToKycExplainer(SavingsKycContext.ManualDeposit))
                return@launch
            }
            // Each risk type carries different data. INSUFFICIENT_BALANCE also passes the jar, and
            // NO_BALANCE leaves out currentBalance.
            when (val result = savingsApiRepository.checkIfRiskyBalance(amount)) {
                is Try.Success -> {
                    val risk = result.value
                    when (risk.errorType) {
                        DepositRisk.ErrorType.NONE -> {
                            postEvent(TipJarEvent.AddTipStarted(tipJar, amount, postImmediately))
                        }

                        DepositRisk.ErrorType.LOW_BALANCE -> {
                            postEvent(
                                TipJarEvent.ShowLowBalanceError(
                                    risk.institutionName,
                                    risk.accountLastFour,
                                    risk.currentBalance,
                                    risk.balanceLastUpdated,
                                    amount
                                )
                            )
                        }

                        DepositRisk.ErrorType.INSUFFICIENT_BALANCE -> {
                            postEvent(
                                TipJarEvent.ShowInsufficientBalanceError(
                                    risk.institutionName,
                                    risk.accountLastFour,
                                    risk.currentBalance,
                                    risk.balanceLastUpdated,
                                    amount,
                                    tipJar
                                )
                            )
                        }

                        DepositRisk.ErrorType.NO_BALANCE -> {
                            postEvent(
                                TipJarEvent.ShowNoBalanceError(
                                    risk.institutionName,
                                    risk.accountLastFour,
                                    risk.balanceLastUpdated,
                                    amount
                                )
                            )
                        }
                    }
                }

                is Try.Failure -> {
                    // Unlike the withdrawal and refresh failures, this mapping passes true to
                    // toSavingsError.
                    singleEvents.setSingleEventValue(TipJarEvent.Error(result.exception.toSavingsError(true)))
                }
            }
        }
    }

    /**
     * Posts the share event with the generated link, or ErrorGeneratingReferral when link
     * generation fails.
     */
    fun shareB2BReferralLink(referralRootView: WeakReference<Context>) {
        viewModelScope.launch {
            when (val output = b2bPromoUseCase.executeB2BReferralLink(referralRootView)) {
                is Try.Success -> postEvent(TipJarEvent.ShowReferralShare(output.value))
                is Try.Failure -> postEvent(TipJarEvent.ErrorGeneratingReferral)
            }
        }
    }

    /**
     * Quick tip positions are 0 to 2 for the preset amounts and -1 for a custom amount.
     */
    companion object {
        const val DEFAULT_POSITION = 0
        private const val CUSTOM_POSITION = -1

        const val CTA_QUICK_DEPOSIT_AMOUNT = "Quick Deposit Amount"
        const val CTA_CUSTOM_DEPOSIT_AMOUNT = "Custom Deposit Amount"
    }

    /**
     * Parcelable so SavedStateHandle can store it; position is the list index passed to selectJar.
     */
    @Parcelize
    data class SelectedJar(
        val position: Int,
        val jar: TipJar
    ): Parcelable
}
