/*
 * Drives the debit card step of onboarding: it shows the user's linked bank, accepts a typed or
 * scanned card, submits it encrypted, and reports the outcome. `init` loads the primary bank
 * connection and uses the parsed settings stream to choose between two sets of config-driven
 * texts. It then starts snapshot flows that copy the card input's validated card into the continue
 * button state and send one-time tracking events. `updateDebitCard` submits the card through one
 * of two repository endpoints. The result then goes through `updateEnabled` and `fetchSettings`,
 * ending in either a `DebitCardSubmitted` event or an overlay. The UI reads screen state from
 * `_inputState` and one-shot events from `_events`; `deleteDebitCard` and `skipAddDebitCard`
 * update the same two holders.
 */
package com.ralvorio.lightningspeed.debit.card.ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars
import com.ralvorio.configvars.lightningspeed.SkipEnrollLightningSpeedConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.AHEncryptAES
import com.ralvorio.data.authentication.usecases.stepup.ShouldUseStepUpEndpointUseCase
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeDataSourceLocalCache
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.datamodel.LightningSpeedActionTracker
import com.ralvorio.lightningspeed.debit.card.ui.compose.AutoFillableDebitCardInputState
import com.ralvorio.lightningspeed.debit.card.ui.model.E29DebitCardOnboardingExitSurveyData
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.network.home.model.UserFinanceResponse
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.InputStream
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The primary constructor takes `mainContext` as a parameter; the injected secondary constructor
 * fixes it to `Dispatchers.Main.immediate`. Every later `withContext(mainContext)` switches to
 * that context.
 */
