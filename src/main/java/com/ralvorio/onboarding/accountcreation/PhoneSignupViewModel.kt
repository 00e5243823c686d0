/*
 * Runs a phone-number signup flow: it sends a verification SMS, checks the code the user types,
 * creates the account with a password and then posts the profile details. Each public action
 * launches a coroutine in viewModelScope, turns the repository's Try result or HTTP status into
 * one PhoneSignupEvent, and posts it on eventsMutableLiveData for the screen. Values that must
 * outlive the process, such as the phone number, names, email, referral code, verification ID,
 * confirmation ID and SMS ad opt-in, are kept in the SavedStateHandle. The calls depend on order:
 * checkPhoneIsValid stores the confirmation ID, validateVerificationCode sends it and stores the
 * verification ID, and authenticateWithPhone sends that verification ID.
 */
package com.ralvorio.onboarding.accountcreation

import com.ralvorio.ui.util.livedata.setSingleEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landemex.features.settings.closeaccount.usecase.GetRalvorioExpressEnrollmentStateUseCase
import com.ralvorio.card.screens.activation.ActivationSuccessTracker
import com.ralvorio.core.Try
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.authentication.repos.PhoneSignupRepository
import com.ralvorio.data.onboarding.accrountcreation.CreateSmsVerificationResponseType
import com.ralvorio.data.onboarding.accrountcreation.SendVerificationSmsRequest
import com.ralvorio.data.onboarding.accrountcreation.SmsCodeRequest
import com.ralvorio.data.onboarding.accrountcreation.UserNameType
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.earnings.location.ReportLocationUpdateReceiver
import com.ralvorio.network.nativeapi.model.AvailableLoginType
import com.ralvorio.network.nativeapi.model.UserInfo
import com.ralvorio.network.nativeapi.model.UserStatusResponseMessage
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.FailedCodeVerification
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.FailedPhoneSignup
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.FailedPhoneVerification
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.HideLoader
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.InvalidCode
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.InvalidPhone
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.OnTermsOfServiceClicked
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.PhoneAlreadyInUse
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.ReSendCodeSuccess
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.ShowLoader
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.SuccessfullCodeVerification
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.SuccessfullPhoneSignup
import com.ralvorio.onboarding.accountcreation.PhoneSignupEvent.UserAlreadyExists
import com.ralvorio.onboarding.createpassword.CreatePasswordConfigVars
import com.ralvorio.onboarding.ui.onboard.RalvorioTermsOfService
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.referrals.api.ReferralValidationResult
import com.ralvorio.referrals.inbound.InboundReferralRepository
import com.ralvorio.referrals.inbound.ReferralAttributionData
import com.ralvorio.referrals.inbound.ReferralDeeplinkData
import com.ralvorio.tools.subscription.SubscriptionsConfigVars
import com.ralvorio.tools.subscription.usecase.SubscribeToSMSSubscriptionGroupUseCase
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.CachedValue
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.workinfo.browseemployer.models.AHGlobals

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * Everything except the SavedStateHandle comes from dependency injection; the handle is passed at
 * creation through Factory, so each screen instance gets its own saved state.
 */
