/*
 * Runs an identity-verification flow over a series of screens. One view model holds the
 * applicant's details in personalInfo, keeps a state holder for each screen, and emits navigation
 * and loading events for the hosting activity and fragments. On creation it loads the stored
 * verification result. From the flow type and status it routes to document capture, the failure
 * screen, an early exit, or the first screen chosen by KycSequenceUseCase. Screen callbacks update
 * personalInfo and their state, then move along the sequence through navigateTo, which records the
 * current screen on the shared KycSequenceUseCase and tracks the view. Prefill steps (OTP, then
 * SSN lookup) fill in details from the server before confirmation, and every KycRepository call
 * returns a Try whose failure is logged and turned into a fallback, a retry flag or an error
 * modal.
 */
package com.ralvorio.kyc

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.kyc.KycConfigVars
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.CountdownTimerFactory
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainDocumentVerificationResultRequest
import com.ralvorio.data.kyc.models.DomainRalvorioAccountFunnelType
import com.ralvorio.data.kyc.models.DomainKycFlowType
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.data.kyc.models.DomainKycResult
import com.ralvorio.data.kyc.models.DomainKycVerificationRequest
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.data.kyc.models.KYCStatus
import com.ralvorio.data.kyc.repos.KycRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.compose.content.ConfirmationScreenContent
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent
import com.ralvorio.kyc.compose.content.DobScreenContent
import com.ralvorio.kyc.compose.content.DocumentVerificationScreenContent
import com.ralvorio.kyc.compose.content.FailureScreenContent
import com.ralvorio.kyc.compose.content.PrefillOtpScreenContent
import com.ralvorio.kyc.compose.content.SsnLast4ScreenContent
import com.ralvorio.kyc.compose.content.SsnScreenContent
import com.ralvorio.kyc.compose.states.AddressScreenState
import com.ralvorio.kyc.compose.states.ConfirmationDetailsScreenState
import com.ralvorio.kyc.compose.states.ContactInfoScreenState
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState
import com.ralvorio.kyc.compose.states.DocumentVerificationScreenState
import com.ralvorio.kyc.compose.states.KycFailScreenState
import com.ralvorio.kyc.compose.states.PrefillOtpScreenState
import com.ralvorio.kyc.compose.states.SSNScreenState
import com.ralvorio.kyc.models.AddressScreenUserAction
import com.ralvorio.kyc.models.KYCEvent
import com.ralvorio.kyc.models.KycFailureContext
import com.ralvorio.kyc.models.KycProvider
import com.ralvorio.kyc.models.NavigationEvent
import com.ralvorio.kyc.models.Screen
import com.ralvorio.kyc.tracker.KYCTracker
import com.ralvorio.kyc.tracker.KycProcessParameters
import com.ralvorio.kyc.usecase.ValidateSsnInputUseCase
import com.ralvorio.kyc.utils.KycDynamicContentProvider
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.widgets.addressvalidator.NativeApiAddressValidatorRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Single state holder for the whole KYC flow, shared by its screens. Per-flow values come through
 * Factory. The KycSequenceUseCase it receives is changed here (screen, prefillFlow, confirmed,
 * shortFlow, documentVerificationEnabled) and is what every method reads to learn the current
 * screen. Screen states are LiveData, except document verification, which is a StateFlow.
 */