class E29OnboardingDebitCardViewModel(
    internal val trackingManager: TrackingManager,
    private val userPrefs: UserModelPrefs,
    private val logger: LoggerManager,
    private val lightningSpeedActionTracker: LightningSpeedActionTracker,
    private val cashoutPrefs: CashOutSharedPrefs,
    private val bankConnectionRepository: BankConnectionRepository,
    private val aesEncrypt: AHEncryptAES,
    private val homeCacheDataSource: HomeDataSourceLocalCache,
    private val repo: LightningSpeedRepository,
    private val lightningConfigVars: LightningSpeedConfigVars,
    internal val skipEnrollConfigVars: SkipEnrollLightningSpeedConfigVars,
    private val getStepProgressUseCase: GetStepProgressUseCase,
    private val shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
    internal val isMultiProductOnboarding: Boolean,
    private val mainContext: CoroutineContext,
) : ViewModel() {

    /**
     * Dagger supplies every dependency except `isMultiProductOnboarding`, which the caller passes
     * at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(isMultiProductOnboarding: Boolean): E29OnboardingDebitCardViewModel
    }

    /**
     * Forwards every injected dependency unchanged and adds `Dispatchers.Main.immediate` as
     * `mainContext`, so the Dagger graph never has to provide a coroutine context.
     */
    @AssistedInject
    constructor(
        trackingManager: TrackingManager,
        userPrefs: UserModelPrefs,
        logger: LoggerManager,
        lightningSpeedActionTracker: LightningSpeedActionTracker,
        cashoutPrefs: CashOutSharedPrefs,
        bankConnectionRepository: BankConnectionRepository,
        aesEncrypt: AHEncryptAES,
        homeCacheDataSource: HomeDataSourceLocalCache,
        repo: LightningSpeedRepository,
        lightningConfigVars: LightningSpeedConfigVars,
        skipEnrollConfigVars: SkipEnrollLightningSpeedConfigVars,
        getStepProgressUseCase: GetStepProgressUseCase,
        shouldUseStepUpEndpointUseCase: ShouldUseStepUpEndpointUseCase,
        @Assisted isMultiProductOnboarding: Boolean
    ) : this(
        trackingManager,
        userPrefs,
        logger,
        lightningSpeedActionTracker,
        cashoutPrefs,
        bankConnectionRepository,
        aesEncrypt,
        homeCacheDataSource,
        repo,
        lightningConfigVars,
        skipEnrollConfigVars,
        getStepProgressUseCase,
        shouldUseStepUpEndpointUseCase,
        isMultiProductOnboarding,
        Dispatchers.Main.immediate
    )

    // Card statuses that count as a successful submission
    private val debitCardStatuses =
        listOf(
            DebitCardResponseModel.CardStatusModel.Approved,
            DebitCardResponseModel.CardStatusModel.Pending
        )

    /**
     * The state starts with null content and a disabled button. Content stays null until
     * `loadBankDetails` finds both a bank name and an account number.
     */
    internal val _inputState =
        MutableStateFlow(
            E29OnboardingDebitCardInputScreenState(
                content = null,
                continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled,
                cardInputState = AutoFillableDebitCardInputState(),
            )
        )

    /**
     * Events are wrapped in `SingleEvent`, so each navigation, URL or error event is handled once
     * and not replayed when an observer re-subscribes.
     */
    internal val _events = MutableLiveData<SingleEvent<E29OnboardingDebitCardEvent>>()

    val inputState: StateFlow<E29OnboardingDebitCardInputScreenState> = _inputState
    val events: LiveData<SingleEvent<E29OnboardingDebitCardEvent>> = _events

    /**
     * Each call launches a new load, which also starts its own set of snapshot flow collectors in
     * `viewModelScope`.
     */
    fun init(inputStream: InputStream) {
        viewModelScope.launch {
            loadBankDetails(inputStream)
        }
    }

    /**
     * Called only after a successful submit, with the submit's returned value. This decides
     * between the duplicate-number overlay and the settings fetch that ends in
     * `handleDebitCardResponse`.
     */
    private suspend fun checkStatusOfLightningSpeedV2(postDebitMode: Boolean) {
        when (val tryVerify = repo.updateEnabled(postDebitMode)) {
            is Try.Success -> {
                // This is a plain boolean assignment, so every successful check overwrites the
                // flag: it is true only for `EnrolledNotDebitVerified` and false for every other
                // result.
                userPrefs.isDebitEnrolledButNotVerified =
                    tryVerify.value.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.EnrolledNotDebitVerified
                // A duplicate card number shows the "already exists" overlay and stops here;
                // settings are not fetched and no submitted event is sent.
                if (tryVerify.value.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber) {
                    _inputState.update { it ->
                        it.copy(
                            overlay = E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.DebitCardAlreadyExists(
                                resourceData(R.string.just_a_moment_headline_1945),
                                resourceData(R.string.just_a_moment_subtext_2268),
                                resourceData(R.string.account_button_back)
                            )
                        )
                    }
                } else {
                    // `UserNotEligible` records the Rejected status in prefs but still goes on to
                    // fetch settings. The overlay or event then comes from the fetched card
                    // status.
                    if (tryVerify.value.result == PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible) {
                        cashoutPrefs.lastDebitCardStatus = UserFinanceResponse.DebitCardVerificationStatus.Rejected.value
                    }
                    // The settings fetch and the resulting prefs and events run on mainContext. An
                    // RalvorioException becomes an Error event; any other exception propagates out
                    // of the launching coroutine.
                    withContext(mainContext) {
                        try {
                            processFetchDebitCard(tryVerify.value)
                        } catch (e: RalvorioException) {
                            _events.setSingleEventValue(
                                E29OnboardingDebitCardEvent.Error(
                                    e
                                )
                            )
                        }
                    }
                }
            }

            is Try.Failure -> {
                // On a failed check, the failure is logged and sent as an error event, and the
                // button is disabled so the same card is not resubmitted straight away.
                logger.logInfoWithException(
                    tryVerify.exception,
                    "E29DebitCardViewModel.checkStatusOfLightningSpeedV2"
                )
                _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(tryVerify.exception))
                disableContinueButton()
            }
        }
    }

    private suspend fun loadBankDetails(inputStream: InputStream) {
        // When the bank details are missing, `getBankDetailsString` has already sent an error
        // event. The early return leaves content null and starts none of the input flows below.
        val (bankName, bankAccountType, accountNumber) = getBankDetailsString() ?: return

        // If parsing fails, `getOrNull` yields null and the flag becomes false, so the non-RTP
        // texts are shown.
        val isDuplicateLink =
            repo.parseSettingsStream(inputStream, bankName).getOrNull() ?: false

        // Builds the learn-more sheet as a title and a bullet list. When the flag is true, the
        // title is empty and there is one RTP bullet. Otherwise there are three bullets: ACH, then
        // debit with a pricing link, then RTP.
        val (configVarsBullets, configVarsBulletConfigs) = when {
            isDuplicateLink -> "" to listOf(
                rawData(lightningConfigVars.e29LearnMoreRtpDescription)
            )

            else -> (lightningConfigVars.e29LearnMoreNonRtpTitle to (listOf(
                rawData(lightningConfigVars.e29LearnMoreNonRtpAchDescription),
                lightningConfigVars.e29LearnMoreNonRtpDebitDescription.rawWithDefaultStyle(lightningConfigVars.e29LearnMoreSeePricingLink) {
                    // The link handler runs outside a coroutine, so it launches one in
                    // `viewModelScope` to send the `OpenUrl` event for the fee table.
                    viewModelScope.launch {
                        _events.setSingleEventValue(E29OnboardingDebitCardEvent.OpenUrl(lightningConfigVars.ralvoRioFeeTableLink))
                    }
                }.build(),
                rawData(lightningConfigVars.e29LearnMoreRtpDescription)
            )))
        }

        // The two dialogs differ only in their content text; the headline and both buttons use the
        // same config values.
        val helpDialogData = if (isDuplicateLink) {
            E29OnboardingDebitCardInputScreenState.HelpDialogData(
                headline = rawData(lightningConfigVars.e29HelpDialogTitle),
                content = rawData(lightningConfigVars.e29HelpDialogDescriptionForRtpBanks),
                buttonTitle = rawData(lightningConfigVars.e29AddDebitCardButton),
                cancelButtonTitle = rawData(lightningConfigVars.e29SkipForNowButton),
            )
        } else {
            E29OnboardingDebitCardInputScreenState.HelpDialogData(
                headline = rawData(lightningConfigVars.e29HelpDialogTitle),
                content = rawData(lightningConfigVars.e29HelpDialogDescriptionForNonRtpBanks),
                buttonTitle = rawData(lightningConfigVars.e29AddDebitCardButton),
                cancelButtonTitle = rawData(lightningConfigVars.e29SkipForNowButton),
            )
        }

        // Replaces content and resets the button to Disabled. The account number gets a single
        // star prefix: with "****1234" from the repository, the stars are stripped to "1234" and
        // then shown as "*1234".
        _inputState.update { it ->
            it.copy(content = E29OnboardingDebitCardInputScreenState.Content(
                bankName = bankName,
                obfuscatedBankAccountNumber = "*$accountNumber",
                addDebitCardDescription =
                    (if (isDuplicateLink) lightningConfigVars.e29AddDebitCardScreenDescriptionForRtp else lightningConfigVars.e29AddDebitCardScreenDescriptionForNonRtp)
                        .rawWithDefaultStyle(lightningConfigVars.e29LearnMoreLink) {
                            // Tapping the learn-more link in the description only sets
                            // `showHelpDialog`; the UI is expected to render the dialog from that
                            // flag.
                            _inputState.update { state -> state.copy(showHelpDialog = true) }
                        }.build(),
                helpDialogData = helpDialogData,
                learnMoreBottomSheetData = E29OnboardingDebitCardInputScreenState.BottomSheetData(
                    configVarsBullets,
                    configVarsBulletConfigs,
                ),
                exitSurveyBottomSheetData = E29DebitCardOnboardingExitSurveyData(
                    title = skipEnrollConfigVars.surveyTitle,
                    description = skipEnrollConfigVars.surveyDescription,
                    submitButtonText = skipEnrollConfigVars.surveySubmitButtonText,
                    exitSurveyOptions = skipEnrollConfigVars.surveyOptions,
                ),
                progress = getStepProgressUseCase.getStepProgress(PRODUCT_TYPE),
            ), continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled
            )
        }

        // Sent only after content is set, so the screen view is tracked only when bank details
        // actually loaded.
        trackingManager.trackScreenViewWithDefaults(
            screenName = "Lightning Speed Enroll Loaded Bank Details",
            properties = mapOf(SCREEN_CONTEXT_KEY to SIGNUP_VALUE)
        )

        // `snapshotFlow` re-runs the block whenever the Compose state it reads changes, whether
        // from typing or from `onDebitCardScanned`. A non-null validated card enables Continue and
        // is copied into the screen state; null disables it.
        snapshotFlow { _inputState.value.cardInputState.validatedCard }
            .onEach { debitCardData ->
                _inputState.update { state ->
                    state.copy(
                        continueButtonState = if (debitCardData != null) {
                            E29OnboardingDebitCardInputScreenState.ContinueButtonState.Enabled
                        } else {
                            E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled
                        },
                        validatedCard = debitCardData,
                    )
                }
            }
            .launchIn(viewModelScope)

        // Fires once per load, on the first non-empty input text; `take(1)` then ends the
        // collection, so later edits are not tracked.
        snapshotFlow { _inputState.value.cardInputState.input.text }
            .filter { it.isNotEmpty() }
            .take(1)
            .onEach {
                trackingManager.trackElementInteractionWithDefaults(
                    elementName = "user started entering debit card",
                    properties = mapOf(SCREEN_CONTEXT_KEY to SIGNUP_VALUE)
                )
            }
            .launchIn(viewModelScope)

        // Fires once per load, the first time the input holds a validated card; later valid or
        // invalid edits send nothing.
        snapshotFlow { _inputState.value.cardInputState.validatedCard != null }
            .filter { it }
            .take(1)
            .onEach {
                trackingManager.trackElementInteractionWithDefaults(
                    elementName = "enter debit card",
                    properties = mapOf(SCREEN_CONTEXT_KEY to SIGNUP_VALUE)
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the current card settings and passes them, together with the submit-check response,
     * to `handleDebitCardResponse`. Both a fetch failure and a `RalvorioException` thrown by the
     * handler become error events.
     */
    private suspend fun processFetchDebitCard(postDebitCardResponseModel: PostDebitCardResponseModel) {
        when (val tryFetch = repo.fetchSettings()) {
            is Try.Success -> {
                try {
                    handleDebitCardResponse(
                        postDebitCardResponseModel,
                        tryFetch.value
                    )
                } catch (e: RalvorioException) {
                    _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(e))
                }
            }

            is Try.Failure -> {
                _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(tryFetch.exception))
            }
        }
    }

    /**
     * Only the button state changes; the card input and any overlay are left as they are.
     */
    private fun disableContinueButton() {
        _inputState.update { state ->
            state.copy(
                continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled
            )
        }
    }

    /**
     * Returns the bank name, the lowercased account type name and the account number with stars
     * removed. It returns null after sending an error event when the connection fetch fails or
     * when either the name or the number is missing.
     */
    private suspend fun getBankDetailsString(): Triple<String, String, String>? {
        return when (val primary = bankConnectionRepository.getPrimaryConnection()) {
            is Try.Success -> {
                // An empty connection list gives a null bank, which is reported as "Unable to get
                // bank name", not as an account error.
                val bank = primary.value.getOrNull(0)
                // Only an account whose `selected` is exactly true counts. If none is selected,
                // the display number is null and the account-number error is sent.
                val account = bank?.accounts?.firstOrNull { it.selected == true }

                val name = bank?.bankName
                val displayAccountNumber = account?.displayAccountNumber
                if (name == null) {
                    _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(RalvorioException("Unable to get bank name")))
                    return null
                } else if (displayAccountNumber == null) {
                    _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(RalvorioException("Unable to get account number")))
                    return null
                }

                // Strips every star, not just a leading mask, so "**12*34" becomes "1234".
                val number = displayAccountNumber.replace("*", "")
                val type = account.type.name.lowercase()

                Triple(name, type, number)
            }

            is Try.Failure -> {
                _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(primary.exception))
                null
            }
        }
    }

    /**
     * Any fetched settings mark the card as submitted before the status is checked, even when the
     * overlay ends up showing a decline.
     */
    private fun handleDebitCardResponse(
        postDebitCardResponseModel: PostDebitCardResponseModel,
        debitCard: DebitCardResponseModel
    ) {
        cashoutPrefs.hasSubmittedDebitCard = true
        // Approved and Pending both count as success and send `DebitCardSubmitted`; only Approved
        // also stores "Verified" as the last status.
        if (debitCardStatuses.contains(debitCard.cardStatus)) {
            if (debitCard.cardStatus == DebitCardResponseModel.CardStatusModel.Approved) {
                cashoutPrefs.lastDebitCardStatus = "Verified"
            }
            _events.setSingleEventValue(E29OnboardingDebitCardEvent.DebitCardSubmitted)
        } else {
            // For any other card status, the decline overlay takes its headline, content and issue
            // type from the submit-check response, not from the fetched card.
            _inputState.update { state ->
                state.copy(
                    overlay = E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.DebitCardDeclined(
                        headline = rawData(postDebitCardResponseModel.headline),
                        content = rawData(postDebitCardResponseModel.content),
                        debitCardIssueType = postDebitCardResponseModel.result
                    )
                )
            }
            disableContinueButton()
        }
    }

    /** A scanned number fills the card input, parsed and validated as typed input is. */
    fun onDebitCardScanned(number: String) {
        // The scan is parsed with the same `CardUtils` calls, and written through `valueState`, so
        // the `validatedCard` snapshot flow in `loadBankDetails` updates the button as it does for
        // typed input.
        val cardInput = _inputState.value.cardInputState
        val card = CardUtils.parseCardData(number, false)
        // `hasError` is set only when the number parses but fails validation. An unparseable scan
        // leaves `hasError` false and `validatedCard` null, so Continue stays disabled without
        // showing an error.
        val valid = card != null && CardUtils.isValidCard(card, false)
        cardInput.valueState.value = cardInput.value.copy(
            input = TextFieldValue(number),
            hasError = card != null && !valid,
            validatedCard = card.takeIf { valid },
        )
    }

    /**
     * The survey is hidden before the skip event is sent, so the sheet is already closed when the
     * event is handled.
     */
    fun skipAddDebitCard() {
        _inputState.update { state ->
            state.copy(
                showExitSurvey = false,
            )
        }
        _events.setSingleEventValue(E29OnboardingDebitCardEvent.OnSkipAddDebitCard)
    }

    /**
     * Encrypts the card number with `AHEncryptAES.encrypt` and stores the ciphertext and IV in the
     * copy. Every other field of the card data is sent unchanged.
     */
    fun updateDebitCard(debitCard: DebitCardDataModel) {
        viewModelScope.launch {
            val encryptedValue = AHEncryptAES.encrypt(debitCard.debitCardNumber)
            val encryptedTxt = encryptedValue.msg
            val initVector = encryptedValue.iv

            val encryptedDebit = debitCard.copy(
                debitCardNumber = encryptedTxt,
                IV = initVector,
            )

            // `shouldUseStepUpEndpointUseCase` chooses between the submit endpoint and the save
            // endpoint. Either one returns the boolean later passed to `updateEnabled`.
            val postDebitMode = if (shouldUseStepUpEndpointUseCase.execute()) {
                repo.submitDebitCardData(encryptedDebit)
            } else {
                repo.saveDebitCardData(encryptedDebit)
            }
            when (postDebitMode) {
                is Try.Success -> {
                    // On a successful submit, the home cache and prefs are marked as processing,
                    // and the time added is stored in epoch seconds, before the status check that
                    // may overwrite that status.
                    homeCacheDataSource.markDebitCardProcessing()
                    cashoutPrefs.lastDebitCardStatus = "Processing"
                    lightningSpeedActionTracker.lightningSpeedAddedTimestampSeconds = Instant.now().epochSecond
                    checkStatusOfLightningSpeedV2(postDebitMode.value)
                }

                is Try.Failure -> {
                    // A failed submit clears the stored status to an empty string, sends the error
                    // and disables Continue.
                    cashoutPrefs.lastDebitCardStatus = ""
                    logger.logInfoWithException(
                        postDebitMode.exception,
                        "E29DebitCardViewModel.updateDebitCard"
                    )
                    _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(postDebitMode.exception))
                    disableContinueButton()
                }
            }
        }
    }

    /**
     * Sets the button to Loading while the request runs. On success the input is reset and
     * Continue is disabled; on failure Continue is set back to Enabled so the user can retry.
     */
    fun deleteDebitCard() {
        viewModelScope.launch {
            _inputState.update { state ->
                state.copy(
                    continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading,
                )
            }

            // Like `updateDebitCard`, the request depends on the step-up use case, and the result
            // is used only as success or failure.
            val tryDelete = if (shouldUseStepUpEndpointUseCase.execute()) {
                repo.getLightningSpeedStatus()
            } else {
                repo.getDebitCardData()
            }

            when (tryDelete) {
                is Try.Success -> {
                    cashoutPrefs.lastDebitCardStatus = ""
                    withContext(mainContext) {
                        // The card input reset runs inside `mainContext`, the same context used
                        // for the settings fetch in `checkStatusOfLightningSpeedV2`.
                        _inputState.value.cardInputState.reset()
                    }
                    disableContinueButton()
                }

                is Try.Failure -> {
                    _events.setSingleEventValue(E29OnboardingDebitCardEvent.Error(tryDelete.exception))
                    _inputState.update { state ->
                        state.copy(
                            continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Enabled,
                        )
                    }
                }
            }
        }
    }

    /**
     * The first two constants form the `screenContext`=`signup` property sent with every tracking
     * call here. `PRODUCT_TYPE` selects the onboarding step whose progress fills the content.
     */
    companion object {
        private const val SCREEN_CONTEXT_KEY = "screenContext"
        private const val SIGNUP_VALUE = "signup"
        private const val PRODUCT_TYPE = "debit_card"
    }
}
