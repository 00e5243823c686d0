package com.landemex.earninexpress.enrollment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.earninexpress.R
import com.landemex.earninexpress.models.RalvorioExpressEnrollmentDetails
import com.landemex.earninexpress.models.event.EnrollmentActivityViewStateEvent
import com.landemex.earninexpress.models.event.EnrollmentNavigationEvent
import com.landemex.earninexpress.models.event.EnrollmentReviewEvent
import com.landemex.earninexpress.models.event.PartialUpdateEvent
import com.landemex.earninexpress.repositories.RalvorioExpressRepository
import com.landemex.models.viewmodel.base.StateHandlingBaseViewModel
import com.landemex.tracking.ExpressEnrollmentInteractionParams
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.AcceptedTermsType
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.welmetor.swagger_v2.model.CompleteVerificationRequest
import com.welmetor.swagger_v2.model.EnrollmentStatusResponse
import com.welmetor.swagger_v2.model.InitializeExpressUserRequest
import com.welmetor.swagger_v2.model.UpsertPartialEnrollmentRequest
import com.ralvorio.core.Try
import com.ralvorio.core.design.models.MailingAddress
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import kotlinx.coroutines.launch
import com.welmetor.swagger_v2.model.MailingAddress as NativeApiMailingAddress

/**
 * A ViewModel which is used to perform general actions of the enrollment flow.
 * @param repository - an implementation of [RalvorioExpressRepository]
 * @param userModelPrefs - source of the logged in user's id
 */