class PhoneSignupViewModel @AssistedInject constructor(
  private val repository: PhoneSignupRepository,
  private val userModelPrefs: UserModelPrefs,
  private val trackingManager: TrackingManager,
  private val deepLinkRepository: DeepLinkRepository,
  private val inboundReferralRepo: InboundReferralRepository,
  private val userRegistrationRepository: UserRegistrationRepository,
  private val loggerManager: LoggerManager,
  private val subscribeToBrazeSMSSubscriptionGroupUseCase: SubscribeToSMSSubscriptionGroupUseCase,
  private val subscriptionConfigVars: SubscriptionsConfigVars,
  private val serializer: JsonSerializer,
  private val clockProvider: ClockProvider,
  @Assisted internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

  /**
   * Loader toggles, results and navigation requests all go through this one stream; observers get
   * the read-only eventsLiveData view below.
   */
  internal val eventsMutableLiveData = MutableLiveData<SingleEvent<PhoneSignupEvent>>()
  val eventsLiveData: LiveData<SingleEvent<PhoneSignupEvent>> = eventsMutableLiveData
  /**
   * Backed by the saved state, so it survives recreation; it stays null until an SMS request
   * returns CodeSent, and validateVerificationCode sends it as the earningConfirmationToken.
   */
  private val ralvorioConfirmationId: CachedValue<String?> =
    CachedValue(savedStateHandle, "KEY_CONFIRMATION_ID", null)

  /**
   * Lets the injector build the ViewModel while the caller supplies the SavedStateHandle at
   * runtime.
   */
  @AssistedFactory
  interface Factory {
    fun create(savedStateHandle: SavedStateHandle): PhoneSignupViewModel
  }

  companion object {
    /**
     * Declared as an extension inside the companion so it can read the ViewModel's private
     * repositories. It acts only on an InboundReferral deep link and clears the deep-link state
     * first, so when validateVerificationCode and then postUserInfo both call it, the second call
     * finds nothing to process.
     */
    private suspend fun PhoneSignupViewModel.checkDeepLinkAndStoreReferralInfo() {
      val deepLink = deepLinkRepository.getDeepLink()
      if (deepLink is DeepLink.InboundReferral) {
        deepLinkRepository.clearState()
        val validationResult = inboundReferralRepo.validateReferralCode(deepLink.referralCode)
        when (validationResult) {
          is ReferralValidationResult.Success -> {
            // The campaign name returned by a successful validation is stored as the partnerId,
            // next to the code taken from the link.
            val attributionData = ReferralAttributionData(
              partnerId = validationResult.campaignName,
              referralCode = deepLink.referralCode,
            )
            inboundReferralRepo.saveReferralAttributionInformation(attributionData)
          }
          is ReferralValidationResult.NetworkException -> {
            // On a network failure or a failed validation, only a log entry is written and no
            // attribution is saved, so later reads of getAttributionData find no code from this
            // link.
            LoggerManagers.getManager().logInfoWithException(
              validationResult.exception,
              "Unable to validate referral code"
            )
          }
          is ReferralValidationResult.ValidationFailed -> {
            LoggerManagers.getManager().logInfoWithDefaults(
              "Invalid referral code in deeplink",
              mapOf("reason" to validationResult.reason)
            )
          }
        }

        // Runs after every validation outcome, so the link's destination, campaign and extra data
        // are kept even when the referral code was rejected.
        inboundReferralRepo.saveReferralLinkInformation(
          ReferralDeeplinkData(
            finalDestination = deepLink.referralType,
            campaignName = deepLink.campaignName,
            extraData = deepLink.extraData
          )
        )
      }
    }

    /**
     * A missing key reads as false, so a user who never touched the opt-in box is treated as not
     * opted in to marketing SMS.
     */
    private val PhoneSignupViewModel.hasOptInSMSAds: Boolean
      get() = savedStateHandle.get<Boolean>("KEY_OPT-IN_FOR_ADS") ?: false

    /**
     * Does nothing unless the compliance feature flag is on. Otherwise it makes two calls with the
     * stored user ID and phone number: the transactional group is always subscribed, and the
     * marketing group follows hasOptInSMSAds. It then records the checkbox state for analytics,
     * for example "unchecked" when the opt-in key is absent.
     */
    fun subscribeToSMSGroups(phoneSignupViewModel: PhoneSignupViewModel) {
      if (phoneSignupViewModel.subscriptionConfigVars.isSmsComplianceSubscriptionGroupFeatureEnabled()) {
        phoneSignupViewModel.subscribeToBrazeSMSSubscriptionGroupUseCase(
          externalId = phoneSignupViewModel.userModelPrefs.userId,
          isSubscribed = true, // the transactional sms optIn is always true
          mobileNumber = phoneSignupViewModel.phoneNumber,
          groupId = phoneSignupViewModel.subscriptionConfigVars.transactionalSMSSubscriptionGroupId
        )
        phoneSignupViewModel.subscribeToBrazeSMSSubscriptionGroupUseCase(
          externalId = phoneSignupViewModel.userModelPrefs.userId,
          isSubscribed = phoneSignupViewModel.hasOptInSMSAds,
          mobileNumber = phoneSignupViewModel.phoneNumber,
          groupId = phoneSignupViewModel.subscriptionConfigVars.marketingSMSSubscriptionGroupId
        )
        ActivationSuccessTracker.trackInteraction(
          phoneSignupViewModel.trackingManager,
          "SMS marketing opt in check box",
          screen = "Password Creation",
          metaData = mapOf(
            "state" to if (phoneSignupViewModel.hasOptInSMSAds) "checked" else "unchecked"
          )

        )
      }
    }

  }

  /**
   * The when covers each terms type and maps it to its configured URL, which is sent to the screen
   * as an event rather than opened here.
   */
  fun onTermsAndConditionsClicked(termsOfService: RalvorioTermsOfService) {
    val url = when (termsOfService) {
      RalvorioTermsOfService.LEGAL_DOCUMENTS -> AHGlobals.getPrivacyAndTerms()
      RalvorioTermsOfService.GENERAL_TERMS_OF_SERVICE -> CreatePasswordConfigVars.generalTermsUrl
      RalvorioTermsOfService.CASH_OUT_USER_AGREEMENT -> CreatePasswordConfigVars.cashOutAgreementUrl
      RalvorioTermsOfService.PRIVACY_POLICY -> CreatePasswordConfigVars.privacyPolicyUrl
      RalvorioTermsOfService.E_SIGN_CONSENT -> CreatePasswordConfigVars.eSignConsentUrl
    }
    eventsMutableLiveData.setSingleEvent(OnTermsOfServiceClicked(url))
  }

  /**
   * Sends the digits-only phone number, the password, the installation ID and the verification ID
   * stored by validateVerificationCode. If no code was verified, that ID is an empty string.
   */
  fun authenticateWithPhone(password: String, installationID: String) {
    eventsMutableLiveData.setSingleEvent(ShowLoader)
    viewModelScope.launch {
      val event = when (val result =
        repository.requestPhoneAccountSignup(phoneNumber.plainPhoneNumber(), password, installationID, verificationID)) {
        is Try.Success -> SuccessfullPhoneSignup(result.value)
        is Try.Failure -> {
          // Only an HttpException with status 409 reaches this branch. For example, a 409 whose
          // error body parses with availableLoginType Phone yields UserAlreadyExists(phoneNumber,
          // true). An unparseable body gives false, and any non-HTTP exception has a null code and
          // becomes FailedPhoneSignup.
          if (result.exception.let { it as? HttpException }?.code == 409) {
            val error = ReportLocationUpdateReceiver.toErrorModelWithLoginType(result.exception, serializer)
            val isPhoneLogin = error != null && error.availableLoginType == AvailableLoginType.Phone
            UserAlreadyExists(phoneNumber, isPhoneLogin)
          } else FailedPhoneSignup(result.exception)
        }
      }
      eventsMutableLiveData.setSingleEvent(event)
    }
  }

  fun checkPhoneIsValid(phone: String, isResend: Boolean) {
    // The number is reduced to plain digits before it is sent, so formatting typed by the user
    // does not reach the request.
    val phoneWithOnlyNumbers = phone.plainPhoneNumber()
    eventsMutableLiveData.setSingleEvent(ShowLoader)
    viewModelScope.launch {
      val event = when (val result = userRegistrationRepository.sendVerificationSms(
        SendVerificationSmsRequest(
          phoneNumber = phoneWithOnlyNumbers
        )
      )) {
        is Try.Success -> {
          trackingManager.trackEvent(
            AnalyticsEvent.UserRequestedAccountOperation.value,
            mapOf("operationName" to "phone verification code sent")
          )

          val smsResponse = result.value
          // Only CodeSent lets the flow continue. Every other response type, including a null
          // type, emits HideLoader and then InvalidPhone and returns from the coroutine early, so
          // the shared emit at the end never runs for them.
          when (smsResponse.responseType) {
            CreateSmsVerificationResponseType.CodeSent -> {
              // Overwrites any earlier confirmation ID, so after a resend the code check uses the
              // newest one.
              ralvorioConfirmationId.value = smsResponse.earningConfirmationId
            }
            CreateSmsVerificationResponseType.TooFrequent,
            CreateSmsVerificationResponseType.ProviderError -> {
              eventsMutableLiveData.setSingleEvent(HideLoader)
              eventsMutableLiveData.setSingleEvent(InvalidPhone)
              return@launch
            }
            CreateSmsVerificationResponseType.InvalidPhoneNumber, CreateSmsVerificationResponseType.InvalidDeviceType, CreateSmsVerificationResponseType.InvalidDeviceId -> {
              eventsMutableLiveData.setSingleEvent(HideLoader)
              eventsMutableLiveData.setSingleEvent(InvalidPhone)
              return@launch
            }
            CreateSmsVerificationResponseType.None,
            null -> {
              eventsMutableLiveData.setSingleEvent(HideLoader)
              eventsMutableLiveData.setSingleEvent(InvalidPhone)
              return@launch
            }
          }

          // On a resend the screen gets ReSendCodeSuccess, for example to confirm a new code went
          // out; on a first send it gets HideLoader, and moving to code entry is left to the
          // screen.
          if (isResend) ReSendCodeSuccess else HideLoader
        }
        is Try.Failure -> {
          // Failures log the error and hide the loader before the status is mapped: 400 gives
          // InvalidPhone, 409 gives PhoneAlreadyInUse, and any other status or a non-HTTP
          // exception gives FailedPhoneVerification.
          loggerManager.logErrorWithDefaults(result.exception, "PhoneSignupViewModel.checkPhoneIsValid")
          eventsMutableLiveData.setSingleEvent(HideLoader)
          when (result.exception.let { it as? HttpException }?.code) {
            400 -> InvalidPhone
            409 -> PhoneAlreadyInUse
            else -> FailedPhoneVerification(result.exception)
          }
        }
      }
      eventsMutableLiveData.setSingleEvent(event)
    }
  }

  fun postUserInfo() {
    viewModelScope.launch {

      // Only when no referral code is saved does it look for a referral deep link and reuse a
      // validated code. If there is no validated code, an empty string is stored.
      if (referralCode.isNullOrBlank()) {
        checkDeepLinkAndStoreReferralInfo()

        val carryOverCode = inboundReferralRepo.getAttributionData()?.referralCode ?: ""
        setReferralCode(carryOverCode)
      }

      // The disbursement method and account type are fixed values; only the names, email and
      // referral code come from the saved state.
      val userInfo = UserInfo(
        firstName = firstName,
        lastName = lastName,
        disbursementMethodType = "BankDeposit",
        accountType = UserStatusResponseMessage.BankAccountType.Checking.value,
        userEmail = email,
        referralCode = referralCode
      )

      // No ShowLoader is sent here, unlike the other actions, and each outcome below emits exactly
      // one event.
      val result = repository.postUserInfo(userInfo)
      if (result is Try.Success) {
        // The profile is copied into local prefs only after the server accepts it, so a failed
        // post leaves the stored values unchanged.
        userModelPrefs.firstName = firstName
        userModelPrefs.lastName = lastName
        userModelPrefs.email = email
        subscribeToSMSGroups(this@PhoneSignupViewModel)
        eventsMutableLiveData.setSingleEvent(
          PhoneSignupEvent.AccountCreationComplete(
            phoneNumber = phoneNumber, accountCreationInMillis = clockProvider.clock.millis(),
          )
        )
      } else if (result is Try.Failure<*>) {
        // A 409 here becomes PhoneAlreadyInUse; any other failure, including a non-HTTP exception,
        // becomes FailedPhoneSignup carrying the exception.
        val isPhoneTakenError = result.exception.let { it as? HttpException }?.code == 409

        if (isPhoneTakenError) {
          eventsMutableLiveData.setSingleEvent(PhoneAlreadyInUse)
        } else {
          eventsMutableLiveData.setSingleEvent(
            FailedPhoneSignup(
              exception = result.exception
            )
          )
        }
      }
    }
  }

  /**
   * Missing keys read as an empty string, so these getters never return null. In this class only
   * the verification ID and the referral code are written.
   */
  val phoneNumber: String get() = savedStateHandle["KEY_PHONE_NUMBER"] ?: ""
  val verificationID: String get() = savedStateHandle["KEY_VERIFICATION_ID"] ?: ""
  private val firstName: String get() = savedStateHandle["KEY_FIRST_NAME"] ?: ""
  private val lastName: String get() = savedStateHandle["KEY_LAST_NAME"] ?: ""
  private val email: String get() = savedStateHandle["KEY_EMAIL"] ?: ""
  private val referralCode: String get() = savedStateHandle["KEY_REFERRAL_CODE"] ?: ""
  /**
   * Stores the value as given, so an empty string still counts as "no referral code" in
   * postUserInfo's blank check.
   */
  fun setReferralCode(value: String) {
    savedStateHandle["KEY_REFERRAL_CODE"] = value
  }

  /**
   * Sends the digits-only phone number, the typed code and the confirmation ID saved by
   * checkPhoneIsValid, which is null if no CodeSent response has been stored.
   */
  fun validateVerificationCode(verificationCode: String) {
    eventsMutableLiveData.setSingleEvent(ShowLoader)
    viewModelScope.launch {
      val event = when (val result = userRegistrationRepository.enterSmsVerificationCode(
        SmsCodeRequest(
          phoneNumber = phoneNumber.plainPhoneNumber(),
          verificationCode = verificationCode,
          earningConfirmationToken = ralvorioConfirmationId.value  ,
        )
      )) {
        is Try.Success -> {
          val verificationId = result.value.verificationId
          // The ID is logged before it is checked, so a null ID also shows up in the logs.
          loggerManager.logInfoWithDefaults("PhoneSignupViewModel.validateVerificationCode", mapOf("verificationId" to verificationId))

          // A success response without a verification ID counts as a wrong code. When an ID is
          // present it is saved for authenticateWithPhone, and referral deep-link handling runs
          // before the success event is sent.
          when (verificationId) {
            null -> InvalidCode
            else -> {
              savedStateHandle["KEY_VERIFICATION_ID"] = verificationId
              checkDeepLinkAndStoreReferralInfo()
              SuccessfullCodeVerification
            }
          }
        }
        is Try.Failure -> {
          loggerManager.logErrorWithDefaults(result.exception, "PhoneSignupViewModel.validateVerificationCode")

          // A 400 means a wrong code. A 409 is read as an SMS-code error body, and isPhoneLogin is
          // true only when that body parses with login type Phone. Any other status, or a non-HTTP
          // exception, gives FailedCodeVerification.
          when (result.exception.let { it as? HttpException }?.code) {
            400 -> InvalidCode
            409 -> {
              val error = GetRalvorioExpressEnrollmentStateUseCase.toSmsCodeResponse(result.exception)
              val isPhoneLogin = error != null && error.availableLoginType == UserNameType.Phone
              UserAlreadyExists(phoneNumber, isPhoneLogin)
            }
            else -> FailedCodeVerification(result.exception)
          }
        }
      }
      eventsMutableLiveData.setSingleEvent(event)
    }
  }
}
