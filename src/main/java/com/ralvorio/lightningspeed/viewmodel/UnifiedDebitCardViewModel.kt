/*
 * Backs a screen where the user links a debit card: it shows the primary bank account, takes card
 * input, sends the encrypted card to the server, and answers with modals and one-shot events. All
 * screen state lives in viewStateFlow, which every method changes through atomic copies. uiState
 * maps that flow into what the screen sees, adding the loading flag. A card submission runs in
 * this order: the enroll call sets the busy flag and sends the card, then the follow-up status
 * check picks a modal or event. The modal handlers then clear the modal or move navigation on
 * through events.
 */
package com.ralvorio.lightningspeed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.lightningspeed.tracking.UnifiedDebitCardUpsellTracker
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.lightningspeed.util.CardUtils
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class UnifiedDebitCardViewModel @AssistedInject constructor(
    private val bankConnectionRepository: BankConnectionRepository,
    private val repo: LightningSpeedRepository,
    private val aesEncrypt: AHEncryptAES,
    private val userPrefs: UserModelPrefs,
    private val logger: LoggerManager,
    private val cashoutPrefs: CashOutSharedPrefs,
    internal val tracker: UnifiedDebitCardUpsellTracker,
    private val appEventRepo: AppEventRepository,
    private val productRepo: ProductRepository,
    private val shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
    private val rumContextRumTraceManagerFactory: ContextRumTraceManager.Factory,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val source: LightningSpeedSource?
) : ViewModel() {
    /**
     * Single mutable source of screen state; each change goes through update with a copy, so
     * concurrent coroutines never overwrite each other's fields.
     */
    internal val viewStateFlow: MutableStateFlow<UnifiedDebitCardViewState> = MutableStateFlow(
        UnifiedDebitCardViewState()
    )
    private val rumTraceManager = rumContextRumTraceManagerFactory.create("early_pay_rum")
    /**
     * Pairs the loading trace's start and stop: init flips it false to true, and the bank lookup
     * flips it back, so stop runs only after a matching start.
     */
    private val loadingTracked = AtomicBoolean(false)

    // Loading flag is derived from the running requests; the state is persisted under "state"
    val uiState = viewStateFlow
        .map { state ->
            val isLoading = state.isGetBankDetailRunning || state.isUpdateDebitCardRunning
            // Loading is true while either the bank lookup or the card submission is running; the
            // raw flags stay in the state alongside it.
            state.copy(isLoading = isLoading)
        }
        .distinctUntilChanged()
        .saveState(savedStateHandle, "state")
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Wrapped in SingleEvent so each navigation or error event is handled once, even after the
     * observer re-subscribes; eventsExposed is the same object.
     */
    internal val events = MutableLiveData<SingleEvent<UnifiedDebitCardEvent>>()
    val eventsExposed = events

    init {
        if (loadingTracked.compareAndSet(false, true)) {
            if (source == LightningSpeedSource.EarlyPayInterstitial) {
                rumTraceManager.startTraceWithAttributes(
                    "earlypay_onboarding_link_debit_card_upsell_loading",
                    emptyMap()
                )
            }
        }
        // Set before the coroutine starts so the first uiState the screen gets already shows
        // loading.
        viewStateFlow.update { it.copy(isGetBankDetailRunning = true) }

        viewModelScope.launch {
            // A failed lookup or an empty connection list gives null here, which leads to the
            // fallback bank data below.
            val primaryBankAccount =
                bankConnectionRepository.getPrimaryConnection().getOrNull()?.getOrNull(0)
            val accountObject = primaryBankAccount?.accounts?.firstOrNull { it.selected == true }
            // The bank name falls back to "bank". The masked number has every asterisk removed and
            // a single one added back, so "****1234" becomes "*1234". If no account is selected,
            // the number is an empty string.
            val bankData = Pair<String, String>(
                primaryBankAccount?.bankName ?: "bank",
                accountObject?.displayAccountNumber?.replace("*", "")?.let { "*$it" } ?: ""
            )
            viewStateFlow.update { it.copy(isGetBankDetailRunning = false, bankAccountDetails = bankData) }

            if (loadingTracked.compareAndSet(true, false)) {
                if (source == LightningSpeedSource.EarlyPayInterstitial) {
                    rumTraceManager.stopTraceWithAttributes(
                        "earlypay_onboarding_link_debit_card_upsell_loading",
                        emptyMap()
                    )
                }
            }
        }

        // Screen-view tracking waits only for the first product emission; missing product data
        // counts as not enrolled in cash out.
        viewModelScope.launch {
            val isCashoutEnrolled =
                productRepo.getLoadableProducts().first().dataOrNull()?.isCashOutEnrolled ?: false
            tracker.trackScreenViewed(source, isCashoutEnrolled)
        }
    }

    /**
     * Runs after a successful card save and turns the server's issue type into one outcome: a
     * modal, or the DebitCardUploaded event. Only the UserEnrolled and UserNotEligible branches
     * publish DebitCardUpdated here and store a verification status.
     */
    private suspend fun checkStatusOfLightningSpeedV2(waitingForDebitCard: Boolean) {
        when (val result = repo.updateEnabled(waitingForDebitCard)) {
            is Try.Success -> {
                val issueType = result.value.result
                // The PIN-prompt preference is rewritten on every successful check: true only for
                // EnrolledNotDebitVerified, false for any other type, including null.
                userPrefs.havePromptedPin =
                    issueType == PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified
                when (issueType) {
                    // UserNotEnrolled, ErrorRetry, null, and EnrolledNotDebitVerified outside the
                    // DD upgrade flow all end at the same success modal.
                    PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEnrolled -> {
                        showUploadSuccessModal()
                    }

                    PostDebitCardResponseModel.DebitCardIssueTypeModel.UserEnrolled -> {
                        appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                        cashoutPrefs.lastDebitCardStatus =
                            UserFinanceResponse.DebitCardVerificationStatus.Verified.value
                        events.setSingleEventValue(UnifiedDebitCardEvent.DebitCardUploaded)
                    }

                    PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible -> {
                        appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                        cashoutPrefs.lastDebitCardStatus =
                            UserFinanceResponse.DebitCardVerificationStatus.Rejected.value
                        showUpdateErrorModal()
                    }

                    PostDebitCardResponseModel.DebitCardIssueTypeModel.ErrorRetry -> {
                        showUploadSuccessModal()
                    }

                    PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber -> {
                        showUpdateErrorModal()
                    }

                    PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified -> {
                        // In the DD upgrade flow this skips the modal and signals completion right
                        // away.
                        if (source == LightningSpeedSource.DDUpgradeFlow) {
                            events.setSingleEventValue(UnifiedDebitCardEvent.DebitCardUploaded)
                        } else {
                            showUploadSuccessModal()
                        }
                    }

                    null -> {
                        showUploadSuccessModal()
                    }
                }
            }

            is Try.Failure -> {
                // A failed check shows no modal; the screen gets an Error event carrying the
                // exception instead.
                logger.logInfoWithException(
                    result.exception,
                    "DebitCardViewModel.checkStatusOfLightningSpeedV2"
                )
                events.setSingleEventValue(UnifiedDebitCardEvent.Error(result.exception))
            }
        }
    }

    internal fun clearModalState() {
        viewStateFlow.update {
            it.copy(
                debitModalState = UnifiedDebitCardModalState.None
            )
        }
    }

    // Modal Dismiss
    fun onModalDismissed() {
        // When the success modal is dismissed, the screen gets the completion event and the modal
        // state is left as it is.
        if (viewStateFlow.value.debitModalState == UnifiedDebitCardModalState.DebitUploaded) {
            events.setSingleEventValue(UnifiedDebitCardEvent.DebitCardUploaded)
            return
        }
        clearModalState()
    }

    // Modal primary CTA: Ok, Add or Retry
    fun onModalCtaClicked() {
        // Captured before the modal is cleared, so the tracking below reports the modal the user
        // actually tapped.
        val modalState = viewStateFlow.value.debitModalState
        if (viewStateFlow.value.debitModalState == UnifiedDebitCardModalState.DebitUploaded) {
            clearModalState()
            events.setSingleEventValue(UnifiedDebitCardEvent.DebitCardUploaded)
        } else {
            clearModalState()
        }

        // Tracking code
        with(tracker) {
            when (modalState) {
                UnifiedDebitCardModalState.DebitUploaded -> {
                    getTracker().trackElementInteractionWithDefaults(
                        "DebitCardUpsell Success Modal CTA",
                        properties = mapOf("buttonContext" to "Ok")
                    )
                }

                UnifiedDebitCardModalState.SkipDebitCard -> {
                    getTracker().trackElementInteractionWithDefaults(
                        "DebitCardUpsell Exit Modal CTA",
                        properties = mapOf("buttonContext" to "Add")
                    )
                }

                UnifiedDebitCardModalState.UpdateError -> {
                    getTracker().trackElementInteractionWithDefaults(
                        "DebitCardUpsell Fail Modal CTA",
                        properties = mapOf("buttonContext" to "Retry")
                    )
                }

                // Taps with no modal shown are not tracked.
                UnifiedDebitCardModalState.None, null -> {}
            }
        }
    }

    // Modal Skip Button Clicked
    fun onSkipClicked() {
        // Payroll onboarding closes the screen outright; every other source gets the skip event.
        if (source == LightningSpeedSource.PayrollOnboarding) {
            events.setSingleEventValue(UnifiedDebitCardEvent.FinishActivity)
        } else {
            events.setSingleEventValue(UnifiedDebitCardEvent.SkipDebitCardInput)
        }

        // The skip does not clear the modal, so the state read here is still the modal shown when
        // skip was tapped.
        val modalState = viewStateFlow.value.debitModalState
        with(tracker) {
            when (modalState) {
                UnifiedDebitCardModalState.UpdateError -> {
                    getTracker().trackElementInteractionWithDefaults(
                        "DebitCardUpsell Fail Modal CTA",
                        properties = mapOf("buttonContext" to "Skip")
                    )
                }

                UnifiedDebitCardModalState.SkipDebitCard -> {
                    getTracker().trackElementInteractionWithDefaults(
                        "DebitCardUpsell Exit Modal CTA",
                        properties = mapOf("buttonContext" to "Skip")
                    )
                }

                UnifiedDebitCardModalState.DebitUploaded,
                UnifiedDebitCardModalState.None, null -> {
                }
            }
        }
    }

    /**
     * Marks the submission as running, then encrypts and sends the card on the view model scope.
     * The running flag is cleared only after the whole chain, including the status check, has
     * finished.
     */
    fun onEnrollClicked(debitCardData: DebitCardDataModel) {
        tracker.trackCtaClick(ctaLabel = "Enroll")

        viewStateFlow.update { it.copy(isUpdateDebitCardRunning = true) }

        viewModelScope.launch {
            // Only the card number is encrypted. The ciphertext replaces the number in the copy
            // that is sent, and the IV travels with it.
            val encryptedData = AHEncryptAES.encrypt(debitCardData.debitCardNumber)
            val finalDebitCardDetails = debitCardData.copy(
                debitCardNumber = encryptedData.msg,
                IV = encryptedData.iv
            )

            // The use case's answer decides between the step-up submit endpoint and the plain save
            // endpoint; both take the same payload.
            val response = when (shouldUseStepUpEndpointUseCase.execute()) {
                true -> repo.submitDebitCardData(finalDebitCardDetails)
                false -> repo.saveDebitCardData(finalDebitCardDetails)
            }
            when (response) {
                is Try.Success -> {
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    cashoutPrefs.lastDebitCardStatus = "Processing"
                    // The boolean the server returns is passed on to the status check as its
                    // waitingForDebitCard argument.
                    val waitingForDebitCard = response.value
                    checkStatusOfLightningSpeedV2(waitingForDebitCard)
                }

                is Try.Failure -> {
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    // A failed save clears the stored status, while DebitCardUpdated is still
                    // published so listeners refresh.
                    cashoutPrefs.lastDebitCardStatus = ""
                    logger.logInfoWithException(
                        response.exception,
                        "DebitCardViewModel.updateDebitCard"
                    )
                    showUpdateErrorModal()
                }
            }

            viewStateFlow.update { it.copy(isUpdateDebitCardRunning = false) }
        }
    }

    /** The add button enrolls the card held in the field; text that does not parse is ignored. */
    fun onAddDebitCardClicked(state: UnifiedDebitCardViewState) {
        // Only digits are passed to the parser. This path does not check
        // addDebitCardButtonEnabled, so text that parses but would fail the validity check is
        // still sent.
        CardUtils.parseCardData(state.debitCardInputValue.filter { it.isDigit() })?.let { onEnrollClicked(it) }
    }

    /**
     * The field reports its whole text: 16 number digits, then MMYY, then the CVC. The parts are
     * split out for the field's state, and the add button is enabled once they make a valid card.
     */
    fun onCardInputUpdated(input: TextFieldValue) {
        // Separators and letters are dropped before splitting. With 18 digits, for example, the
        // expiry holds two digits and the CVC is empty. Digits past the 23rd go into no part, but
        // the raw text keeps them.
        val digits = input.text.filter { it.isDigit() }
        val cardData = CardUtils.parseCardData(digits)
        // The raw text and the selection are stored too, so the field can be rebuilt with the
        // cursor where the user left it.
        viewStateFlow.update {
            it.copy(
                debitCardInputValue = input.text,
                debitCardInputStart = input.selection.start,
                debitCardInputEnd = input.selection.end,
                debitCardInputNumber = digits.take(16),
                debitCardInputExpiry = digits.drop(16).take(4),
                debitCardInputCvc = digits.drop(20).take(3),
                addDebitCardButtonEnabled = cardData != null && CardUtils.isValidCard(cardData, true),
            )
        }
    }

    fun onExplainerButtonClicked() {
        // Nothing in this class sets the sheet back to hidden.
        viewStateFlow.update { it.copy(bottomSheetVisible = true) }
    }

    fun onCardInputTapped() {
        tracker.trackButtonClick("Card Input")
    }

    /**
     * Records the fail modal's screen view before showing it; the success modal below does the
     * same for its own view.
     */
    fun showUpdateErrorModal() {
        tracker.getTracker()
            .trackScreenViewWithDefaults("DebitCardUpsell Fail Modal")
        viewStateFlow.update { it.copy(debitModalState = UnifiedDebitCardModalState.UpdateError) }
    }

    fun showUploadSuccessModal() {
        tracker.getTracker()
            .trackScreenViewWithDefaults("DebitCardUpsell Success Modal")
        viewStateFlow.update { it.copy(debitModalState = UnifiedDebitCardModalState.DebitUploaded) }
    }

    fun showSkipModal() {
        // Unlike the other two modals, this one records no screen view.
        viewStateFlow.update { it.copy(debitModalState = UnifiedDebitCardModalState.SkipDebitCard) }
    }

    /**
     * Dagger builds the view model through this factory: the caller supplies source and
     * savedStateHandle at creation, and every other dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            source: LightningSpeedSource?,
            savedStateHandle: SavedStateHandle
        ): UnifiedDebitCardViewModel
    }
}
