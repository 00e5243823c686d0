/*
 * Runs the central account explainer screen: it holds a UI state flow and a one-shot event
 * LiveData, and turns a continue tap or automatic enrollment into an EarlyPay deposit-account
 * transfer or a CashoutLink virtual-account opening. For EarlyPay it first waits for the account
 * data, puts the fee into the bullet texts and stores it, and only then creates the deposit
 * account. For CashoutLink it also reads the BaSh auto-transfer status to decide whether to show a
 * checkbox, whose value is saved to shared prefs once the virtual account opens. Success emits
 * ContinueFlow; call failures switch the phase to Failure with config texts, while an account-data
 * error only raises the error modal.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.model.RalvoRioCentralAccountExplainerConfigDataModel
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.earlypay.models.ProductFunnel
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.usecases.DetermineNewCashOutLinkUserTypeUseCase
import com.ralvorio.network.cashout.model.OpenVirtualAccountRequest
import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.productdiscovery.ui.replaceAllTexts
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class RalvoRioCentralAccountExplainerViewModel @AssistedInject constructor(
    private val cashOutLinkConfigVars: CashOutLinkConfigVars,
    @Assisted private val withAutomaticEnrollment: Boolean,
    @Assisted private val enrollmentProduct: EnrollmentProduct,
    @Assisted private val screenContext: ScreenContext,
    private val directDepositApiRepository: DirectDepositApiRepository,
    private val appEventRepository: AppEventRepository,
    private val earlyPayConfigVars: EarlyPayConfigVars,
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val ralvoRioCentralAccountRepository: RalvoRioCentralAccountRepository,
    private val analyticsTracker: RalvoRioCentralAccountExplainerAnalyticsTracker,
    private val determineNewCashOutLinkUserTypeUseCase: DetermineNewCashOutLinkUserTypeUseCase,
    private val balanceShieldV4StatusRepository: BalanceShieldV4StatusRepository,
    private val cashOutSharedPrefs: CashOutSharedPrefs,
) : ViewModel() {

    /**
     * Dagger supplies the three runtime arguments through this factory; every other constructor
     * dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            withAutomaticEnrollment: Boolean,
            enrollmentProduct: EnrollmentProduct,
            screenContext: ScreenContext,
        ): RalvoRioCentralAccountExplainerViewModel
    }

    // region Events

    private val mutableEvents = MutableLiveData<SingleEvent<RalvoRioCentralAccountExplainerEvent>>()
    /**
     * Read-only view of the events; each value is wrapped by setSingleEventValue, so the screen
     * sees close, link, support-chat and continue requests as separate events.
     */
    val events = mutableEvents as LiveData<SingleEvent<RalvoRioCentralAccountExplainerEvent>>

    // endregion

    // region UI State

    private val mutableUiState = MutableStateFlow(
        RalvoRioCentralAccountExplainerUiState(
            illustration = R.drawable.ic_ralvorio_central_accounts_premium_full,
            texts = when (enrollmentProduct) {
                // EarlyPay gets its own text set, and fetchEarlyPayData later replaces "{ep_fee}"
                // in its bullet descriptions.
                EnrollmentProduct.EarlyPay -> cashOutLinkConfigVars.ralvorioCentralAccountEarlyPayExplainerTexts2
                else -> cashOutLinkConfigVars.ralvorioCentralAccountExplainerTexts2
            },
            phase = RalvoRioCentralAccountExplainerPhase.Initial,
        )
    )
    /**
     * Read-only view; every change goes through a copy of the current value assigned to
     * mutableUiState.
     */
    val uiState: StateFlow<RalvoRioCentralAccountExplainerUiState> = mutableUiState

    // endregion

    // region Lifecycle

    init {
        // With automatic enrollment the processing phase is set before any coroutine runs, so no
        // tap is needed. Products other than EarlyPay and CashoutLink get showError, which raises
        // the modal but leaves the phase at Processing.
        if (withAutomaticEnrollment) {
            showProcessing()
            when (enrollmentProduct) {
                EnrollmentProduct.EarlyPay -> viewModelScope.launch { fetchEarlyPayData(shouldCreateDeposit = true) }
                EnrollmentProduct.CashoutLink -> viewModelScope.launch { openVirtualAccount(RalvoRioCentralAccountType.CASH_OUT_LINK) }
                else -> showError()
            }
        } else if (enrollmentProduct == EnrollmentProduct.EarlyPay) {
            // Even without automatic enrollment, EarlyPay fetches the fee so the bullet texts can
            // show the real amount.
            viewModelScope.launch { fetchEarlyPayData(shouldCreateDeposit = false) }
        }

        // BaSh checkbox for CashoutLink users only
        if (enrollmentProduct == EnrollmentProduct.CashoutLink) {
            // This runs in its own coroutine, alongside any enrollment started above.
            viewModelScope.launch {
                loadBalanceShieldStatus()
            }
        }
    }

    // endregion

    // region Actions

    fun onContinueClicked() {
        // Tracking runs in a separate coroutine, so the user-type lookup does not hold back
        // showProcessing and the enrollment call below.
        viewModelScope.launch {
            analyticsTracker.trackAgreeToTermsClick(
                productName = enrollmentProduct.analyticsName,
                userType = determineNewCashOutLinkUserTypeUseCase().value,
            )
        }
        // showProcessing also clears showErrorModal, so a tap after a failed account-data load
        // hides the modal.
        showProcessing()
        when (enrollmentProduct) {
            // createDepositAccount uses the fee that fetchEarlyPayData stored if it has finished,
            // or else the config default.
            EnrollmentProduct.EarlyPay -> viewModelScope.launch { createDepositAccount() }
            EnrollmentProduct.CashoutLink -> viewModelScope.launch { openVirtualAccount(RalvoRioCentralAccountType.CASH_OUT_LINK) }
            else -> showError()
        }
    }

    fun onClose() = mutableEvents.setSingleEventValue(RalvoRioCentralAccountExplainerEvent.CloseScreen)

    fun onOpenLink(url: String) = mutableEvents.setSingleEventValue(RalvoRioCentralAccountExplainerEvent.OpenLink(url))

    fun onBashCheckboxToggle(checked: Boolean) {
        // This only changes local state; openVirtualAccount reads the value, and only when the
        // checkbox is shown.
        mutableUiState.value = mutableUiState.value.copy(bashCheckboxChecked = checked)
    }

    // The failure screen's CTA hands the user to support chat.
    fun onFailureCtaTap() = mutableEvents.setSingleEventValue(RalvoRioCentralAccountExplainerEvent.OpenSupportChat)

    // endregion

    // region Private Helpers

    private fun showError() = mutableUiState.value.copy(
        showLoading = false,
        showErrorModal = true,
    ).also { mutableUiState.value = it }

    /**
     * The processing texts come from the follow-up screen config; showLoading is left as it is.
     */
    private fun showProcessing() = mutableUiState.value.copy(
        showErrorModal = false,
        phase = RalvoRioCentralAccountExplainerPhase.Processing(
            processingTitle = cashOutLinkConfigVars.ralvorioCentralAccountFollowUpScreensTexts2.loading.title,
            processingBody = cashOutLinkConfigVars.ralvorioCentralAccountFollowUpScreensTexts2.loading.subtitle,
        ),
    ).also { mutableUiState.value = it }

    // endregion

    fun trackScreenViewed() {
        viewModelScope.launch {
            analyticsTracker.trackScreenViewed(
                productName = enrollmentProduct.analyticsName,
                userType = determineNewCashOutLinkUserTypeUseCase().value,
            )
        }
    }

    // region Deposit Account Creation (single call + error/success validation)

    private suspend fun createDepositAccount() {
        // Example: if the account data gave 500 cents, that 500 is sent; if the fetch has not
        // finished or has failed, the config value explainerEarlyPayFeeInCents is used.
        val feeCents = mutableUiState.value.earlyPayFeeCents
            ?: Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents)
        // Only the raw value inside Cents is passed, together with the fixed EarlyPay transfer
        // type and funnel.
        when (val response = directDepositApiRepository.startEarlyPayTransfer(TransferType.EarlyPay, feeCents.value, ProductFunnel.EarlyPayMultiProductV1)) {
            is Try.Success<*> -> {
                // The app event is published before ContinueFlow, so listeners know about the new
                // account before the flow moves on.
                appEventRepository.publishEvent(AppEvent.DepositAccountCreated)
                mutableEvents.setSingleEventValue(RalvoRioCentralAccountExplainerEvent.ContinueFlow)
            }

            is Try.Failure -> {
                emitFailure()
            }
        }
    }

    // endregion

    // region CashOut Link (single call + error/success validation)

    // region EarlyPay data: fetches the EarlyPay fee to show it in the bullet points
    // and, if requested, creates the Deposit Account once the fee is known.
    private suspend fun fetchEarlyPayData(shouldCreateDeposit: Boolean) {
        // first suspends until the flow emits Data or Error and skips every other state; if the
        // flow ends without either, first throws.
        when (val response = ralvorioAccountApiDataSource.ralvorioAccountFlow.first {
            it is RalvorioAccountApiState.Data || it is RalvorioAccountApiState.Error
        }) {
            is RalvorioAccountApiState.Data -> {
                // A fee from the server takes precedence; the config value is used only when the
                // server sends none.
                val earlyPayFeeCents = response.data.earlyPayFeeAmountCents ?: Cents(earlyPayConfigVars.explainerEarlyPayFeeInCents)
                val valuesForSubstitution = mapOf(
                    "{ep_fee}" to earlyPayFeeCents.formatMoney(forceShowCents = true)
                )
                // Only each description is substituted; imageName and highlightedText are copied
                // unchanged, and null bulletPoints stay null. The substituted texts replace the
                // stored ones, so the placeholder is gone after the first run.
                mutableUiState.value = mutableUiState.value.copy(
                    texts = mutableUiState.value.texts.copy(
                        bulletPoints = mutableUiState.value.texts.bulletPoints?.let { bulletPointsObject ->
                            // Apply substitution in all of the bullet points once the fee is received.
                            RalvoRioCentralAccountExplainerConfigDataModel.BulletPointsObject(
                                bulletPointsObject.bulletPoints.map { bulletPoint ->
                                    RalvoRioCentralAccountExplainerConfigDataModel.BulletPoint(
                                        imageName = bulletPoint.imageName,
                                        description = bulletPoint.description.replaceAllTexts(valuesForSubstitution),
                                        highlightedText = bulletPoint.highlightedText
                                    )
                                }
                            )
                        }
                    ),
                    showErrorModal = false,
                    earlyPayFeeCents = earlyPayFeeCents,
                )
                // Create Deposit Account now that the fee was fetched.
                if (shouldCreateDeposit) {
                    // A new coroutine is launched after earlyPayFeeCents has been stored, so
                    // createDepositAccount reads the fetched fee and not the default.
                    viewModelScope.launch { createDepositAccount() }
                } else {
                    // Without deposit creation the phase becomes Initial, which shows the
                    // explainer with the updated bullets.
                    mutableUiState.value = mutableUiState.value.copy(
                        phase = RalvoRioCentralAccountExplainerPhase.Initial,
                    )
                }
            }

            is RalvorioAccountApiState.Error -> {
                // Only the modal is raised; the phase is not changed.
                showError()
            }
            else -> {}
        }
    }

    // endregion

    // region BaSh v4 status (best-effort refresh + read observeAutoTransfer).
    // Failures or a null model leave the state unchanged.

    private suspend fun loadBalanceShieldStatus() {
        // A failed refresh is logged and swallowed, so the status read below still uses whatever
        // the repository already holds.
        try {
            balanceShieldV4StatusRepository.fetchAlerts()
        } catch (e: Exception) {
            LoggerManagers.getManager().logEventWithDefaults(
                LogLevel.Error,
                "BaSh status refresh failed",
                mapOf("reason" to (e.message ?: "unknown")),
            )
        }

        // firstOrNull takes only the first emission, or null if the flow ends empty, so this
        // coroutine does not keep observing.
        val model = balanceShieldV4StatusRepository.observeAutoTransfer().firstOrNull()
        // The checkbox appears only for enrolled users and always starts unchecked; in every other
        // case the state stays unchanged.
        if (model != null && model.enrolled) {
            mutableUiState.value = mutableUiState.value.copy(showBashCheckbox = true, bashCheckboxChecked = false)
        }
    }

    // endregion

    private suspend fun openVirtualAccount(type: RalvoRioCentralAccountType) {
        val userId = ralvoRioCentralAccountRepository.userModelPrefs.userId
        // The check and its throw sit outside the try below, so the RalvorioException is not
        // turned into an ApiResponse.Error.
        if (userId.isNullOrBlank()) {
            throw RalvorioException("User ID required for Earn In Central account idempotency key")
        }
        // One idempotency key per account type, user and day
        val daysSinceEpoch = (System.currentTimeMillis() / 1000) / (24 * 60 * 60)
        val idempotencyKey = "${type.name}-$userId-$daysSinceEpoch"

        // The API hands back the account and throws the failure; both are read as its ApiResponse.
        val response = try {
            ApiResponse.Success(ralvoRioCentralAccountRepository.cashoutApi.openVirtualAccount(
                OpenVirtualAccountRequest(
                    blueprintId = type.blueprintId,
                    ernIdempotencyKey = idempotencyKey,
                )
            ))
        } catch (e: RalvorioException) {
            // Only RalvorioException becomes an Error; any other exception leaves this method.
            ApiResponse.Error<Any>(e)
        }

        when (response) {
            is ApiResponse.Success<*> -> {
                // This is null when the checkbox was not shown, so the prefs can tell "not
                // offered" apart from "unchecked".
                val bashChecked = mutableUiState.value.let {
                    if (it.showBashCheckbox) it.bashCheckboxChecked else null
                }
                // The value is saved before ContinueFlow, so the next step can already read it.
                cashOutSharedPrefs.bashMigrationCheckboxChecked = bashChecked
                mutableEvents.setSingleEventValue(RalvoRioCentralAccountExplainerEvent.ContinueFlow)
            }

            is ApiResponse.Error<*> -> {
                emitFailure()
            }
        }
    }

    private fun emitFailure() {
        // The entry point reported is the screen context given to the factory.
        analyticsTracker.trackSystemFail(
            productName = enrollmentProduct.analyticsName,
            entryPoint = screenContext.value,
        )
        val failure = cashOutLinkConfigVars.ralvorioCentralAccountFollowUpScreensTexts2.error
        // Both loading and the modal are cleared, so the Failure phase is the only outcome on
        // screen.
        mutableUiState.value = mutableUiState.value.copy(
            showLoading = false,
            showErrorModal = false,
            phase = RalvoRioCentralAccountExplainerPhase.Failure(
                failureTitle = failure.title,
                failureBody = failure.description,
                failureCta = failure.ctaCopy,
            ),
        )
    }

    // endregion
}