@Suppress("LongParameterList")
class KYCViewModel @AssistedInject constructor(
    @Assisted internal val screenContext: ScreenContext?,
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val source: DomainKycProductType,
    @Assisted private val kycSequenceUseCase: KycSequenceUseCase,
    @Assisted private val screenHeadersConfig: IntentKey.Kyc.ScreenHeadersConfig,
    @Assisted private val stepName: String?,
    private val kycRepo: KycRepository,
    private val repository: NativeApiAddressValidatorRepository,
    private val tracker: KYCTracker,
    private val userModelPrefs: UserModelPrefs,
    internal val kycConfigVars: KycConfigVars,
    private val countdownTimerFactory: CountdownTimerFactory,
    private val logger: LoggerManager,
    private val kycDynamicContentProvider: KycDynamicContentProvider,
    private val validateSsnInputUseCase: ValidateSsnInputUseCase
) : ViewModel() {

    /**
     * Applicant details built up across the screens: init replaces them with the server's copy,
     * and updatePersonalInfo and the prefill and OTP handlers copy new values in. Declared before
     * the screen states because their initialisers read it.
     */
    internal var personalInfo = KYCPersonalInfo()
    /**
     * Snapshot of the prefill data taken in onSubmitSSNInternal; performProveKycVerification
     * compares personalInfo with it to list changed fields. Null until a prefill lookup succeeds,
     * and while null no fields are reported.
     */
    private var initialPersonalInfo: KYCPersonalInfo? = null

    /**
     * Navigation, loading and exit commands. This is plain LiveData, so an observer that
     * subscribes again receives the last value again.
     */
    private val _navigationEvent = MutableLiveData<NavigationEvent>()
    val navigationEvent: MutableLiveData<NavigationEvent> get() = _navigationEvent

    /**
     * Loading events for the activity, set through setSingleEventValue. Each ShowLoading sent here
     * is followed by a HideLoading once the matching server call returns.
     */
    private val _kycEvent = MutableLiveData<SingleEvent<KYCEvent>>()
    val kycEvent: LiveData<SingleEvent<KYCEvent>> get() = _kycEvent

    /**
     * Set when a prefill step failed and the flow dropped to the classic screens. The contact
     * state's initialiser reads it while it is still false; dismissing the contact error modal
     * clears it.
     */
    private var isFallbackClassicFlow = false

    /**
     * Resend countdown from the last successful sendOtpInternal; it is cancelled before a
     * replacement is made and in onCleared.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Flow type reported by the server in init, Classic until then; restartClassicFlow sets it
     * back to Classic. It selects the SSN screen variant, the confirmation flags and the route
     * startKyc takes.
     */
    private var flowType = DomainKycFlowType.Classic

    /**
     * Built from the default personalInfo at construction, before the server data arrives; init
     * does not rewrite this state afterwards.
     */
    private val _contactInfoState = MutableLiveData(
        ContactInfoScreenState(
            firstName = personalInfo.trimmedFirstName,
            lastName = personalInfo.trimmedLastName,
            isEmailVerified = personalInfo.isEmailVerified,
            email = personalInfo.email,
            isPhoneVerified = personalInfo.isPhoneVerified,
            phone = personalInfo.phone,
            hasPrefillRetryError = isFallbackClassicFlow,
            isCloseButtonVisible = screenHeadersConfig.contactInfoScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.contactInfoScreen.isBackVisible,
            contactInfoScreenContent = ContactInfoScreenContent.create(kycDynamicContentProvider.kycContactInfoScreenContentRepository, source)
        )
    )
    val contactInfoState: MutableLiveData<ContactInfoScreenState> get() = _contactInfoState

    /**
     * The date of birth starts from the default personalInfo, and isSelfieRequired is read from
     * config once, here.
     */
    private val _dateOfBirthState = MutableLiveData(
        DateOfBirthScreenState(
            dateOfBirth = personalInfo.dob,
            isCloseButtonVisible = screenHeadersConfig.dateOfBirthScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.dateOfBirthScreen.isBackVisible,
            dobScreenContent = DobScreenContent.create(source, kycDynamicContentProvider.kycDobScreenContentRepository),
            isSelfieRequired = kycConfigVars.isSelfieRequired()
        )
    )
    val dateOfBirthState: MutableLiveData<DateOfBirthScreenState> get() = _dateOfBirthState

    /**
     * Placeholder OTP state: phone, confirmationId and the resend text start empty and resend is
     * off until sendOtpInternal and its countdown fill them in.
     */
    private val _prefillOtpState = MutableLiveData(
        PrefillOtpScreenState(
            otpMessageDescription = "your phone",
            maskedPhone = "",
            phone = "",
            confirmationId = "",
            resendRemainingTime = "",
            isResendButtonEnabled = false,
            isCloseButtonVisible = screenHeadersConfig.prefillOtpScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.prefillOtpScreen.isBackVisible,
            screenContent = PrefillOtpScreenContent.create(kycDynamicContentProvider.kycOtpScreenContentRepository, source)
        )
    )
    val prefillOtpState: MutableLiveData<PrefillOtpScreenState> get() = _prefillOtpState

    /**
     * Starts as the full SSN variant; init swaps in Last4 for PrefillSSNLast4 flows, and
     * restartClassicFlow swaps Last4 back to Full.
     */
    private val _ssnState = MutableLiveData<SSNScreenState>(
        SSNScreenState.Full(
            isCloseButtonVisible = screenHeadersConfig.ssnScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.ssnScreen.isBackVisible,
            ssnScreenContent = SsnScreenContent.create(
                kycDynamicContentProvider.kycSsnScreenContentRepository,
                kycDynamicContentProvider.kycFlowContentRepository,
                source
            )
        )
    )
    val ssnState: MutableLiveData<SSNScreenState> get() = _ssnState

    /**
     * supportedCountries is read from config once; init sets requiresExactRetry later, and
     * onQueryChanged and the bottom-sheet helpers copy their changes into this state.
     */
    private val _addressState = MutableLiveData(
        AddressScreenState(
            supportedCountries = kycConfigVars.getSupportedCountries(),
            address = personalInfo.address,
            isCloseButtonVisible = screenHeadersConfig.addressScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.addressScreen.isBackVisible,
            screenContent = AddressScreenContent.create(
                kycDynamicContentProvider.addressUIConfigVars,
                source
            )
        )
    )

    val addressState: MutableLiveData<AddressScreenState> get() = _addressState

    /**
     * Holds the personalInfo object from construction time. Reassigning personalInfo does not
     * touch this state; only updateConfirmationDetails copies later details in.
     */
    private val _confirmationState = MutableLiveData(
        ConfirmationDetailsScreenState(
            personalInfo = personalInfo,
            isCloseButtonVisible = screenHeadersConfig.kycConfirmationDetailsScreen.isCloseVisible,
            isBackButtonVisible = screenHeadersConfig.kycConfirmationDetailsScreen.isBackVisible,
            confirmationScreenContent = ConfirmationScreenContent.create(
                kycDynamicContentProvider.kycConfirmationScreenContentRepository,
                source
            ),
            isSelfieRequired = kycConfigVars.isSelfieRequired()
        )
    )
    val confirmationState: MutableLiveData<ConfirmationDetailsScreenState> get() = _confirmationState

    /**
     * Defaults to HardFail content with the stored first name. updateFailState replaces the reason
     * and content before each navigation to FAILURE made in this class, and restartClassicFlow
     * branches on the reason kept here.
     */
    private val _failState = MutableLiveData(
        KycFailScreenState.create(
            userFirstName = userModelPrefs.firstName,
            screenContent = FailureScreenContent.create(
                kycDynamicContentProvider.kycFailureScreenContentRepository,
                source,
                KycFailScreenState.FailureReason.HardFail,
                userModelPrefs.firstName
            )
        )
    )
    val failState: LiveData<KycFailScreenState> get() = _failState

    /**
     * Its documentVerificationRequest is set from init or from a verification response and cleared
     * after a failed result fetch; its transactionToken is what fetchDocumentVerificationResult
     * sends.
     */
    private val _documentVerificationState = MutableStateFlow(
        DocumentVerificationScreenState(
            screenContent = kycDynamicContentProvider.kycDocumentVerificationScreenContentRepository.run {
                DocumentVerificationScreenContent(
                    screenTitleText = getTitleText(source),
                    screenSubTitleText = getSubtitleText(source),
                    primaryButtonText = getPrimaryButtonText(source)
                )
            }
        )
    )
    val documentVerificationState = _documentVerificationState.asStateFlow()

    private val _fetchResultState = MutableStateFlow<String?>(null)
    val fetchResultState = _fetchResultState.asStateFlow()

    /**
     * Runs after every property initialiser above, so all screen states exist before the fetch
     * result is applied; viewModelScope cancels the fetch if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            _navigationEvent.value = NavigationEvent.ShowLoading
            // Loading is shown before the call, and both branches hide it before any routing event
            // is set.
            when (val result = kycRepo.getVerificationResult(source)) {
                is Try.Failure -> {
                    _navigationEvent.value = NavigationEvent.HideLoading
                    logger.logErrorWithDefaults(result.exception, "KYC - On fetch kyc info failure")
                    // A failed fetch leaves flowType at Classic and personalInfo at its defaults,
                    // and sends the user to the classic screens with the contact error modal.
                    fallBackToClassicFlow()
                }
                is Try.Success -> {
                    _navigationEvent.value = NavigationEvent.HideLoading
                    val kycInfo = result.value

                    flowType = kycInfo.kycFlowType
                    personalInfo = kycInfo.kycPersonalInfo

                    // Covers both prefill SSN flows. A PrefillSSNLast4 flow builds the Last4 state
                    // below, so only PrefillSSN marks a Full state as prefill.
                    val requiresSsnInput = flowType == DomainKycFlowType.PrefillSSN ||
                        flowType == DomainKycFlowType.PrefillSSNLast4
                    val requiresLast4Only = flowType == DomainKycFlowType.PrefillSSNLast4
                    // Any server address other than Address.EMPTY sets requiresExactRetry on the
                    // address screen.
                    val requiresAddressUpdate = personalInfo.address != Address.EMPTY
                    // Compares the sequence's own source, not the product type, with the card
                    // account source; it decides whether a reusable status restarts verification.
                    val isRalvoRioCardAccount = kycSequenceUseCase.source == IntentKey.Kyc.Source.CardAccount
                    // A DocV flow goes to document capture only when the server also sent a
                    // request; a DocV result without one falls through to the status checks below.
                    val requiresDocumentVerification = kycInfo.documentVerificationRequest != null &&
                        flowType == DomainKycFlowType.DocV
                    val hasCompletedDocumentVerification = flowType == DomainKycFlowType.CompletedDocV

                    _addressState.value = _addressState.value?.copy(requiresExactRetry = requiresAddressUpdate)
                    // Rebuilds the SSN state as the variant this flow needs. Values already in the
                    // current state carry over; a null state falls back to the header config and
                    // defaults.
                    _ssnState.value = _ssnState.value.let {
                        if (requiresLast4Only) {
                            // Last4 is always marked as a prefill flow and gets its own content.
                            SSNScreenState.Last4(
                                isCloseButtonVisible = it?.isCloseButtonVisible ?: screenHeadersConfig.ssnScreen.isCloseVisible,
                                isBackButtonVisible = it?.isBackButtonVisible ?: screenHeadersConfig.ssnScreen.isBackVisible,
                                ssn = it?.ssn.orEmpty(),
                                isValid = it?.isValid ?: false,
                                showBottomSheet = it?.showBottomSheet ?: false,
                                hasSsnError = it?.hasSsnError ?: false,
                                isLoading = it?.isLoading ?: false,
                                hasPrefillRetryError = it?.hasPrefillRetryError ?: false,
                                isPrefillFlow = true,
                                prefillAttemptsCount = it?.prefillAttemptsCount ?: 0,
                                ssnLast4ScreenContent = SsnLast4ScreenContent.create(
                                    kycDynamicContentProvider.kycSsnLast4ScreenConfigVars,
                                    kycDynamicContentProvider.kycFlowContentRepository,
                                    source
                                )
                            )
                        } else {
                            // Existing Full content is kept, so new content is built only when the
                            // previous state was Last4 or null.
                            SSNScreenState.Full(
                                isCloseButtonVisible = it?.isCloseButtonVisible ?: screenHeadersConfig.ssnScreen.isCloseVisible,
                                isBackButtonVisible = it?.isBackButtonVisible ?: screenHeadersConfig.ssnScreen.isBackVisible,
                                ssn = it?.ssn.orEmpty(),
                                isValid = it?.isValid ?: false,
                                showBottomSheet = it?.showBottomSheet ?: false,
                                hasSsnError = it?.hasSsnError ?: false,
                                isLoading = it?.isLoading ?: false,
                                isPrefillFlow = requiresSsnInput,
                                hasPrefillRetryError = it?.hasPrefillRetryError ?: false,
                                prefillAttemptsCount = it?.prefillAttemptsCount ?: 0,
                                ssnScreenContent = (it as? SSNScreenState.Full)?.ssnScreenContent ?: SsnScreenContent.create(
                                    kycDynamicContentProvider.kycSsnScreenContentRepository,
                                    kycDynamicContentProvider.kycFlowContentRepository,
                                    source
                                )
                            )
                        }
                    }

                    when {
                        // Priority order: manual review, then pending document capture, then
                        // completed capture, then the stored KYC status. The FAILURE event is set
                        // directly rather than through navigateTo, so the sequence's screen is not
                        // changed.
                        flowType == DomainKycFlowType.ManualReview -> {
                            updateFailState(KycFailScreenState.FailureReason.ManualReview)
                            _navigationEvent.value = NavigationEvent.NavigateTo(Screen.FAILURE)
                        }
                        requiresDocumentVerification -> {
                            _documentVerificationState.value = _documentVerificationState.value.copy(
                                documentVerificationRequest = kycInfo.documentVerificationRequest
                            )
                            navigateTo(Screen.DOCUMENT_VERIFICATION)
                        }
                        hasCompletedDocumentVerification -> {
                            _documentVerificationState.value = _documentVerificationState.value.copy(
                                documentVerificationRequest = kycInfo.documentVerificationRequest
                            )
                            navigateTo(Screen.DOCUMENT_VERIFICATION)
                            // Capture is already done, so the screen is shown and its result
                            // fetched at once; without a transactionToken the fetch only hides the
                            // progress bar.
                            fetchDocumentVerificationResult()
                        }
                        else -> when (personalInfo.kycStatus) {
                            KYCStatus.Unverified -> startKyc()
                            // A reusable status skips verification for every source except the
                            // card account: it records the reuse event and exits as successful.
                            KYCStatus.Resuable -> {
                                if (isRalvoRioCardAccount) {
                                    startKyc()
                                } else {
                                    tracker.trackKycEvent(
                                        event = AnalyticsEvent.RalvoRioReusedKycStatus,
                                        productType = source,
                                        flowContext = KycProvider.Prove,
                                        type = null
                                    )
                                    _navigationEvent.value = NavigationEvent.ExitFlowWithSuccess
                                }
                            }
                            // A hard failure at start exits with the Initialization context
                            // instead of showing the fail screen.
                            KYCStatus.HardFailed -> _navigationEvent.value = NavigationEvent.ExitFlowWithFailure(KycFailureContext.Initialization)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when the details are confirmed, through onConfirmDetailsPressed. In both branches
     * HideLoading is sent as soon as the server call returns, before its result is handled.
     */
    private suspend fun performProveKycVerification() {
        _kycEvent.setSingleEventValue(KYCEvent.ShowLoading)

        // Once the details are confirmed, only the status is fetched and nothing is resubmitted.
        // onEditSsn and restartClassicFlow clear confirmed so the next call submits again.
        if (!kycSequenceUseCase.confirmed) {
            val firstName = personalInfo.trimmedFirstName
            val lastName = personalInfo.trimmedLastName
            val address = personalInfo.address
            // The date of birth is entered as MMddyyyy, optionally with slashes, and sent as an ISO UTC timestamp
            val dob = try {
                // For example, "01/15/1990" becomes "01151990", then month 1, day 15, year 1990,
                // then "1990-01-15T00:00:00Z". Input that is blank or not eight characters once
                // the slashes are removed gives "". So does input with non-digits or an impossible
                // date, through the catch.
                personalInfo.dob
                    .replace("/", "").takeIf { it.isNotBlank() && it.length == 8 }
                    ?.let { Triple(it.substring(0, 2).toInt(), it.substring(2, 4).toInt(), it.substring(4, 8).toInt()) }
                    ?.let { (month, day, year) ->
                        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        // LocalDate.of checks the ranges and throws for dates such as month 13 or
                        // 02/30/2001; the catch below turns that into "".
                        LocalDate.of(year, month, day)
                            .atStartOfDay()
                            .atOffset(ZoneOffset.UTC)
                            .format(formatter)
                    }
                    ?: ""
            } catch (e: Exception) {
                ""
            }
            val ssn = personalInfo.ssn

            // Lists the API names of the fields changed since the prefill lookup. With a prefilled
            // first name "Ann" edited to "Anna", only "legalFirstName" is sent; with no prefill
            // snapshot, the list is empty.
            val updatedFields = initialPersonalInfo?.let { initialInfo ->
                listOfNotNull(
                    "legalFirstName".takeIf { initialInfo.trimmedFirstName != personalInfo.trimmedFirstName },
                    "legalLastName".takeIf { initialInfo.trimmedLastName != personalInfo.trimmedLastName },
                    "dateOfBirth".takeIf { initialInfo.dob != personalInfo.dob },
                    "socialSecurityNumber".takeIf { initialInfo.ssn != personalInfo.ssn },
                    "address".takeIf { initialInfo.address != personalInfo.address },
                    "phoneNumber".takeIf { initialInfo.phone != personalInfo.phone },
                    "email".takeIf { initialInfo.email != personalInfo.email }
                )
            }.orEmpty()

            // Names are sent trimmed and the date converted; the other fields go as stored in
            // personalInfo.
            val result = kycRepo.submitVerification(
                kycVerificationRequest = DomainKycVerificationRequest(
                    productType = source,
                    firstName = firstName,
                    lastName = lastName,
                    dateOfBirth = dob,
                    address = address,
                    socialSecurityNumber = ssn,
                    phone = personalInfo.phone,
                    email = personalInfo.email,
                    prefillFieldsModified = updatedFields
                )
            )
            _kycEvent.setSingleEventValue(KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    handleConfirmFailure(result.exception, "KYC - On KYC verification failure")
                }
                is Try.Success -> {
                    val verificationResponse = result.value
                    val documentVerificationRequest = verificationResponse.documentVerificationRequest
                    // A response that asks for document capture takes priority over its kycResult.
                    // The request is stored so fetchDocumentVerificationResult can later read its
                    // token.
                    if (documentVerificationRequest != null) {
                        _documentVerificationState.value = _documentVerificationState.value.copy(
                            documentVerificationRequest = documentVerificationRequest
                        )
                        navigateTo(Screen.DOCUMENT_VERIFICATION)
                    } else {
                        handleKycResult(verificationResponse.kycResult)
                    }
                }
            }
        } else {
            // Confirmed branch: the status from getVerificationStatus goes through the same
            // handleKycResult as a fresh submission.
            val result = kycRepo.getVerificationStatus(source)
            _kycEvent.setSingleEventValue(KYCEvent.HideLoading)
            when (result) {
                is Try.Failure -> {
                    handleConfirmFailure(result.exception, "KYC - On KYC confirm failure")
                }
                is Try.Success -> {
                    handleKycResult(result.value.status)
                }
            }
        }
    }

    /**
     * Reached when the initial fetch or the OTP send fails. It logs the provider, the prefill flag
     * and the funnel, then shows the contact error modal and restarts on the classic sequence.
     */
    private fun fallBackToClassicFlow() {
        logger.logInfoWithDefaults(
            message = "KYC - Falling back to classic flow",
            params = mapOf(
                "provider" to kycSequenceUseCase.provider.value,
                "isPrefilledFlow" to kycSequenceUseCase.prefillFlow,
                "source" to (
                    if (source is DomainKycProductType.DepositAccount) {
                        // Only DepositAccount maps to the deposit funnel; every other product type
                        // is logged as CardAccount.
                        DomainRalvorioAccountFunnelType.DepositAccount
                    } else {
                        DomainRalvorioAccountFunnelType.CardAccount
                    }
                    ).value
            )
        )
        isFallbackClassicFlow = true
        _contactInfoState.value = _contactInfoState.value?.copy(hasPrefillRetryError = isFallbackClassicFlow, showErrorModal = isFallbackClassicFlow)
        // getNextScreen is asked for the classic flow without confirmation or OTP; a null answer
        // falls back to CONTACT_INFO.
        navigateTo(kycSequenceUseCase.getNextScreen(shouldConfirmDetails = false, preferredFlow = DomainKycFlowType.Classic, prefillOtp = false) ?: Screen.CONTACT_INFO)
    }

    /**
     * Merges only the arguments given: null keeps the current value, while an empty string
     * overwrites it, which is how onSsnChanged("") clears the SSN.
     */
    internal fun updatePersonalInfo(
        firstName: String? = null,
        lastName: String? = null,
        email: String? = null,
        phone: String? = null,
        dob: String? = null,
        ssn: String? = null,
        address: Address? = null
    ) {
        // First and last name fall back to trimmedFirstName and trimmedLastName. Any call,
        // whatever it updates, therefore rewrites the stored names with those values.
        personalInfo = personalInfo.copy(
            firstName = firstName ?: personalInfo.trimmedFirstName,
            lastName = lastName ?: personalInfo.trimmedLastName,
            email = email ?: personalInfo.email,
            phone = phone ?: personalInfo.phone,
            dob = dob ?: personalInfo.dob,
            ssn = ssn ?: personalInfo.ssn,
            address = address ?: personalInfo.address
        )
    }

    /**
     * Called from init after a completed capture and from onDocumentVerificationSuccess.
     */
    fun fetchDocumentVerificationResult() {
        val transactionToken =
            _documentVerificationState.value.documentVerificationRequest?.transactionToken ?: run {
                // With no request or token there is nothing to fetch: the progress bar is hidden
                // and no loading event is sent, so none needs hiding.
                _documentVerificationState.value = _documentVerificationState.value.copy(hideProgressBar = true)
                return
            }
        _kycEvent.setSingleEventValue(KYCEvent.ShowLoading)
        viewModelScope.launch {
            fetchDocumentVerificationResultInternal(
                documentId = transactionToken
            )
        }
    }

    /**
     * Sends the transaction token as the document id; loading is hidden before the branch, on both
     * outcomes.
     */
    private suspend fun fetchDocumentVerificationResultInternal(
        documentId: String
    ) {
        val result = kycRepo.submitDocumentVerificationResult(
            DomainDocumentVerificationResultRequest(documentId)
        )
        _kycEvent.setSingleEventValue(KYCEvent.HideLoading)

        when (result) {
            is Try.Failure -> {
                // handle error case
                logger.logErrorWithDefaults(result.exception, "KYC - On fetch document verification result failure")
                // A failed fetch drops the request, so a later fetchDocumentVerificationResult
                // takes the no-token path until a new request is stored.
                _documentVerificationState.value =
                    documentVerificationState.value.copy(documentVerificationRequest = null)
            }
            is Try.Success -> {
                // handle success case
                handleKycResult(result.value.status)
            }
        }
    }

    /**
     * Copies the current personalInfo into the confirmation state and returns the LiveData itself,
     * since apply yields its receiver. isPrefillFlow needs both the PrefillSSN flow type and the
     * sequence's prefillFlow, which onEditSsn and restartClassicFlow turn off.
     */
    fun updateConfirmationDetails() =
        _confirmationState.apply {
            value = value?.copy(
                personalInfo = personalInfo,
                isPrefillFlow = flowType == DomainKycFlowType.PrefillSSN && kycSequenceUseCase.prefillFlow,
                isSSNLast4 = flowType == DomainKycFlowType.PrefillSSNLast4
            )
        }

    /**
     * Snapshot of which fields are filled, sent with tracking events. An SSN counts as filled when
     * it is typed or when ssnRecorded is set; the failure reason falls back to SoftFail when the
     * fail state has none.
     */
    private fun buildProcessParameters(): KycProcessParameters {
        return KycProcessParameters(
            isFirstNamePrefilled = personalInfo.trimmedFirstName.isNotBlank(),
            isLastNamePrefilled = personalInfo.trimmedLastName.isNotBlank(),
            isPhonePrefilled = personalInfo.phone.isNotBlank(),
            isEmailPrefilled = personalInfo.email.isNotBlank(),
            isEmailVerified = personalInfo.isEmailVerified,
            isHomeAddressFilled = personalInfo.address.street.isNotBlank(),
            isAptFilled = personalInfo.address.street2?.isNotBlank() == true,
            isDobFilled = personalInfo.dob.isNotBlank(),
            isSnnFilled = personalInfo.ssn.isNotBlank() || personalInfo.ssnRecorded,
            failureReason = _failState.value?.failureReason ?: KycFailScreenState.FailureReason.SoftFail
        )
    }

    /**
     * Maps each server verdict to an exit or to the fail screen. The three failure verdicts share
     * the FAILURE screen and differ only in the reason and content set by updateFailState.
     */
    private fun handleKycResult(result: DomainKycResult) {
        when (result) {
            DomainKycResult.Success -> {
                tracker.trackKycSuccessEvent(source)
                // Only success is tracked here; views of the fail screen go through
                // trackFailScreenView.
                _navigationEvent.value = NavigationEvent.ExitFlowWithSuccess
            }
            DomainKycResult.KycSoftFail -> {
                updateFailState(KycFailScreenState.FailureReason.SoftFail)
                _navigationEvent.value = NavigationEvent.NavigateTo(Screen.FAILURE)
            }
            DomainKycResult.KycHardFail -> {
                updateFailState(KycFailScreenState.FailureReason.HardFail)
                _navigationEvent.value = NavigationEvent.NavigateTo(Screen.FAILURE)
            }
            DomainKycResult.ManualReview -> {
                updateFailState(KycFailScreenState.FailureReason.ManualReview)
                _navigationEvent.value = NavigationEvent.NavigateTo(Screen.FAILURE)
            }
        }
    }

    /**
     * Keeps the user on the confirmation screen and shows its error modal. confirmed is left
     * unchanged, so a retry repeats the same branch.
     */
    private fun handleConfirmFailure(exception: RalvorioException, message: String) {
        logger.logErrorWithDefaults(exception, message)
        _confirmationState.value = _confirmationState.value?.copy(
            showErrorModal = true
        )
    }

    /**
     * Used after OTP verification, after a failed prefill lookup and for plain Continue presses.
     */
    fun continueFlow() {
        kycSequenceUseCase.apply {
            // Moves to the screen after the current one in totalScreens. If the current screen
            // is not in the list or is the last one, the flow exits as not completed.
            if (totalScreens.contains(screen) && screen != totalScreens.last()) {
                if (!totalScreens.contains(screen) || screen == totalScreens.last()) {
                    throw RalvorioException("No next screens in KYC flow")
                }
                // Example: with totalScreens [CONTACT_INFO, DATE_OF_BIRTH, ADDRESS] and the
                // current screen DATE_OF_BIRTH, index 1 plus one selects ADDRESS. indexOf finds
                // the first match, so a screen listed twice advances from its first position.
                navigateTo(totalScreens[totalScreens.indexOf(screen) + 1])
                return
            }
        }
        // Also reached when totalScreens is empty, since contains fails before last() is called.
        // exitFlow(false) tracks no click and ends in ExitFlow with isClosedRequested false.
        exitFlow(completedFlow = false)
    }

    /**
     * The click is tracked before continueFlow changes the screen, so it is counted for the screen
     * the button was on.
     */
    fun onContinue() {
        trackButtonClick(kycSequenceUseCase.screen, "Continue")
        continueFlow()
    }

    /**
     * Returns the flow to manual entry: both SSN variants drop isPrefillFlow, and the sequence
     * leaves prefill mode and is unconfirmed, so the next confirmation submits the details again.
     * The user restarts at the first standard screen.
     */
    fun onEditSsn() {
        _ssnState.value = _ssnState.value?.let {
            when (it) {
                is SSNScreenState.Last4 -> {
                    it.copy(
                        isPrefillFlow = false
                    )
                }
                is SSNScreenState.Full -> {
                    it.copy(
                        isPrefillFlow = false
                    )
                }
            }
        }
        kycSequenceUseCase.apply {
            prefillFlow = false
            confirmed = false
        }
        navigateTo(kycSequenceUseCase.standardScreens.first())
        trackButtonClick(kycSequenceUseCase.screen, "Edit")
    }

    /**
     * completedFlow marks a dismissal. Only then is a Dismiss click tracked, and only then can the
     * onboarding exit modal replace a plain exit.
     */
    fun exitFlow(completedFlow: Boolean) {
        if (completedFlow) {
            trackButtonClick(kycSequenceUseCase.screen, "Dismiss")
        }

        _navigationEvent.value = when {
            // Only completed EarlyPay and CashOut flows leave through the onboarding exit modal;
            // every other source, or any incomplete flow, gets ExitFlow.
            completedFlow && (source is DomainKycProductType.EarlyPay || source is DomainKycProductType.CashOut) -> {
                NavigationEvent.ExitOnboardingFlow(
                    fragmentKey = FragmentKey.Onboarding.ExitOnboardingModal(
                        enrollmentProduct = when {
                            // An EarlyPay source whose productName matches the RalvoRio card's
                            // analytics name is reported as RalvoRioCard.
                            source is DomainKycProductType.EarlyPay &&
                                source.productName == EnrollmentProduct.RalvoRioCard.analyticsName -> EnrollmentProduct.RalvoRioCard
                            // CashOut maps to its own product, and an EarlyPay whose productName
                            // does not match becomes EarlyPay. A null screenContext falls back to
                            // HomeScreen.
                            source is DomainKycProductType.CashOut -> EnrollmentProduct.CashOut
                            else -> EnrollmentProduct.EarlyPay
                        },
                        screenContext = screenContext ?: ScreenContext.HomeScreen,
                        stepName = stepName
                    )
                )
            }
            else -> {
                NavigationEvent.ExitFlow(
                    isClosedRequested = completedFlow
                )
            }
        }
    }

    /**
     * Called from the fail screen's Continue. Only a soft failure restarts; hard failure, manual
     * review or a missing reason exit with the Confirmation failure context.
     */
    fun restartClassicFlow() {
        trackButtonClick(kycSequenceUseCase.screen, "Continue")
        when (_failState.value?.failureReason) {
            KycFailScreenState.FailureReason.SoftFail -> {
                // Clears the typed SSN first, through onSsnChanged so personalInfo and validation
                // follow, then resets the sequence to its short classic path.
                onSsnChanged("")
                flowType = DomainKycFlowType.Classic
                kycSequenceUseCase.apply {
                    shortFlow = true
                    prefillFlow = false
                    confirmed = false
                }
                navigateTo(kycSequenceUseCase.shortScreens.first())
                // Done after navigateTo. A Last4 state becomes a new Full state built from the
                // header flags and fresh content alone, so its other fields take Full's defaults;
                // a Full state only drops isPrefillFlow.
                _ssnState.value = _ssnState.value?.let { state ->
                    when (state) {
                        is SSNScreenState.Last4 -> {
                            SSNScreenState.Full(
                                isCloseButtonVisible = state.isCloseButtonVisible,
                                isBackButtonVisible = state.isBackButtonVisible,
                                isPrefillFlow = false,
                                ssnScreenContent = SsnScreenContent.create(
                                    kycDynamicContentProvider.kycSsnScreenContentRepository,
                                    kycDynamicContentProvider.kycFlowContentRepository,
                                    source
                                )
                            )
                        }
                        is SSNScreenState.Full -> {
                            state.copy(
                                isPrefillFlow = false
                            )
                        }
                    }
                }
            }
            else -> {
                _navigationEvent.value = NavigationEvent.ExitFlowWithFailure(KycFailureContext.Confirmation)
            }
        }
    }

    /**
     * Any edit clears the invalid-code error. isNotEmpty is needed because TextUtils.isDigitsOnly
     * returns true for an empty string: "1234" is valid, "12a4" and "" are not.
     */
    fun onOtpChanged(otp: String) {
        _prefillOtpState.value = _prefillOtpState.value
            ?.copy(otp = otp)
            ?.run { copy(hasInvalidOtpError = false, isValid = otp.isNotEmpty() && TextUtils.isDigitsOnly(otp)) }
    }

    /**
     * Writes the SSN to personalInfo and to the screen state, clearing the prefill retry error,
     * then validates it.
     */
    fun onSsnChanged(ssn: String) {
        updatePersonalInfo(ssn = ssn)
        // Each step is written out for both variants because SSNScreenState.Full and Last4 each
        // have their own copy function.
        _ssnState.value = _ssnState.value?.run {
            when (this) {
                is SSNScreenState.Full -> copy(ssn = ssn, hasPrefillRetryError = false)
                is SSNScreenState.Last4 -> copy(ssn = ssn, hasPrefillRetryError = false)
            }.let { newState ->
                val isValid = validateSsnInputUseCase.validate(
                    ssn = newState.ssn.orEmpty(),
                    isLast4 = newState is SSNScreenState.Last4,
                    skipValidity = newState.hasSsnError
                )
                // validate is told whether four digits or a full SSN are expected. skipValidity
                // takes the previous hasSsnError, which the first copy kept, and the resulting
                // isValid and hasSsnError replace the state's values.
                when (newState) {
                    is SSNScreenState.Full -> {
                        newState.copy(
                            isValid = isValid.isValid,
                            hasSsnError = isValid.hasSsnError
                        )
                    }
                    is SSNScreenState.Last4 -> {
                        newState.copy(
                            isValid = isValid.isValid,
                            hasSsnError = isValid.hasSsnError
                        )
                    }
                }
            }
        }
    }

    /**
     * The click is tracked against the current sequence screen, the parameter's default.
     */
    fun onSubmitSSN() {
        trackButtonClick(buttonContext = "Continue")

        // On the prefill SSN screen, submitting looks up the prefill data for the entered SSN. On
        // every other screen it only advances the sequence.
        when (kycSequenceUseCase.screen) {
            Screen.PREFILL_SSN -> {
                // Loading shows before the coroutine starts; onSubmitSSNInternal hides it once the
                // lookup returns.
                _kycEvent.setSingleEventValue(KYCEvent.ShowLoading)
                viewModelScope.launch {
                    onSubmitSSNInternal()
                }
            }
            else -> continueFlow()
        }
    }

    /**
     * Looks up prefill data with the confirmationId stored by submitOtp and the entered SSN. A
     * failed lookup only logs and advances the sequence as if there were no prefill.
     */
    private suspend fun onSubmitSSNInternal() {
        val result = kycRepo.getPrefillData(
            confirmationId = personalInfo.confirmationId,
            ssn = personalInfo.ssn,
            kycProductType = source
        )
        _kycEvent.setSingleEventValue(KYCEvent.HideLoading)

        when (result) {
            is Try.Failure -> {
                logger.logErrorWithDefaults(result.exception, "KYC - On get prefill data failure")
                continueFlow()
            }
            is Try.Success -> {
                val kycData = result.value

                // Setup UI for prefill flow
                personalInfo = personalInfo.copy(
                    firstName = kycData.legalFirstName ?: "",
                    lastName = kycData.legalLastName ?: "",
                    dob = kycData.dateOfBirth ?: "",
                    address = kycData.address ?: Address()
                )
                    .also {
                        // The merged data, before any user edits, is kept as initialPersonalInfo
                        // for the changed-fields list sent at confirmation. Missing fields are
                        // stored as "" or Address().
                        initialPersonalInfo = it
                    }

                // Marks a failed attempt on whichever SSN variant is shown: invalid, with the
                // retry error and one more attempt counted. A null state stays null.
                val screenTransaction: () -> Unit = {
                    _ssnState.value = when (ssnState.value) {
                        is SSNScreenState.Last4 -> ssnState.value?.let {
                            (it as SSNScreenState.Last4).copy(
                                isValid = false,
                                hasPrefillRetryError = true,
                                prefillAttemptsCount = it.prefillAttemptsCount.inc()
                            )
                        }
                        is SSNScreenState.Full -> ssnState.value?.let {
                            (it as SSNScreenState.Full).copy(
                                isValid = false,
                                hasPrefillRetryError = true,
                                prefillAttemptsCount = it.prefillAttemptsCount.inc()
                            )
                        }
                        null -> null
                    }
                }

                val currentSsnState = ssnState.value
                // Retries only while the data is still incomplete, documents are required and
                // attempts are below the limit. With a limit of 2, attempts 0 and 1 each clear the
                // SSN and retry; the next incomplete lookup, at count 2, moves on.
                if (currentSsnState != null && !personalInfo.isComplete() &&
                    kycConfigVars.isDocumentRequired() &&
                    currentSsnState.prefillAttemptsCount < kycConfigVars.getRetryLimit()
                ) {
                    // clear ssn data in case of failure
                    onSsnChanged("")

                    // Runs after onSsnChanged(""), so it flags the cleared state and overrides the
                    // isValid that validation has just set.
                    screenTransaction()
                } else {
                    // Complete data jumps to the last prefill screen; otherwise the screen after
                    // the current one in prefillScreens is chosen. If the current screen is not
                    // listed, indexOf gives -1 and the first prefill screen is picked.
                    val navigationDestination = if (personalInfo.isComplete()) {
                        kycSequenceUseCase.prefillScreens.last()
                    } else {
                        kycSequenceUseCase.prefillScreens[
                        kycSequenceUseCase.prefillScreens.indexOf(
                            kycSequenceUseCase.screen
                        ).inc()
                        ]
                    }
                    navigateTo(navigationDestination)
                }
            }
        }
    }

    /**
     * Also used to resend the code; sendOtpInternal hides the loading.
     */
    fun sendOtp() {
        _kycEvent.setSingleEventValue(KYCEvent.ShowLoading)
        viewModelScope.launch {
            sendOtpInternal()
        }
    }

    /**
     * A failure drops to the classic flow rather than offering another OTP attempt.
     */
    private suspend fun sendOtpInternal() {
        val result = kycRepo.sendOtp()
        _kycEvent.setSingleEventValue(KYCEvent.HideLoading)

        when (result) {
            is Try.Failure -> {
                logger.logErrorWithDefaults(result.exception, "KYC - On send otp failure")
                // fall back to classic KYC flow
                fallBackToClassicFlow()
            }
            is Try.Success -> {
                // personalInfo and the OTP state both take the server's phone, and the state also
                // keeps the confirmationId that submitOtp sends back.
                personalInfo = personalInfo.copy(phone = result.value.phone)
                _prefillOtpState.value = prefillOtpState.value?.copy(
                    phone = result.value.phone,
                    confirmationId = result.value.confirmationId
                )
                // The resend countdown restarts with each sent code: its ticks show the time left
                // with resend off, its end turns resend on.
                countDownTimer?.cancel()
                // The started timer is stored so the next successful send and onCleared can cancel
                // it.
                countDownTimer = countdownTimerFactory.create(
                    finishCallback = KycStateResetLambda(this@KYCViewModel, 1),
                    intervalCallback = KycFragmentCallback(this@KYCViewModel, 2),
                ).start()
            }
        }
    }

    /**
     * Every navigation goes through here except the direct FAILURE and exit events. The sequence's
     * screen is set first because trackScreenView and later clicks read it.
     */
    fun navigateTo(screen: Screen) {
        kycSequenceUseCase.screen = screen
        // This class only ever sets documentVerificationEnabled to true, never back to false.
        if (screen == Screen.DOCUMENT_VERIFICATION) {
            kycSequenceUseCase.documentVerificationEnabled = true
        }
        _navigationEvent.value = NavigationEvent.NavigateTo(destination = screen)
        trackScreenView(screen)
    }

    /**
     * Entry point for unverified users and for reusable card accounts.
     */
    fun startKyc() {
        val requiresOtp = personalInfo.requiresOtp
        // Details confirmation is requested when personalInfo already has complete information.
        // The OTP prefill step is requested only when OTP is required and no mobile prefill retry
        // error is recorded.
        val nextScreen = kycSequenceUseCase.getNextScreen(
            shouldConfirmDetails = personalInfo.hasCompleteInformation,
            preferredFlow = flowType,
            prefillOtp = requiresOtp && !personalInfo.hasMobilePrefillRetryError
        ) ?: Screen.CONTACT_INFO

        // The phone-possession event is tracked only for PrefillSSN flows without that retry
        // error.
        if (!personalInfo.hasMobilePrefillRetryError && flowType == DomainKycFlowType.PrefillSSN) {
            tracker.trackKycEvent(
                event = AnalyticsEvent.RalvoRioReusedPhonePossessionCheck,
                productType = source,
                flowContext = kycSequenceUseCase.provider,
                type = flowType
            )
        }

        // Start is tracked before navigating, so it comes before the first screen view.
        tracker.trackKycStartEvent(source)
        navigateTo(nextScreen)
    }

    /**
     * Sends one CTA event shaped for the screen; a blank buttonContext records nothing.
     */
    internal fun trackButtonClick(
        screen: Screen = kycSequenceUseCase.screen,
        buttonContext: String
    ) {
        if (buttonContext.isBlank()) return
        // Built from the current personalInfo and fail state for each click, before the event is
        // chosen.
        val processParameters = buildProcessParameters()
        when (screen) {
            Screen.CONTACT_INFO -> {
                tracker.trackContactInfoCta(
                    isLastNameChanged = _contactInfoState.value?.lastNameChanged ?: false,
                    isFirstNameChanged = _contactInfoState.value?.firstNameChanged ?: false,
                    buttonContext = buttonContext,
                    productType = source,
                    processParameters = processParameters
                )
            }
            Screen.ADDRESS -> tracker.trackAddressCta(
                buttonContext = buttonContext,
                productType = source,
                processParameters = processParameters
            )
            Screen.DATE_OF_BIRTH -> {
                tracker.trackDobCta(
                    isDobChanged = _dateOfBirthState.value?.isDateOfBirthChanged ?: false,
                    buttonContext = buttonContext,
                    productType = source,
                    processParameters = processParameters
                )
            }
            Screen.SSN,
            Screen.PREFILL_SSN -> {
                tracker.trackSsnCta(
                    screen = screen,
                    buttonContext = buttonContext,
                    productType = source,
                    processParameters = processParameters
                )
            }
            Screen.CONFIRMATION_DETAILS -> tracker.trackCtaClick(
                screen = screen,
                buttonContext = buttonContext,
                flowContext = kycSequenceUseCase.provider,
                productType = source,
                isInitialViewInFlow = kycSequenceUseCase.prefillFlow,
                screenContext = "Expanded",
                parameters = processParameters
            )
            // On the fail screen only the savings product types send a result CTA; the other types
            // listed record nothing.
            Screen.FAILURE -> when (source) {
                DomainKycProductType.BankedEWA,
                DomainKycProductType.CardAccount,
                DomainKycProductType.CreditMonitoring,
                is DomainKycProductType.EarlyPay,
                is DomainKycProductType.DepositAccount,
                is DomainKycProductType.CashOut,
                is DomainKycProductType.EwaPayroll -> Unit
                is DomainKycProductType.SavingsPrivoNor,
                is DomainKycProductType.Savings,
                DomainKycProductType.SavingsV2 -> {
                    tracker.trackResultCta(
                        buttonContext = buttonContext,
                        productType = source,
                        processParameters = processParameters
                    )
                }
            }
            Screen.CONDENSED_CONFIRMATION_DETAILS -> tracker.trackCtaClick(
                screen = screen,
                buttonContext = buttonContext,
                flowContext = kycSequenceUseCase.provider,
                productType = source,
                isInitialViewInFlow = kycSequenceUseCase.prefillFlow,
                screenContext = "Condensed",
                parameters = processParameters
            )
            // OTP clicks send the button text as the event name and carry no process parameters.
            Screen.PREFILL_OTP -> {
                tracker.trackOtpCta(
                    eventName = buttonContext,
                    flowContext = kycSequenceUseCase.provider,
                    productType = source
                )
            }
            // Clicks on document capture and the intro are not tracked.
            Screen.DOCUMENT_VERIFICATION -> Unit
            Screen.INTRO -> Unit
        }
    }

    /**
     * Called by navigateTo and onManuallyAddAddress.
     */
    private fun trackScreenView(screen: Screen) {
        // Views of the fail screen are left to trackFailScreenView.
        if (screen == Screen.FAILURE) return
        val isConfirmation = screen == Screen.CONFIRMATION_DETAILS
        // isPrefilledFromScreenView is set only for ADDRESS, where it carries isManualAddress.
        // isInitialScreenView is set only for CONFIRMATION_DETAILS, where it carries prefillFlow;
        // other screens send null for both.
        val isPrefilledFromScreenView = if (screen == Screen.ADDRESS) {
            _addressState.value?.isManualAddress
        } else {
            null
        }
        tracker.trackScreenView(
            screen = screen,
            productType = source,
            flowContext = kycSequenceUseCase.provider,
            processParameters = buildProcessParameters(),
            isPrefilledFromScreenView = isPrefilledFromScreenView,
            isInitialScreenView = if (isConfirmation) {
                kycSequenceUseCase.prefillFlow
            } else {
                null
            }
        )
    }

    /**
     * Rebuilds the content for the new reason so that the text and the reason stay in step; a null
     * state stays null.
     */
    private fun updateFailState(failureReason: KycFailScreenState.FailureReason) {
        _failState.value = _failState.value?.copy(
            failureReason = failureReason,
            screenContent = FailureScreenContent.create(
                kycDynamicContentProvider.kycFailureScreenContentRepository,
                source,
                failureReason,
                userModelPrefs.firstName
            )
        )
    }

    /**
     * Stops the resend countdown so its callbacks no longer reach this view model after it is
     * cleared.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Supplies the values that differ per flow at creation; the remaining constructor dependencies
     * come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            source: DomainKycProductType,
            kycSequenceUseCase: KycSequenceUseCase,
            screenContext: ScreenContext?,
            screenHeadersConfig: IntentKey.Kyc.ScreenHeadersConfig,
            stepName: String?
        ): KYCViewModel
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    // The prefill OTP screen's change-phone link: the phone settings open for the number the code
    // goes to, and their result comes back to the activity, which sends a new code.
    internal fun onChangePhoneRequested() {
        // isPrimary is always true here, and the number passed is personalInfo's phone, which
        // sendOtpInternal sets.
        _navigationEvent.value = NavigationEvent.ShowEditPhoneSettings(
            IntentKey.Settings.EditPersonalInfo.Phone(phone = personalInfo.phone, isPrimary = true)
        )
    }

    // The address screen's user actions, handed from its callbacks to AddressFragment's collector,
    // which clears each one (resetState) once it is handled.
    internal val manualAddress = MutableStateFlow<AddressScreenUserAction?>(null)
    /**
     * Read-only view of manualAddress for the fragment's collector.
     */
    internal val fetchResultStateFlow get() = manualAddress.asStateFlow()

    /**
     * Resetting to null lets the same action be delivered again, since a StateFlow does not emit a
     * value equal to its current one.
     */
    internal fun resetState() {
        manualAddress.value = null
    }

    internal fun showAddressBottomSheet() {
        _addressState.value = _addressState.value?.copy(showBottomSheet = true)
    }

    internal fun dismissAddressBottomSheet() {
        _addressState.value = _addressState.value?.copy(showBottomSheet = false)
    }

    // The address is entered by hand: the stored address is cleared and the form shown empty.
    fun onManuallyAddAddress() {
        // personalInfo gets Address() while the screen gets Address.EMPTY; the screen view tracked
        // next reports isManualAddress as true.
        updatePersonalInfo(address = Address())
        _addressState.value = _addressState.value?.copy(address = Address.EMPTY, isManualAddress = true)
        trackScreenView(Screen.ADDRESS)
    }

    // The contact screen's error modal was dismissed: it hides, and the prefill retry that led to
    // the classic flow no longer counts (ContactInfoLambda's case 1).
    fun onContactInfoErrorModalDismissed() {
        _contactInfoState.value = _contactInfoState.value?.copy(showErrorModal = false)
        // Only showErrorModal changes in the state; hasPrefillRetryError stays as
        // fallBackToClassicFlow set it.
        isFallbackClassicFlow = false
    }

    // The fail screen's view, tracked by the activity before it shows the screen: trackScreenView
    // skips FAILURE, so the reason shown is passed on here.
    internal fun trackFailScreenView(failureReason: KycFailScreenState.FailureReason?) {
        // The reason passed replaces the one buildProcessParameters took from the fail state, and
        // null falls back to SoftFail; both view flags are null for this screen.
        tracker.trackScreenView(
            screen = Screen.FAILURE,
            productType = source,
            flowContext = kycSequenceUseCase.provider,
            processParameters = buildProcessParameters().copy(
                failureReason = failureReason ?: KycFailScreenState.FailureReason.SoftFail
            ),
            isPrefilledFromScreenView = null,
            isInitialScreenView = null
        )
    }

    // The document capture reported success: its result is fetched from the server.
    internal fun onDocumentVerificationSuccess() = fetchDocumentVerificationResult()

    // The view model's logger, for the document capture's result listener.
    internal val loggerManager: LoggerManager get() = logger

    // The screen sequence of this flow, as the activity and the screens read it.
    internal val sequenceUseCase: KycSequenceUseCase get() = kycSequenceUseCase

    /**
     * Each press launches its own verification in viewModelScope, which clearing the view model
     * cancels.
     */
    internal fun onConfirmDetailsPressed() {
        viewModelScope.launch {
            performProveKycVerification()
        }
    }

    /**
     * Any typed query invalidates the current selection before suggestions arrive. Success keeps
     * at most three candidates, so five become the first three and two stay two; failure sets
     * suggestions to null. Each call runs in its own coroutine, so results are applied in the
     * order they complete.
     */
    internal fun onQueryChanged(query: String) {
        viewModelScope.launch {
            // reset the prefilled state
            _addressState.value = addressState.value?.copy(
                isValid = false,
                isAddressPrefilled = false
            )

            when (val result = repository.lookupSuggestions(query)) {
                is Try.Success -> {
                    // handle success case
                    _addressState.value = addressState.value?.copy(
                        suggestions = result.value.candidates.take(3)
                    )
                }
                is Try.Failure -> {
                    // handle error case
                    _addressState.value = addressState.value?.copy(
                        suggestions = null
                    )
                }
            }
        }
    }

    /**
     * Verifies the code and confirmationId taken from the state passed in, not from
     * _prefillOtpState.
     */
    internal fun submitOtp(otpState: PrefillOtpScreenState) {
        viewModelScope.launch {
            val otp = otpState.otp
            val confirmationId = otpState.confirmationId

            val result = kycRepo.verifyOtp(otp = otp, confirmationId = confirmationId)
            _kycEvent.setSingleEventValue(KYCEvent.HideLoading)

            when (result) {
                is Try.Failure -> {
                    logger.logErrorWithDefaults(result.exception, "KYC - On OTP validation failure")

                    // A wrong or failed code sets the error flag and stays on the screen;
                    // onOtpChanged clears the flag on the next edit.
                    _prefillOtpState.value =
                        prefillOtpState.value?.copy(hasInvalidOtpError = true)
                }
                is Try.Success -> {
                    // The verified phone and confirmationId go into personalInfo;
                    // onSubmitSSNInternal sends this confirmationId with the prefill lookup.
                    personalInfo = personalInfo.copy(
                        phone = otpState.phone,
                        confirmationId = otpState.confirmationId
                    )

                    // The sequence then moves on from the OTP screen to the next one in
                    // totalScreens.
                    continueFlow()
                }
            }
        }
    }
}