class RalvorioExpressEnrollmentViewModel(
    private val repository: RalvorioExpressRepository,
    private val userModelPrefs: UserModelPrefs
) : StateHandlingBaseViewModel() {

    companion object {
        private const val KEY_ENROLLMENT_REVIEW_DETAILS = "KEY_ENROLLMENT_REVIEW_DETAILS"
        /**
         * Divisor for the progress percentages in updateProgressBar. A targetStep of 5 maps to
         * 100.
         */
        private const val TOTAL_ENROLLMENT_STEPS = 5
    }

    /**
     * Counts the showLoading calls not yet matched by hideLoading. Every showLoading must be
     * paired with exactly one hideLoading.
     */
    private var numberOfActiveNetworkCallsRequestedLoadingIndicator = 0

    var currentStep: Int = 1

    private var enrollmentDetailsModel = RalvorioExpressEnrollmentDetails()

    /**
     * A [SingleEvent] encapsulated [LiveData] that posts an [EnrollmentActivityViewStateEvent],
     * which contain information regarding the user-facing elements of the activity they're currently on.
     */
    private val _activityViewState = MutableLiveData<SingleEvent<EnrollmentActivityViewStateEvent>>()
    val activityViewState: LiveData<SingleEvent<EnrollmentActivityViewStateEvent>> = _activityViewState

    /**
     * A [SingleEvent] encapsulated [LiveData] that posts an [EnrollmentNavigationEvent] that triggers a navigation
     * from one enrollment screen to another
     */
    private val _enrollmentNavigationLiveData =
        MutableLiveData<SingleEvent<EnrollmentNavigationEvent>>()
    val enrollmentNavigationLiveData: LiveData<SingleEvent<EnrollmentNavigationEvent>> =
        _enrollmentNavigationLiveData

    /**
     * A [SingleEvent] encapsulated [LiveData] that posts a [EnrollmentReviewEvent] that triggers a
     * navigation from the enrollment review screen to another enrollment screen.
     */
    private val _enrollmentNavigationReviewLiveData =
        MutableLiveData<SingleEvent<EnrollmentReviewEvent>>()
    val enrollmentNavigationReviewLiveData: LiveData<SingleEvent<EnrollmentReviewEvent>> =
        _enrollmentNavigationReviewLiveData

    /**
     * A [LiveData] that stores information regarding the enrollment status of a user during the
     * enrollment flow.
     * This is used to display enrollment contact info on the enrollment review screen.
     */
    private val _enrollmentReviewLiveData =
        MutableLiveData<RalvorioExpressEnrollmentDetails>()
    val enrollmentReviewLiveData: LiveData<RalvorioExpressEnrollmentDetails> =
        _enrollmentReviewLiveData

    /**
     * A [SingleEvent] encapsulated [LiveData] that posts [RalvorioException]s across the enrollment
     * flow.
     */
    private val _networkErrorResponseLiveData = MutableLiveData<SingleEvent<RalvorioException>>()
    val networkErrorResponseLiveData: LiveData<SingleEvent<RalvorioException>> =
        _networkErrorResponseLiveData

    /**
     * A [SingleEvent] encapsulated [LiveData] posts a [Boolean] to the current View indicating
     * that an email or SMS has been successfully sent.
     */
    private val _codeSentSuccessfullyLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val codeSentSuccessfullyLiveData: LiveData<SingleEvent<Boolean>> = _codeSentSuccessfullyLiveData

    private val _partiallyUpdatedInfoLiveData = MutableLiveData<SingleEvent<PartialUpdateEvent>>()
    val partiallyUpdatedInfoLiveData: LiveData<SingleEvent<PartialUpdateEvent>> = _partiallyUpdatedInfoLiveData

    fun updateProgressBar(targetStep: Int) {
        // Both percentages are truncated by toInt. For example, going from step 2 to step 3 emits
        // 40 then 60, and step 1 gives 20. The start value uses the old currentStep, so the event
        // must be posted before currentStep is overwritten below.
        _activityViewState.setSingleEvent(
            EnrollmentActivityViewStateEvent.UpdateProgress(
                ((currentStep.toFloat() / TOTAL_ENROLLMENT_STEPS) * 100).toInt(),
                ((targetStep.toFloat() / TOTAL_ENROLLMENT_STEPS) * 100).toInt()
            )
        )
        currentStep = targetStep
    }

    override fun onSaveViewModelState(savedInstanceState: Bundle?) {
        // Only the review details are saved. currentStep, the loading counter and
        // enrollmentDetailsModel are not written to the bundle.
        savedInstanceState?.putParcelable(
            KEY_ENROLLMENT_REVIEW_DETAILS,
            _enrollmentReviewLiveData.value
        )
    }

    override fun onRestoreViewModelState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key sets the review LiveData to null. enrollmentDetailsModel
        // keeps its current value after restore.
        _enrollmentReviewLiveData.value = savedInstanceState
            ?.getParcelable(KEY_ENROLLMENT_REVIEW_DETAILS)
    }

    fun goToVerification(email: String, phone: String) {
        // Phone is checked before email, so when neither is verified the SMS screen comes first.
        // When both are verified, verification is skipped and the flow goes straight to the home
        // address. The email and phone arguments are only passed into the navigation events.
        when {
            (enrollmentDetailsModel.isEmailVerified && enrollmentDetailsModel.isPhoneVerified) -> {
                goToHomeAddress()
            }
            !enrollmentDetailsModel.isPhoneVerified -> {
                goToScreen(EnrollmentNavigationEvent.GoToSmsVerification(phone))
            }
            !enrollmentDetailsModel.isEmailVerified -> {
                goToScreen(EnrollmentNavigationEvent.GoToEmailVerification(email))
            }
        }
    }

    fun goToReview() {
        _enrollmentNavigationLiveData.setSingleEvent(EnrollmentNavigationEvent.GoToReview)
    }

    private fun goToHomeAddress() {
        goToScreen(EnrollmentNavigationEvent.GoToHomeAddress)
    }

    fun goToDob() {
        goToScreen(EnrollmentNavigationEvent.GoToDob)
    }

    fun goToSsn() {
        goToScreen(EnrollmentNavigationEvent.GoToSsn)
    }

    fun goToDirectDepositSetup(
        isEnrolled: Boolean,
        retryAllowed: Boolean,
        firstName: String,
        routingNumber: String,
        accountNumber: String
    ) {
        _enrollmentNavigationLiveData.setSingleEvent(
            EnrollmentNavigationEvent.GoToDirectDeposit(
                kycResult = isEnrolled,
                retryAllowed = retryAllowed,
                firstName = firstName,
                routingNumber = routingNumber,
                accountNumber = accountNumber
            )
        )
    }

    fun goToScreen(screen: EnrollmentNavigationEvent) {
        _enrollmentNavigationLiveData.setSingleEvent(screen)
    }

    fun hideProgressBar() {
        _activityViewState.setSingleEvent(
            EnrollmentActivityViewStateEvent.HideProgressBar
        )
    }

    fun setHeaderTitle(title: String) {
        _activityViewState.setSingleEvent(EnrollmentActivityViewStateEvent.ShowTitle(title))
    }

    fun showProgressBar() {
        _activityViewState.setSingleEvent(EnrollmentActivityViewStateEvent.ShowProgressBar)
    }

    fun hideHeaderTitle() {
        _activityViewState.setSingleEvent(EnrollmentActivityViewStateEvent.HideTitle)
    }

    fun goToContactInfoForReview() {
        goToScreenForReview(EnrollmentReviewEvent.GoToContactInfoForReview)
    }

    fun goToHomeAddressForReview() {
        goToScreenForReview(EnrollmentReviewEvent.GoToHomeAddressForReview)
    }

    fun goToDobForReview() {
        goToScreenForReview(EnrollmentReviewEvent.GoToDobForReview)
    }

    fun goToSsnForReview() {
        goToScreenForReview(EnrollmentReviewEvent.GoToSsnForReview)
    }

    private fun goToScreenForReview(screen: EnrollmentReviewEvent) {
        // The progress bar is hidden before the review navigation event is posted.
        hideProgressBar()
        _enrollmentNavigationReviewLiveData.setSingleEvent(screen)
    }

    fun onBackPress() {
        _enrollmentNavigationLiveData.setSingleEvent(EnrollmentNavigationEvent.BackPress)
    }

    /**
     * Indicates to the Activity to display loading indicator.
     * @param stringRes - String resource for custom prompt. Loading is default.
     */
    fun showLoading(@StringRes stringRes: Int = R.string.loading) {
        // Every call posts ShowLoading, even while the indicator is already shown.
        numberOfActiveNetworkCallsRequestedLoadingIndicator += 1
        _activityViewState.setSingleEvent(EnrollmentActivityViewStateEvent.ShowLoading(stringRes))
    }

    /**
     * Indicates to the Activity to hide loading indicator.
     */
    fun hideLoading() {
        // showLoading and hideLoading are counted so that overlapping calls share one indicator.
        // With two calls in flight the count is 2; the first hideLoading lowers it to 1 and keeps
        // the indicator, and the second resets it to 0 and emits HideLoading. A hideLoading at
        // count 0 or 1 always resets to 0 and emits HideLoading, so extra calls never make the
        // count negative.
        if (numberOfActiveNetworkCallsRequestedLoadingIndicator > 1) {
            numberOfActiveNetworkCallsRequestedLoadingIndicator -= 1
        } else {
            numberOfActiveNetworkCallsRequestedLoadingIndicator = 0
            _activityViewState.setSingleEvent(EnrollmentActivityViewStateEvent.HideLoading)
        }
    }

    /**
     * EnrollmentDetailsModel data is updated in the following flows:
     * 1. First + Last Name, Phone, Email
     * 2. Dob
     * 3. Ssn
     * 4. Home address
     * 5. Verification updates
     */

    /**
     * Updates model with new contact info for First Name, Last Name, Phone and Email.
     * @param firstName - User's First Name
     * @param lastName - User's Last Name
     * @param email - User's Email
     * @param phone - User's Phone Number
     * @param isEmailEnabled - When false, the email is treated as already verified
     * @param isPhoneEnabled - When false, the phone is treated as already verified
     */
    fun updateContactInfo(
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        isEmailEnabled: Boolean,
        isPhoneEnabled: Boolean
    ) {
        enrollmentDetailsModel.apply {
            this.firstName = firstName
            this.lastName = lastName
            this.email = email
            this.phone = phone
            // A disabled contact method counts as already verified. Every call overwrites both
            // flags, so re-entering contact info resets any earlier verification of an enabled
            // method.
            this.isEmailVerified = !isEmailEnabled
            this.isPhoneVerified = !isPhoneEnabled
        }

        _enrollmentReviewLiveData.value = enrollmentDetailsModel
        // Sends the updated contact info with the default Other event, so observers cannot tell it
        // apart from an address update.
        updatePartialEnrollment()
    }

    /**
     * Updates the verification details of the model and posts it to the Review details page
     * @param isEmailVerified - Is User's email verified
     * @param isPhoneVerified - Is User's phone verified
     */
    fun updateVerificationDetails(isEmailVerified: Boolean, isPhoneVerified: Boolean) {
        // Changes only the local model and the review LiveData. Unlike the other update methods,
        // this sends no partial-enrollment request.
        enrollmentDetailsModel.apply {
            this.isEmailVerified = isEmailVerified
            this.isPhoneVerified = isPhoneVerified
        }

        _enrollmentReviewLiveData.value = enrollmentDetailsModel
    }

    /**
     * Updates model with formatted Dob information.
     * @param dob - User's formatted Date of Birth
     */
    fun updateDob(dob: String) {
        enrollmentDetailsModel.apply {
            this.dob = dob
        }
        _enrollmentReviewLiveData.value = enrollmentDetailsModel
        updatePartialEnrollment(PartialUpdateEvent.DobUpdate)
    }

    /**
     * Updates model with formatted Ssn information.
     * @param ssn - User's formatted Ssn
     */
    fun updateSsn(ssn: String) {
        enrollmentDetailsModel.apply {
            this.ssn = ssn
        }
        _enrollmentReviewLiveData.value = enrollmentDetailsModel
        updatePartialEnrollment(PartialUpdateEvent.SsnUpdate)
    }

    /**
     * Updates model with validated User Address.
     * @param mailingAddress - User's validated home address.
     * @param addressLine2 - User's street address second line.
     */
    fun updateHomeAddress(mailingAddress: MailingAddress, addressLine2: String) {
        enrollmentDetailsModel.apply {
            this.homeAddressLine1 = mailingAddress
            this.homeAddressLine2 = addressLine2
        }

        _enrollmentReviewLiveData.value = enrollmentDetailsModel
        updatePartialEnrollment()
    }

    /**
     * Queries API for enrollment details of logged in user.
     */
    fun loadUserDetails() {
        // The matching hideLoading runs after both the success and failure branches, so the
        // indicator is released either way.
        showLoading()
        viewModelScope.launch {
            when (val result = repository.getEnrollment(userModelPrefs.userId)) {
                is Try.Success -> {
                    // Replaces the whole local model, including the verification flags that
                    // goToVerification reads.
                    enrollmentDetailsModel = result.value
                    _enrollmentReviewLiveData.value = result.value
                }
                is Try.Failure -> {
                    _networkErrorResponseLiveData.setSingleEvent(result.exception)
                }
            }
            hideLoading()
        }
    }

    private fun updatePartialEnrollment(patchEvent: PartialUpdateEvent = PartialUpdateEvent.Other) {
        // The body is built from the model as it is when this is called, before the coroutine
        // starts. mailingAddress is sent as null until a home address has been set.
        val body = UpsertPartialEnrollmentRequest(
            legalFirstName = enrollmentDetailsModel.firstName,
            legalLastName = enrollmentDetailsModel.lastName,
            email = enrollmentDetailsModel.email,
            phone = enrollmentDetailsModel.phone,
            dateOfBirth = enrollmentDetailsModel.dob,
            socialSecurityNumber = enrollmentDetailsModel.ssn,
            address = if (enrollmentDetailsModel.homeAddressLine1 != null) mapToNativeApiMailingAddress() else null
        )
        showLoading()
        viewModelScope.launch {
            when (val result =
                repository.updatePartialEnrollment(
                    userModelPrefs.userId,
                    enrollmentDetailsModel,
                    body
                )) {
                is Try.Success -> {
                    // On success the whole model is replaced by the repository result, so local
                    // changes made while the request was in flight are overwritten. The review
                    // LiveData is not updated here; callers set it before this call.
                    enrollmentDetailsModel = result.value
                    _partiallyUpdatedInfoLiveData.setSingleEvent(patchEvent)
                }
                is Try.Failure -> {
                    _networkErrorResponseLiveData.setSingleEvent(result.exception)
                }
            }
            hideLoading()
        }
    }

    /**
     * Sends a [verificationType] verification request.
     * @param verificationType - Type of verification request (i.e. Email or Phone)
     * @param itemToVerify - Item to be verified (i.e. email address, phone number)
     * @param isResending - Flag to determine if its a resend request
     */
    fun sendVerificationRequest(
        verificationType: BeginVerificationRequest.Type,
        itemToVerify: String,
        isResending: Boolean = false
    ) {
        showLoading()
        viewModelScope.launch {
            val body =
                BeginVerificationRequest(type = verificationType, itemToVerify = itemToVerify)

            when (val result =
                repository.createVerificationRequest(
                    publicUserId = userModelPrefs.userId,
                    request = body
                )) {
                is Try.Success -> {
                    // The Boolean channel is shared. A successful resend posts true, a first send
                    // posts nothing, and a rejected code posts false.
                    if (isResending) _codeSentSuccessfullyLiveData.setSingleEvent(true)
                }
                is Try.Failure -> {
                    _networkErrorResponseLiveData.setSingleEvent(result.exception)
                }
            }
            hideLoading()
        }
    }

    /**
     * Verifies [verificationType] request from [verificationCode]
     * in order to verify user-provided info.
     * @param verificationType - Type of verification request (i.e. Email or Phone)
     * @param itemToVerify - Item to be verified (i.e. email address, phone number)
     * @param verificationCode - Code from the SMS or email message.
     */
    fun onSmsVerificationNextButtonClicked(
        verificationType: CompleteVerificationRequest.Type,
        itemToVerify: String,
        verificationCode: String
    ) {
        showLoading()
        viewModelScope.launch {
            val body = CompleteVerificationRequest(
                type = verificationType,
                itemToVerify = itemToVerify,
                verificationCode = verificationCode
            )
            when (val result =
                repository.updateVerificationRequest(publicUserId = userModelPrefs.userId, request = body)) {
                is Try.Success -> {
                    // Any status other than ContactVerified is reported as false on
                    // codeSentSuccessfullyLiveData, not as a network error. The verificationType
                    // may be Email or Phone.
                    if (result.value.status == EnrollmentStatusResponse.Status.ContactVerified) {
                        handleCreateVerificationResponse(verificationType, result.value)
                    } else {
                        _codeSentSuccessfullyLiveData.setSingleEvent(false)
                    }
                }
                is Try.Failure -> {
                    _networkErrorResponseLiveData.setSingleEvent(result.exception)
                }
            }
            hideLoading()
        }
    }

    private fun handleCreateVerificationResponse(
        verificationType: CompleteVerificationRequest.Type,
        response: EnrollmentStatusResponse
    ) {
        if (response.status == EnrollmentStatusResponse.Status.ContactVerified) {
            // Types other than Phone and Email set no flag, but still publish the model and
            // navigate to the home address.
            when (verificationType) {
                CompleteVerificationRequest.Type.Phone -> {
                    enrollmentDetailsModel.apply {
                        this.isPhoneVerified = true
                    }
                }
                CompleteVerificationRequest.Type.Email -> {
                    enrollmentDetailsModel.apply {
                        this.isEmailVerified = true
                    }
                }
                else -> { /* Left empty on purpose */
                }
            }

            _enrollmentReviewLiveData.value = enrollmentDetailsModel
            // After any successful verification this navigates to the home address, whatever the
            // state of the other contact method.
            goToHomeAddress()
        }
    }

    fun initializeExpressUser() {

        val body = InitializeExpressUserRequest(
            listOf(
                AcceptedTermsType.DebitAuthorization,
                AcceptedTermsType.DepositAgreement,
                AcceptedTermsType.ECommunicationConsent,
                AcceptedTermsType.EftAuthorization
            )
        )

        // Uses a custom prompt. It still goes through the same counter as the default loading
        // message.
        showLoading(R.string.verify_identity_loading_prompt)
        viewModelScope.launch {

            when (val result =
                repository.initializeExpressUser(publicUserId = userModelPrefs.userId, request = body)) {
                is Try.Success -> {
                    // A missing enrollmentStatus or status counts as not enrolled. In that case
                    // isEnrollable is true, because only Enrolled or Ineligible turn retry off.
                    val isEnrolled = result.value.enrollmentStatus?.status ==
                            EnrollmentStatusResponse.Status.Enrolled
                    val isEnrollable = !isEnrolled &&
                            result.value.enrollmentStatus?.status != EnrollmentStatusResponse.Status.Ineligible

                    goToDirectDepositSetup(
                        isEnrolled = isEnrolled,
                        retryAllowed = isEnrollable,
                        firstName = enrollmentDetailsModel.firstName ?: "",
                        routingNumber = result.value.expressUser?.routingInformation?.routingNumber.orEmpty(),
                        accountNumber = result.value.expressUser?.routingInformation?.accountNumber.orEmpty()
                    )
                }
                is Try.Failure -> {
                    _networkErrorResponseLiveData.setSingleEvent(result.exception)
                }
            }
            hideLoading()
        }
    }

    private fun mapToNativeApiMailingAddress(): NativeApiMailingAddress {
        // The arguments are positional, so their order must match the NativeApiMailingAddress
        // constructor. The empty strings and nulls are sent as they are, and only line 2 comes
        // from homeAddressLine2.
        return NativeApiMailingAddress(
            "",
            enrollmentDetailsModel.homeAddressLine1?.street.orEmpty(),
            enrollmentDetailsModel.homeAddressLine1?.city.orEmpty(),
            enrollmentDetailsModel.homeAddressLine1?.state.orEmpty(),
            enrollmentDetailsModel.homeAddressLine1?.zipcode.orEmpty(),
            enrollmentDetailsModel.homeAddressLine1?.zipType.orEmpty(),
            "",
            null,
            enrollmentDetailsModel.homeAddressLine2,
            null
        )
    }

    fun determineVerificationTypeForAnalytics(): ExpressEnrollmentInteractionParams.VerificationType {
        // Matches goToVerification: while the phone is not verified the step is reported as Sms;
        // otherwise it is reported as Email.
        return if (!enrollmentDetailsModel.isPhoneVerified) {
            ExpressEnrollmentInteractionParams.VerificationType.Sms
        } else {
            ExpressEnrollmentInteractionParams.VerificationType.Email
        }
    }
}
