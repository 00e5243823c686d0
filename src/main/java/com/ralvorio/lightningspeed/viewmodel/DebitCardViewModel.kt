/*
 * Runs a debit card entry screen: every handler updates one mutable view state, and the UI reads
 * it through a mapped LiveData that also writes each distinct state into the saved-state handle.
 * One-shot outcomes go out through a replaying shared flow of events. init() must run once before
 * loading can finish, because the mapping reports loading until it has started. A submit encrypts
 * the card number, saves it through one of two endpoints chosen by a step-up check, enables the
 * feature, then fetches settings again and picks a submitted or declined outcome from the returned
 * card status. Modal states pass through a filter, so in debit card input mode only some dialogs
 * reach the view.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.app.Application
import android.content.Context
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.usecases.IsE28DebitCardInputEnabledUseCase
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.datamodel.LightningSpeedDataModel
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserAttemptedEnrollLightningSpeedParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.ui.util.AHDensityUtil
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.emitSingleEvent
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.placeholder
import com.ralvorio.ui.util.style.toStyleableText
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Factory.create supplies every argument from context onward except the injected services. Its
 * lightningSpeedSource becomes lsSource. The context is reduced to its application context because
 * AndroidViewModel needs an Application.
 */
class DebitCardViewModel(
    internal val trackingManager: TrackingManager,
    private val sharedPrefs: SharedPrefsRepository,
    private val userPrefs: UserModelPrefs,
    internal val logger: LoggerManager,
    private val lightningSpeedActionTracker: LightningSpeedActionTracker,
    private val cashoutPrefs: CashOutSharedPrefs,
    private val bankConnectionRepository: BankConnectionRepository,
    internal val aesEncrypt: AHEncryptAES,
    internal val homeCacheDataSource: HomeDataSourceLocalCache,
    private val appEventRepo: AppEventRepository,
    private val lightingSpeedDataModel: LightningSpeedDataModel,
    private val repo: LightningSpeedRepository,
    private val lightningSpeedConfigVars: LightningSpeedConfigVars,
    internal val cardUtils: CardUtils,
    private val isE28DebitCardInputEnabledUseCase: IsE28DebitCardInputEnabledUseCase,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    internal val shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
    context: Context,
    internal val lsSource: LightningSpeedSource,
    private val multiProductOnboarding: Boolean,
    private val showCloseButton: Boolean,
    private val showPendingVerificationModal: Boolean,
    savedStateHandle: SavedStateHandle,
    internal val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?,
) : AndroidViewModel(context.applicationContext as Application) {
    /**
     * Starts false and is set only inside init()'s coroutine, and only for the PreActivation
     * source without multi-product onboarding. Titles, modal filtering, card validation and the
     * accepted card statuses all branch on it, so anything computed before that coroutine runs
     * sees the false branch.
     */
    var isDebitCardInput = false

    /**
     * Set by the first init() call. mapDebitCardModalState keeps isLoading true while it is false.
     */
    private val initStarted = AtomicBoolean()
    /**
     * Flipped by compareAndSet in onCardNumberChanged, so the "started entering" interaction is
     * tracked at most once for each view model.
     */
    private val inputTrackingSent = AtomicBoolean()

    /**
     * Hint for the card field in the initial state. Nothing in this class replaces it afterwards.
     */
    private val placeholderText = IStyleableText.placeholder()

    /** The helper text under the card field while it is not focused: the bank account text once loaded. */
    internal var defaultHelperText: IStyleableText = IStyleableText.placeholder()

    /**
     * The single source of truth for the screen. Every change goes through update, which retries
     * its lambda on contention, so concurrent coroutines do not lose each other's changes.
     */
    internal val state: MutableStateFlow<DebitCardViewState>
    /**
     * Built once in the init block from state through mapState, so views never see the raw,
     * unfiltered modal state.
     */
    val viewState: LiveData<DebitCardViewState>

    /**
     * Keeps up to EVENTS_CAPACITY (10) past events for new collectors. An eleventh emission drops
     * the oldest one instead of suspending the emitter.
     */
    internal val events = MutableSharedFlow<SingleEvent<DebitCardEvent>>(
        replay = EVENTS_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Collected in viewModelScope's context, so emissions stop when the view model is cleared.
     */
    val eventsLiveData: LiveData<SingleEvent<DebitCardEvent>> = events.asLiveData(viewModelScope.coroutineContext)

    /**
     * Builds the initial state before init() runs. At this point isDebitCardInput is still false,
     * so the title and the button text come from the non-input branches, and init() computes them
     * again later.
     */
    init {
        val titleText = getTitleText()
        val buttonTitle = getButtonTitle()
        // LinkedHashMap keeps insertion order, so for SpeedSelection the transfer-speed item comes
        // before the charge item. If both titles were equal, the charge entry would overwrite the
        // first.
        val disclaimer = LinkedHashMap<String, String>().apply {
            if (entryPoint == FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection) {
                put(
                    lightningSpeedConfigVars.e28LearnMoreAboutTransferSpeedTitle,
                    lightningSpeedConfigVars.e28LearnMoreAboutTransferSpeedDescription
                )
            }
            put(
                lightningSpeedConfigVars.e28LearnMoreAboutChargeTitle,
                lightningSpeedConfigVars.e28LearnMoreAboutChargeDescription
            )
        }
        // Progress for the "debit_card" step is read once, here, and never refreshed.
        val progress = getStepProgressUseCase.getStepProgress("debit_card")
        // disclaimerText is filled from getButtonTitle, not from a separate disclaimer source.
        state = MutableStateFlow(
            DebitCardViewState(
                isCloseButtonVisible = showCloseButton,
                isHelpButtonVisible = true,
                screenTitle = titleText,
                disclaimerText = buttonTitle,
                cardHintText = placeholderText,
                learnMoreItems = disclaimer,
                learnMoreLinkText = lightningSpeedConfigVars.e28DisclaimerLearnMoreLinkText,
                stepProgress = progress,
                showScanCardFeature = lightningSpeedConfigVars.showScanCardFeature,
            ),
        )
        // Read before the flow is built. A value that is not a DebitCardViewState is ignored by
        // the as? cast in onStart.
        val restoredState = savedStateHandle.get<Parcelable>("state")
        // The latest state is kept in the saved state handle and the restored one is emitted first.
        viewState = mapState(state)
            .distinctUntilChanged()
            .onEach { savedStateHandle["state"] = it }
            .onStart { (restoredState as? DebitCardViewState)?.let { emit(it) } }
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Tells processFetchDebitCard what to do after the settings load. EnrollInLightningSpeed runs
     * onEnrollInLightningSpeed with the post response, which may be null.
     * LoadDebitCardAfterEnrollment only emits DebitCardLoaded.
     */
    sealed class EnrollmentFlow {
        data class EnrollInLightningSpeed(
            val postDebitCardResponse: PostDebitCardResponseModel?,
        ) : EnrollmentFlow()

        data object LoadDebitCardAfterEnrollment : EnrollmentFlow()
    }

    @VisibleForTesting
    fun init() {
        // getAndSet returns the previous value, so only the first call goes on; the loading flags
        // clear only once this has run.
        if (initStarted.getAndSet(true)) return
        // isDebitCardInput is settled first, so the branch below and the final state update both
        // see the resolved mode.
        viewModelScope.launch {
            if (lsSource == LightningSpeedSource.PreActivation && !multiProductOnboarding) {
                isDebitCardInput = isE28DebitCardInputEnabledUseCase.isEnabled()
            }

            // fetchDebitCard launches its own coroutine and returns at once, but loadBankDetails
            // suspends. The state update below therefore waits for the bank details, not for the
            // card fetch.
            if (isDebitCardInput) {
                fetchDebitCard(EnrollmentFlow.LoadDebitCardAfterEnrollment)
                loadBankDetails()
            }

            // Recomputes the title and button text now that the mode is known. The close button
            // shows only when this is debit card input mode and the caller asked for it.
            state.update {
                it.copy(
                    isCloseButtonVisible = isDebitCardInput && showCloseButton,
                    isDisclaimerTextVisible = isDebitCardInput,
                    screenTitle = getTitleText(),
                    disclaimerText = getButtonTitle()
                )
            }
        }
    }

    /**
     * The running flag is set before launching, so the mapped state shows loading at once.
     * processFetchDebitCard turns repository failures and RalvorioException into events, so the
     * flag is cleared after those outcomes as well.
     */
    fun fetchDebitCard(enrollmentFlow: EnrollmentFlow.LoadDebitCardAfterEnrollment) {
        state.update { it.copy(isFetchDebitRunning = true) }
        viewModelScope.launch {
            processFetchDebitCard(enrollmentFlow)
            state.update { it.copy(isFetchDebitRunning = false) }
        }
    }

    /**
     * Tracks the submit tap, then marks the update as running until the whole save-and-enable
     * sequence below has finished.
     */
    fun updateDebitCard(model: DebitCardDataModel) {
        trackingManager.trackElementInteractionWithDefaults(
            UserInteractedWithElementSignUp.ElementName.LightningSpeedSubmitButton.getValue(),
            properties = mapOf("screenContext" to lsSource.value)
        )
        state.update { it.copy(isUpdateDebitCardRunning = true) }
        viewModelScope.launch {
            // The plain number is replaced by the ciphertext, and the model carries the IV
            // alongside it.
            val encrypted = AHEncryptAES.encrypt(model.debitCardNumber)
            val encryptedModel = model.copy(debitCardNumber = encrypted.msg, IV = encrypted.iv)

            // The step-up answer picks the endpoint: saveDebitCardData when false,
            // submitDebitCardData when true.
            val useStepUpEndpoint = shouldUseStepUpEndpointUseCase.execute()
            val result = if (!useStepUpEndpoint) {
                repo.saveDebitCardData(encryptedModel)
            } else {
                repo.submitDebitCardData(encryptedModel)
            }

            // Tracked before branching, with the success flag taken from whether the save returned
            // Try.Success.
            trackingManager.trackEvent(
                AnalyticsEvent.UserAttemptedEnrollLightningSpeed.value,
                UserAttemptedEnrollLightningSpeedParameters(lightningSpeedEnrollmentSuccess = result is Try.Success).toMap()
            )

            when (result) {
                is Try.Success -> {
                    // On success the cached home data is marked as processing, the card status
                    // pref becomes "Processing", and the added time is stored in epoch seconds.
                    homeCacheDataSource.markDebitCardProcessing()
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    cashoutPrefs.lastDebitCardStatus = "Processing"
                    lightningSpeedActionTracker.lightningSpeedAddedTimestampSeconds = Instant.now().epochSecond
                    // Suspends until the enable call returns, so isUpdateDebitCardRunning stays
                    // true until then. The settings fetch that follows runs in a separate
                    // coroutine and is not awaited.
                    checkStatusOfLightningSpeedV2(useStepUpEndpoint)
                }

                is Try.Failure -> {
                    // DebitCardUpdated is published on failure too, and the stored status is
                    // cleared to an empty string.
                    appEventRepo.publishEvent(AppEvent.DebitCardUpdated)
                    cashoutPrefs.lastDebitCardStatus = ""
                    logger.logInfoWithException(result.exception, "DebitCardViewModel.updateDebitCard")
                    // The error is shown both ways: as a modal state and as an UpdateError event.
                    state.update { it.copy(debitModalState = DebitCardModalState.UpdateError) }
                    events.emitSingleEvent(DebitCardEvent.UpdateError(result.exception))
                }
            }

            // Runs after either branch, so the loading flag always clears once the save has
            // returned.
            state.update { it.copy(isUpdateDebitCardRunning = false) }
        }
    }

    fun getBankDetails() {
        viewModelScope.launch {
            loadBankDetails()
        }
    }

    /**
     * Enables the feature with updateEnabled(true) and routes on the returned issue type.
     * DuplicateDebitNumber ends here. Every other success result, including UserNotEligible, goes
     * on to onDebitCardUploadSuccess.
     */
    private suspend fun checkStatusOfLightningSpeedV2(useStepUpEndpoint: Boolean) {
        when (val result = repo.updateEnabled(true)) {
            is Try.Success -> {
                val response = result.value
                // Written on every successful call, so any result other than
                // EnrolledNotDebitVerified sets the flag back to false.
                userPrefs.isDebitEnrolledButNotVerified =
                    response.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified
                // A duplicate shows the already-exists modal and event and returns before any
                // settings fetch.
                if (response.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber) {
                    state.update { it.copy(debitModalState = DebitCardModalState.AlreadyExist) }
                    events.emitSingleEvent(DebitCardEvent.DebitCardAlreadyExist)
                    return
                }
                // onEnrollmentEvent(null) publishes nothing. The status pref is set to the
                // rejected value, then control falls through to the upload success path.
                if (response.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible) {
                    onEnrollmentEvent(null)
                    cashoutPrefs.lastDebitCardStatus = UserFinanceResponse.DebitCardVerificationStatus.Rejected.value
                }
                onDebitCardUploadSuccess(response)
            }
            is Try.Failure -> {
                // On failure the error is only logged and sent as an Error event. The modal state
                // is left unchanged.
                logger.logInfoWithException(result.exception, "DebitCardViewModel.checkStatusOfLightningSpeedV2")
                events.emitSingleEvent(DebitCardEvent.Error(result.exception))
            }
        }
    }

    /**
     * Launches a separate coroutine, so callers return before the settings fetch and the
     * enrollment outcome.
     */
    @VisibleForTesting
    fun onDebitCardUploadSuccess(uploadResponse: PostDebitCardResponseModel?) {
        viewModelScope.launch {
            // If tracking throws an RalvorioException, the fetch is skipped and the error is emitted
            // instead.
            try {
                trackingManager.track(AnalyticsEvent.EventDebitCardUploaded.value)
                processFetchDebitCard(EnrollmentFlow.EnrollInLightningSpeed(uploadResponse))
            } catch (serverException: RalvorioException) {
                events.emitSingleEvent(DebitCardEvent.Error(serverException))
            }
        }
    }

    /**
     * Clears the message title and shows loading, then builds the title, the subtitle and the
     * helper text from the primary bank account. When no account details are available, all three
     * fall back to placeholder or empty text.
     */
    private suspend fun loadBankDetails() {
        state.update { it.copy(messageTitle = null, isGetBankDetailRunning = true) }
        val bankDetails = getBankDetailsString()
        // The title is chosen in this order: the Signup source first, then input mode with a
        // non-null entry point, then the default text.
        val (title, subtitle) = if (bankDetails != null) {
            val bankName = bankDetails.first
            val titleText = if (lsSource == LightningSpeedSource.Signup) {
                StyleableText.Builder(2131955018).addArgs(bankName).build()
            } else if (isDebitCardInput && entryPoint != null) {
                StyleableText.Builder(2131955769).addArgs(
                    when (entryPoint) {
                        FragmentKey.E28DebitCardInput.EntryPoint.SpeedSelection -> lightningSpeedConfigVars.e28SubTitleForLightningSpeed
                        FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation -> lightningSpeedConfigVars.e28SubTitleForRepayments
                    }
                ).build()
            } else {
                StyleableText(2131955008)
            }
            Pair<IStyleableText, IStyleableText>(titleText, StyleableText(2131953525))
        } else {
            // Without bank details the title is a placeholder and the subtitle is empty.
            Pair<IStyleableText, IStyleableText>(IStyleableText.placeholder(), IStyleableText.EMPTY)
        }
        val bankAccountText = if (bankDetails != null) {
            val (bankName, accountType, lastDigits) = bankDetails
            // Example: bank "Example Bank", type "checking", digits "1234" gives the bold span
            // "Example Bank checking account ending in 1234".
            StyleableText.Builder(2131953520)
                .addArgs(bankName, accountType, lastDigits)
                .addStyleables(Styles(string = "$bankName $accountType account ending in $lastDigits", style = listOf(Style.Bold)))
                .build()
        } else {
            IStyleableText.placeholder()
        }
        // Kept so that onCardFocusChanged can restore this text when the field loses focus.
        defaultHelperText = bankAccountText
        state.update {
            it.copy(
                messageTitle = title,
                isGetBankDetailRunning = false,
                cardHelperText = bankAccountText,
                upsellTitle = subtitle,
            )
        }
    }

    /**
     * Takes the first connection from the primary-connection result and its first account with
     * selected == true. Returns null if the connection, the bank name, the account or the mask is
     * missing. Example: mask "****1234" with a type whose name is CHECKING gives (bankName,
     * "checking", "1234").
     */
    suspend fun getBankDetailsString(): Triple<String, String, String>? {
        val connection = bankConnectionRepository.getPrimaryConnection().getOrNull()?.getOrNull(0)
        val account = connection?.accounts?.firstOrNull { it.selected == true }
        if (connection != null) {
            val bankName = connection.bankName
            if (bankName != null && account != null) {
                val accountNumberMask = account.displayAccountNumber
                if (accountNumberMask != null) {
                    // Only '*' characters are removed; any other characters in the mask are kept.
                    val lastDigits = accountNumberMask.replace("*", "")
                    val accountType = account.type.name.lowercase()
                    return Triple(bankName, accountType, lastDigits)
                }
            }
        }
        return null
    }

    /**
     * Repository failures come back as Try.Failure and RalvorioException is caught, so both end in
     * an Error event and the method returns normally.
     */
    private suspend fun processFetchDebitCard(enrollmentFlow: EnrollmentFlow) {
        // Loads the card settings and then, on success, runs the step chosen by enrollmentFlow.
        when (val result = repo.fetchSettings()) {
            is Try.Success -> {
                try {
                    val debitCard = result.value
                    // Picks the card logo closest to the device's resolution. image may be null,
                    // and then cardImageUrl is null.
                    val image = AHDensityUtil.findClosestImage(
                        debitCard.debitCardLogo,
                        AHDensityUtil.resolveResolution(getApplication<Application>())
                    )
                    // A missing status becomes NoCard here. onEnrollInLightningSpeed reads the raw
                    // status from the response instead.
                    val debitCardInfo = DebitCardInfo(
                        cardStatus = debitCard.cardStatus ?: DebitCardResponseModel.CardStatusModel.NoCard,
                        cardStatusDisplayText = debitCard.cardStatusDisplayText,
                        cardExpirationMonth = debitCard.expirationMonth,
                        cardExpirationYear = debitCard.expirationYear,
                        cardImageUrl = image?.url,
                        lastFour = debitCard.lastFour,
                    )
                    // Replaces the whole debitCardInfo, dropping the card number and type that
                    // updateDebitCardInfo stored earlier.
                    state.update { it.copy(debitCardInfo = debitCardInfo) }
                    when (enrollmentFlow) {
                        is EnrollmentFlow.EnrollInLightningSpeed -> onEnrollInLightningSpeed(enrollmentFlow, debitCard)
                        EnrollmentFlow.LoadDebitCardAfterEnrollment -> events.emitSingleEvent(DebitCardEvent.DebitCardLoaded)
                    }
                } catch (exception: RalvorioException) {
                    events.emitSingleEvent(DebitCardEvent.Error(exception))
                }
            }
            is Try.Failure -> events.emitSingleEvent(DebitCardEvent.Error(result.exception))
        }
    }

    /**
     * Always stores ConfirmSkipDebitCard. In debit card input mode mapDebitCardModalState filters
     * that state out, so only the tracking is visible there.
     */
    fun onHelpClicked() {
        if (isDebitCardInput) {
            trackingManager.trackScreenViewWithDefaults("Debit Card Input - Help Button")
        } else {
            val screenName = "Lightning Speed Enrollment - Skip Step Dialog"
            trackingManager.trackScreenViewWithDefaults(screenName)
        }
        state.update { it.copy(debitModalState = DebitCardModalState.ConfirmSkipDebitCard) }
    }

    /**
     * The tracked type is the enum name, or null when no type is given. The modal is cleared
     * before the issue is handled.
     */
    fun onDebitCardDeclined(debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
        val screenName = "Debit Card Declined Popup"
        val properties = mapOf("type" to debitCardIssueType?.name)
        trackingManager.trackScreenViewWithDefaults(screenName, properties)
        clearModal()
        handleDebitCardIssue(debitCardIssueType)
    }

    fun clearModal() {
        state.update { it.copy(debitModalState = null) }
    }

    /**
     * Publishes only outside the Signup source, and only for a non-null event. Callers that pass
     * null publish nothing.
     */
    fun onEnrollmentEvent(appEvent: AppEvent?) {
        if (lsSource != LightningSpeedSource.Signup && appEvent != null) {
            appEventRepo.publishEvent(appEvent)
        }
    }

    /**
     * Characters for which isWhitespace is true are dropped. The cursor goes to the end, and expiry
     * and CVC are reset whenever the number is replaced this way.
     */
    fun onCardNumberInput(number: String) {
        // Example: "4111 1111" becomes "41111111", and both selection ends are set to 8.
        val filteredNumber = buildString {
            for (char in number) {
                if (!char.isWhitespace()) append(char)
            }
        }
        state.update {
            it.copy(
                debitCardInputValue = filteredNumber,
                debitCardInputStart = filteredNumber.length,
                debitCardInputEnd = filteredNumber.length,
                debitCardInputNumber = filteredNumber,
                debitCardInputExpiry = "",
                debitCardInputCvc = "",
            )
        }
    }

    /**
     * Stored as given, without validation. The same holds for setCardNumber and setCvc.
     */
    fun setExpiry(expiry: String) {
        state.update { it.copy(debitCardInputExpiry = expiry) }
    }

    fun setCardNumber(number: String) {
        state.update { it.copy(debitCardInputNumber = number) }
    }

    fun setCvc(cvc: String) {
        state.update { it.copy(debitCardInputCvc = cvc) }
    }

    /**
     * Signup takes priority over input mode. The default text is used only when neither applies.
     */
    private fun getTitleText(): StyleableText {
        return when {
            lsSource == LightningSpeedSource.Signup -> {
                StyleableText(2131955019)
            }
            isDebitCardInput -> {
                StyleableText.Builder(2131955769).addArgs(lightningSpeedConfigVars.e28Title).build()
            }
            else -> {
                StyleableText(2131955006)
            }
        }
    }

    /**
     * Outside input mode, the {BUTTON_TITLE} placeholder in the disclaimer is replaced with a
     * string resource; only the resource differs between Signup and the default. In input mode the
     * config disclaimer text is used without any replacement.
     */
    private fun getButtonTitle(): IStyleableText {
        return when {
            lsSource == LightningSpeedSource.Signup -> {
                lightingSpeedDataModel.lightningSpeedDisclaimerText
                    .replace(BUTTON_TITLE_PARAM, getApplication<Application>().getString(2131955007))
                    .toStyleableText()
            }
            isDebitCardInput -> {
                lightningSpeedConfigVars.e28DisclaimerText.toStyleableText()
            }
            else -> {
                lightingSpeedDataModel.lightningSpeedDisclaimerText
                    .replace(BUTTON_TITLE_PARAM, getApplication<Application>().getString(2131955006))
                    .toStyleableText()
            }
        }
    }

    /**
     * Parses the text outside input mode as a card being added, updates the card info and the
     * button state, then stores the raw text and selection. Unlike onCardNumberInput, it leaves
     * the number, expiry and CVC fields unchanged.
     */
    fun onCardNumberChanged(value: TextFieldValue) {
        val isAddingCard = !isDebitCardInput
        val cardText = value.text
        updateDebitCardInfo(cardUtils.parseCardData(cardText, isAddingCard))
        // compareAndSet is evaluated last, so the flag is consumed only when the text is non-empty
        // and the source is Signup.
        if (cardText.isNotEmpty() && lsSource == LightningSpeedSource.Signup && inputTrackingSent.compareAndSet(false, true)) {
            trackingManager.trackElementInteractionWithDefaults(
                "user started entering debit card",
                properties = mapOf("screenContext" to lsSource.value)
            )
        }
        state.update {
            it.copy(
                debitCardInputValue = cardText,
                debitCardInputStart = value.selection.start,
                debitCardInputEnd = value.selection.end,
            )
        }
    }

    /**
     * Null card data disables the button and clears the number, last four digits and type. Expiry
     * month and year keep their previous values when the parsed ones are null. If debitCardInfo is
     * null, only the button state changes.
     */
    fun updateDebitCardInfo(cardData: DebitCardDataModel?) {
        val isCardValid = if (cardData != null) {
            cardUtils.isValidCard(cardData, !isDebitCardInput)
        } else {
            false
        }
        state.update {
            it.copy(
                debitCardInfo = it.debitCardInfo?.let { info ->
                    info.copy(
                        cardNumber = cardData?.debitCardNumber,
                        lastFour = cardData?.lastFour,
                        cardType = cardData?.cardType,
                        cardExpirationMonth = cardData?.expMonth ?: info.cardExpirationMonth,
                        cardExpirationYear = cardData?.expYear ?: info.cardExpirationYear,
                    )
                },
                addDebitCardButtonEnabled = isCardValid,
            )
        }
    }

    /**
     * Turns the fetched settings after an upload into an uploaded event, a submitted-or-declined
     * outcome, and then a loaded event.
     */
    private fun onEnrollInLightningSpeed(
        enrollmentFlow: EnrollmentFlow.EnrollInLightningSpeed,
        lightningSpeedSettings: DebitCardResponseModel,
    ) {
        // Set before the outcome is known, so a declined card still counts as submitted.
        cashoutPrefs.hasSubmittedDebitCard = true
        // With no post response, the headline and content are empty and the result defaults to
        // UserNotEligible.
        val debitCardUploaded = DebitCardEvent.DebitCardUploaded(
            enrollmentFlow.postDebitCardResponse?.headline.orEmpty(),
            enrollmentFlow.postDebitCardResponse?.content.orEmpty(),
            enrollmentFlow.postDebitCardResponse?.result
                ?: PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible,
        )

        // The uploaded modal is set only outside Signup, but the event is emitted for every
        // source.
        if (lsSource != LightningSpeedSource.Signup) {
            state.update { it.copy(debitModalState = DebitCardModalState.DebitUploaded(debitCardUploaded)) }
        }
        events.emitSingleEvent(debitCardUploaded)
        // Outside input mode only Approved and Pending count as success. In input mode Error and
        // Rejected also count, so a Rejected status gives DebitCardSubmitted there and the
        // declined path elsewhere.
        val firstStepSuccesses = arrayOf(
            DebitCardResponseModel.CardStatusModel.Approved,
            DebitCardResponseModel.CardStatusModel.Pending
        )
        val secondStepSuccesses = firstStepSuccesses + arrayOf(
            DebitCardResponseModel.CardStatusModel.Error,
            DebitCardResponseModel.CardStatusModel.Rejected
        )
        val successStates = if (isDebitCardInput) {
            secondStepSuccesses
        } else {
            firstStepSuccesses
        }
        // A null status is in neither array, so it takes the declined path.
        val cardStatus = lightningSpeedSettings.cardStatus
        val eventToEmit = if (cardStatus in successStates) {
            // Approved stores "Verified" and shows the processing modal only in input mode. Other
            // accepted statuses store their enum name, for example "Pending", and show the modal
            // only in input mode with showPendingVerificationModal.
            if (cardStatus == DebitCardResponseModel.CardStatusModel.Approved) {
                onEnrollmentEvent(null)
                cashoutPrefs.lastDebitCardStatus = "Verified"
                if (isDebitCardInput) {
                    showProcessingModal()
                }
            } else if (isDebitCardInput && showPendingVerificationModal) {
                cashoutPrefs.lastDebitCardStatus = cardStatus?.name.orEmpty()
                showProcessingModal()
            }
            DebitCardEvent.DebitCardSubmitted
        } else {
            // A decline clears the card info, every input field and the selection, disables the
            // button, and stores the declined modal.
            val debitDeclined = DebitCardEvent.DebitCardDeclined(
                enrollmentFlow.postDebitCardResponse?.headline.orEmpty(),
                enrollmentFlow.postDebitCardResponse?.content.orEmpty(),
                enrollmentFlow.postDebitCardResponse?.result
                    ?: PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible,
                entryPoint
            )
            state.update {
                it.copy(
                    debitCardInfo = null,
                    addDebitCardButtonEnabled = false,
                    debitModalState = DebitCardModalState.DebitDeclined(debitDeclined),
                    debitCardInputValue = "",
                    debitCardInputStart = 0,
                    debitCardInputEnd = 0,
                    debitCardInputNumber = "",
                    debitCardInputExpiry = "",
                    debitCardInputCvc = "",
                )
            }
            debitDeclined
        }

        // Events go out in this order: DebitCardUploaded, then DebitCardSubmitted or
        // DebitCardDeclined, then DebitCardLoaded. The replay buffer keeps all three for a late
        // collector.
        events.emitSingleEvent(eventToEmit)
        events.emitSingleEvent(DebitCardEvent.DebitCardLoaded)
    }

    /**
     * Duplicate, not-eligible and retry issues remove the card. Any other issue, including null,
     * exits for the listed sources and does nothing for the rest.
     */
    internal fun handleDebitCardIssue(debitCardIssue: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
        when (debitCardIssue) {
            PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber,
            PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible,
            PostDebitCardResponseModel.DebitCardIssueTypeModel.ErrorRetry -> {
                deleteDebitCard()
            }
            else -> {
                when (lsSource) {
                    LightningSpeedSource.Signup,
                    LightningSpeedSource.HomeScreen,
                    LightningSpeedSource.PreActivation,
                    LightningSpeedSource.Settings,
                    LightningSpeedSource.RestoreAndRecoveries -> {
                        events.emitSingleEvent(
                            DebitCardEvent.Exit(
                                multiProductOnboarding,
                                entryPoint,
                            )
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * The step-up check picks which repository call runs. On success the card is removed locally,
     * the removal is published, the stored status is cleared and the rewards flag is reset. The
     * delete flag is cleared after either outcome.
     */
    fun deleteDebitCard() {
        viewModelScope.launch {
            val result = if (shouldUseStepUpEndpointUseCase.execute())
                repo.getLightningSpeedStatus()
            else
                repo.getDebitCardData()

            when (result) {
                is Try.Success -> {
                    appEventRepo.publishEvent(AppEvent.DebitCardRemoved)
                    cashoutPrefs.lastDebitCardStatus = ""
                    state.update { it.copy(debitCardInfo = null) }
                    events.emitSingleEvent(DebitCardEvent.DebitCardDeleted)
                    // The flag is written under the literal key "CARD_ENROLLED_IN_REWARDS".
                    sharedPrefs.putBoolean("CARD_ENROLLED_IN_REWARDS", false)
                }
                is Try.Failure -> {
                    events.emitSingleEvent(DebitCardEvent.Error(result.exception))
                }
            }
            state.update { it.copy(isDeleteDebitRunning = false) }
        }
    }

    internal fun showProcessingModal() {
        state.update { it.copy(debitModalState = DebitCardModalState.ProcessingModal) }
    }

    /**
     * Outside input mode every modal passes. In input mode only LearnMoreBottomSheet passes, plus
     * ProcessingModal when showPendingVerificationModal is set, so UpdateError, for example, maps
     * to null. Loading ends only when init has started and all four running flags are false.
     */
    private fun mapDebitCardModalState(state: DebitCardViewState): DebitCardViewState {
        val debitModalState = state.debitModalState.takeIf {
            !isDebitCardInput
                    || it is DebitCardModalState.LearnMoreBottomSheet
                    || (it is DebitCardModalState.ProcessingModal && showPendingVerificationModal)
        }
        return if (
            initStarted.get() &&
            !state.isFetchDebitRunning &&
            !state.isDeleteDebitRunning &&
            !state.isGetBankDetailRunning &&
            !state.isUpdateDebitCardRunning
        ) {
            // initialLoading is only ever set to false here, so once cleared it stays cleared in
            // later mapped states.
            state.copy(
                isLoading = false,
                initialLoading = false,
                debitModalState = debitModalState
            )
        } else {
            // While anything is still running, initialLoading keeps whatever value the state
            // already had.
            state.copy(isLoading = true, debitModalState = debitModalState)
        }
    }

    /**
     * Applied to every emission, so the filter and the loading flags are recomputed from the raw
     * state each time.
     */
    private fun mapState(source: Flow<DebitCardViewState>): Flow<DebitCardViewState> = source
        .map(::mapDebitCardModalState)

    /** Input typed, pasted or autofilled into the card field; only autofill is tracked, before the number is taken. */
    fun onCardInputChanged(tracker: TrackingManager, value: TextFieldValue, autofilled: Boolean) {
        if (autofilled) {
            tracker.trackElementInteractionWithDefaults("Debit Card Input - Auto Fill")
        }
        onCardNumberChanged(value)
    }

    /** The add button: the typed value is parsed and, when it forms card data, submitted. */
    fun onAddDebitCardClicked(state: DebitCardViewState) {
        // Parses the value from the state the caller passes in, not from the current flow value.
        // Parsed data goes to updateDebitCard, which tracks the submit and saves it.
        cardUtils.parseCardData(state.debitCardInputValue, !isDebitCardInput)?.let { updateDebitCard(it) }
    }

    /**
     * Back and close send the same Exit event, built from multiProductOnboarding and entryPoint.
     */
    fun onBackClicked() {
        events.emitSingleEvent(DebitCardEvent.Exit(multiProductOnboarding, entryPoint))
    }

    fun onCloseClicked() {
        events.emitSingleEvent(DebitCardEvent.Exit(multiProductOnboarding, entryPoint))
    }

    /**
     * Focus shows the lock helper text with its icon; losing it brings back the default helper
     * text with the untinted-icon colour.
     */
    fun onCardFocusChanged(focusState: FocusState) {
        if (focusState.isFocused) {
            // Tracked on every focus gain, not just the first one.
            trackingManager.trackElementInteractionWithDefaults("enter debit card")
            state.update {
                it.copy(
                    cardHelperText = StyleableText(2131956828),
                    cardHelperIcon = "lock",
                    cardHelperIconColor = null,
                )
            }
        } else {
            state.update {
                it.copy(
                    cardHelperText = defaultHelperText,
                    cardHelperIcon = "",
                    cardHelperIconColor = 2131099805,
                )
            }
        }
    }

    /** With debit card input the processing modal follows the upload; otherwise the issue is handled. */
    fun onDebitCardUploaded(debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
        // Clearing the modal first means the processing modal, or a modal set while handling the
        // issue, replaces the uploaded one.
        clearModal()
        if (isDebitCardInput) {
            showProcessingModal()
        } else {
            handleDebitCardIssue(debitCardIssueType)
        }
    }

    /**
     * Only clears the modal.
     */
    fun onDebitCardAlreadyExist(debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
        clearModal()
    }

    fun onDebitCardUpdateError(debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
        clearModal()
    }

    /** The skip dialog's add-card button: the user stays to add a card. */
    fun onCancelSkipDebitCard(tracker: TrackingManager) {
        tracker.trackElementInteractionWithDefaults("Debit Card Input - Add Debit Card Button")
        clearModal()
    }

    /** The skip dialog's skip button; the screen runs its skip action after this. */
    fun onConfirmSkipDebitCard(tracker: TrackingManager) {
        tracker.trackElementInteractionWithDefaults("Debit Card Input - Skip Button")
        clearModal()
    }

    /** The disclaimer's learn-more link opens the learn-more sheet. */
    fun onLearnMoreClicked() {
        state.update { it.copy(debitModalState = DebitCardModalState.LearnMoreBottomSheet) }
    }

    fun onLearnMoreDismissed() {
        clearModal()
    }

    /** The processing steps have all shown: the card counts as submitted from this entry point. */
    fun onProcessingFinished() {
        events.emitSingleEvent(DebitCardEvent.E28DebitCardSubmitted(entryPoint))
    }

    /**
     * BUTTON_TITLE_PARAM is the token that getButtonTitle replaces. EVENTS_CAPACITY is the replay
     * size of events.
     */
    companion object {
        private const val BUTTON_TITLE_PARAM = "{BUTTON_TITLE}"
        private const val EVENTS_CAPACITY = 10
    }

    /**
     * Takes the per-screen arguments. The injected services come from elsewhere, and
     * lightningSpeedSource becomes lsSource.
     */
    interface Factory {
        fun create(
            context: Context,
            lightningSpeedSource: LightningSpeedSource,
            multiProductOnboarding: Boolean,
            showCloseButton: Boolean,
            showPendingVerificationModal: Boolean,
            entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?,
            savedStateHandle: SavedStateHandle,
        ): DebitCardViewModel
    }
}
