/*
 * Runs the phone-first sign-up flow: it hosts one screen at a time in a single container and acts
 * as the listener for each fragment's callbacks. Fragment callbacks either call
 * PhoneSignupViewModel or write values into its SavedStateHandle. Results come back as one-shot
 * PhoneSignupEvent values that handleEvents turns into fragment transactions, error dialogs,
 * broadcasts or a finished activity result. The expected order is phone number, SMS code, user
 * details, email, password and then authentication. The flow can also end early with an
 * EXISTING_ACCOUNT_LOGIN result when the account already exists.
 */
package com.ralvorio.onboarding.accountcreation

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralvorio.authentication.models.ExistingUserSignupInfo
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.authentication.util.LoginBroadcastHelper
import com.ralvorio.authentication.util.NoSessionRequired
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.notifyResponse
import com.ralvorio.data.card.repos.card.CardRepositoryImpl
import com.ralvorio.data.card.repos.withdrawal.WithdrawalRepositoryImpl
import com.ralvorio.network.card.model.UserSettings
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.network.nativeapi.model.AuthenticationV3ResponseMessage
import com.ralvorio.network.nativeapi.model.AvailableLoginType
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.onboarding.createpassword.CreatePasswordFragment
import com.ralvorio.onboarding.databinding.ActOnboardBinding
import com.ralvorio.onboarding.enteremail.SignUpEnterEmailFragment
import com.ralvorio.onboarding.enterphonenumber.EnterPhoneNumberFragment
import com.ralvorio.onboarding.smsverification.SmsVerificationCodeFragment
import com.ralvorio.onboarding.ui.onboard.RalvorioTermsOfService
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpFragment
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.referrals.deeplink.ui.generator.RalvorioReferralDeepLinkGenerator
import com.ralvorio.settings.linkedaccount.BankAccountInfo
import com.ralvorio.settings.mappers.PayrollInfoMessageMapper
import com.ralvorio.tools.analytics.FirebaseInstanceIdBroadcastReceiver
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.fragments.WebViewFragment
import com.ralvorio.ui.util.GooglePlayUtil
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.onboarding.di.getInjector

class AccountCreationActivity : AppCompatActivity(),
    SecureActivity,
    NoSessionRequired,
    SignUpEnterEmailFragment.ActionListener,
    UserDetailsPhoneSignUpFragment.Listener,
    CreatePasswordFragment.ActionListener,
    EnterPhoneNumberFragment.ActionListener,
    SmsVerificationCodeFragment.ActionListener,
    RalvorioModalDialog.Listener {

    /**
     * The ViewModel factory hands the SavedStateHandle to the injector's factory, so values
     * written through savedStateHandle by the callbacks below survive recreation. The empty Bundle
     * means the handle starts with no default arguments, and the cast to T is unchecked.
     */
    private val phoneSignupViewModel: PhoneSignupViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return this@AccountCreationActivity.getInjector()
                    .getPhoneSignupViewModelFactory().create(handle) as T
            }
        }
    }

    /**
     * Built on first access from shared-preference singletons, which happens only after a
     * successful phone sign-up. Sign-up attempts that fail never construct it.
     */
    private val authUtil: AuthUtil by lazy {
        AuthUtil(
            userModelPrefsSource = UserModelPrefsModule.instance,
            fingerprintUtil = FingerprintGeneralUtil(
                sharedPrefsSource = SharedPrefsRepositories.getInstance(),
                userModelPrefUtil = UserModelPrefsModule.instance,
            ),
            biometricAuthentication = BiometricAuthentication(SharedPrefsRepositories.getInstance()),
            sharedPrefsSource = SharedPrefsRepositories.getInstance(),
        )
    }

    /**
     * NONE thread-safety mode is enough because the binding is first read from onCreate on the
     * main thread.
     */
    private val binding: ActOnboardBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActOnboardBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance that already exists in the task instead of
         * stacking a second sign-up flow, and drops any activities above it.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AccountCreationActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }

    /**
     * Shared error path: it logs only to the LOCAL logger, clears the loader and then shows a
     * dialog. Any null title, message or button text falls back to the generic verification-failed
     * title, "something went wrong" message and "try again" label.
     */
    private fun handleErrorEvent(
        context: FragmentActivity,
        exception: RalvorioException? = null,
        title: String? = null,
        message: String? = null,
        buttonTxt: String? = null,
    ) {
        if (exception != null) {
            LoggerManagers.getManager().logDebugException(exception, "Uncharted exception", LoggerType.LOCAL)
        } else {
            LoggerManagers.getManager().logDebugTo("Uncharted exception null", LoggerType.LOCAL)
        }
        UserSettings.dismissSupportLoadingFragment(context)
        showDialogError(
            context,
            title ?: context.getString(CardRepositoryImpl.sign_up_verification_failed_dialog_title),
            message ?: context.getString(CardRepositoryImpl.something_went_wrong),
            buttonTxt ?: context.getString(CardRepositoryImpl.try_again),
        )
    }

    /**
     * A null message becomes an empty body. showSingleDialog is used so repeated errors do not
     * stack several dialogs.
     */
    private fun showDialogError(context: FragmentActivity, title: String, message: String?, buttonTxt: String) {
        val dialog: RalvorioModalDialog = RalvorioModalDialog.create(
            title = title,
            body = message.orEmpty(),
            primaryText = buttonTxt,
        )
        dialog.showSingleDialog(context.supportFragmentManager)
    }

    /**
     * Dispatches each one-shot event from the ViewModel. Event types that are not listed fall into
     * the empty else branch and are ignored.
     */
    private fun handleEvents(event: PhoneSignupEvent) {
        when (event) {
            is PhoneSignupEvent.ShowLoader -> {
                showSupportLoadingFragment()
            }

            is PhoneSignupEvent.HideLoader -> {
                UserSettings.dismissSupportLoadingFragment(this)
            }

            is PhoneSignupEvent.SuccessfullPhoneSignup -> {
                // Sends the account-creation broadcast before the auth response is mapped and
                // processed.
                LocalBroadcastManager.getInstance(this).sendBroadcast(LoginBroadcastHelper.accountCreationSuccessIntent)
                with(event.authResponse) {
                    // Copies the sign-up response into the login response model. Some fields
                    // change name on the way, for example bankId becomes bankName and userStatus
                    // becomes status.
                    AuthenticationV3ResponseMessage(
                        accessToken = accessToken,
                        isExistingUser = alreadyExists,
                        userName = userName,
                        hasValidBankLogin = hasValidBankLogin,
                        hasValidBankAccount = hasValidBankAccount,
                        hasEmployerInformation = hasEmployerInformation,
                        hasBankName = hasBankName,
                        hasPayType = hasPayType,
                        hasDepositType = hasDepositType,
                        firstName = firstName,
                        lastName = lastName,
                        registrationStatus = registrationStatus,
                        employerId = employerId,
                        employerName = employerName,
                        bankName = bankId,
                        userIdV2 = userIDV2,
                        status = userStatus,
                        payType = payType,
                        bankAccountType = bankAccountType,
                        paymentType = paymentType,
                        interceptReason = interceptReason,
                        debitVerificationsStatus = debitVerificationStatus,
                        interceptDialog = interceptDialog,
                        instantEarningsEnabled = instantEarningsEnabled,
                        commuteType = commuteType,
                        timesheetType = timesheetType,
                    )
                }.also {
                    // notifyResponse runs before AuthUtil processes the same response, and both
                    // happen before the loader is dismissed and user info is posted.
                    notifyResponse(it)
                    authUtil.processLatestStatusResponse(it)

                    // The preference defaults to false, so the app instance ID is sent only when
                    // that key has been set to true.
                    if (SharedPrefsRepositories.getInstance().getBoolean("should_send_firebase_instance_id_key", false)) {
                        // Send App instance ID
                        LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(FirebaseInstanceIdBroadcastReceiver.sendAppInstanceIdIntent)
                    }
                }
                UserSettings.dismissSupportLoadingFragment(this)
                // Called only after the response has been handled locally, as the last step of a
                // successful sign-up.
                phoneSignupViewModel.postUserInfo()
            }

            is PhoneSignupEvent.InvalidPhone -> {
                // No title is passed here, so handleErrorEvent supplies the default title along
                // with the invalid-phone message.
                handleErrorEvent(
                    context = this,
                    title = null,
                    message = getString(CardRepositoryImpl.phone_invalid),
                )
            }

            is PhoneSignupEvent.PhoneAlreadyInUse -> {
                UserSettings.dismissSupportLoadingFragment(this)
                handleErrorEvent(
                    context = this,
                    title = null,
                    message = getString(CardRepositoryImpl.phone_inuse),
                )
            }

            is PhoneSignupEvent.InvalidCode -> {
                handleErrorEvent(
                    context = this,
                    title = null,
                    message = getString(CardRepositoryImpl.sign_up_invalid_code_dialog_message),
                )
            }

            is PhoneSignupEvent.UserAlreadyExists -> {
                UserSettings.dismissSupportLoadingFragment(this)
                // Phone logins carry the digits only, for example "+1 (555) 010-0199" becomes
                // "15550100199". Email logins carry just the flag.
                val existingUserSignupInfo = if (event.isPhoneLogin)
                    ExistingUserSignupInfo(
                        isPhoneLogin = true,
                        // Remove all non-numeric characters from the phone number.
                        phoneNumber = event.phoneNumber.replace("\\D".toRegex(), ""),
                    )
                else
                    ExistingUserSignupInfo(
                        isEmailLogin = true,
                    )

                val result = Intent().also {
                    it.putExtra(
                        "EXISTING_ACCOUNT_LOGIN",
                        existingUserSignupInfo,
                    )
                }

                // RESULT_OK is returned even though no account was created. The caller tells this
                // case apart by the EXISTING_ACCOUNT_LOGIN extra.
                setResult(
                    Activity.RESULT_OK,
                    result,
                )
                finish()
            }

            is PhoneSignupEvent.FailedPhoneVerification -> {
                // Passes the event's exception so it gets logged, and keeps all the default dialog
                // texts.
                handleErrorEvent(
                    context = this,
                    exception = event.exception,
                )
            }

            is PhoneSignupEvent.FailedCodeVerification -> {
                UserSettings.dismissSupportLoadingFragment(this)
                // Uses the invalid-code text as the title with an empty body, and skips the
                // logging done by handleErrorEvent.
                showDialogError(
                    this,
                    getString(CardRepositoryImpl.invalid_code),
                    "",
                    getString(CardRepositoryImpl.try_again),
                )
            }

            is PhoneSignupEvent.FailedPhoneSignup -> {
                handleErrorEvent(
                    context = this,
                    exception = event.exception,
                )
            }

            is PhoneSignupEvent.SuccessfullPhoneVerification -> {
                UserSettings.dismissSupportLoadingFragment(this)
                // Pushes the SMS code screen onto the back stack, named after its class, so Back
                // returns to the phone entry screen.
                fragmentTransaction {
                    val smsVerificationCodeFragment = SmsVerificationCodeFragment.newInstance(event.phoneNumber)
                    replace(RalvorioReferralDeepLinkGenerator.container, smsVerificationCodeFragment)
                    addToBackStack(smsVerificationCodeFragment.javaClass.simpleName)
                    setReorderingAllowed(true)
                    BankAccountInfo.animate(this)
                }
            }

            is PhoneSignupEvent.SuccessfullCodeVerification -> {
                UserSettings.dismissSupportLoadingFragment(this)
                // The SMS screen's back-stack entry is popped first, then the details screen is
                // added. After that, Back from the details screen skips the already verified code
                // step.
                supportFragmentManager.popBackStack()
                fragmentTransaction {
                    val userDetailsPhoneSignUpFragment = UserDetailsPhoneSignUpFragment.newInstance()
                    replace(RalvorioReferralDeepLinkGenerator.container, userDetailsPhoneSignUpFragment)
                    addToBackStack(userDetailsPhoneSignUpFragment.javaClass.simpleName)
                    setReorderingAllowed(true)
                    BankAccountInfo.animate(this)
                }
            }

            is PhoneSignupEvent.OnTermsOfServiceClicked -> {
                onViewLegalDocs(event.url)
            }

            is PhoneSignupEvent.GoToEnterEmailScreen -> {
                // Unlike the other screens, this transaction uses a null back-stack name and does
                // not set reordering or animation.
                fragmentTransaction {
                    replace(
                        RalvorioReferralDeepLinkGenerator.container,
                        SignUpEnterEmailFragment.newInstance(event.phoneVerificationId, event.phoneNumber),
                    )
                    addToBackStack(null)
                }
            }

            is PhoneSignupEvent.AccountCreationComplete -> {
                // Play Services registration runs only here, once account creation has finished.
                UserSettings.dismissSupportLoadingFragment(this)
                GooglePlayUtil.gcmRegisterIfPlayServicesReady(this)
                // The caller receives the phone number and the creation time in milliseconds under
                // "otpTimestamp", alongside accountCreated = true.
                Intent().run {
                    putExtra("accountCreated", true)
                    putExtra("phoneNumber", event.phoneNumber)
                    putExtra("otpTimestamp", event.accountCreationInMillis)
                    setResult(Activity.RESULT_OK, this)
                    finish()
                }
            }

            is PhoneSignupEvent.ReSendCodeSuccess -> {
                UserSettings.dismissSupportLoadingFragment(this)
                // Records a screen-view analytics event for the resend-code screen before the
                // confirmation dialog appears.
                TrackingManagers.getTrackingManager().track(
                    eventName = AnalyticsEvent.UserViewedScreen.value,
                    metadata = SunCoUserCredentials.toMap(
                        UserViewedSignUpParameters(
                            screenName = UserViewedSignUpParameters.ScreenName.ResendCode.value,
                        )
                    ),
                    trackers = listOf(SystemInfo.getSegment(TrackerNames)),
                )

                val dialog: RalvorioModalDialog = RalvorioModalDialog.create(
                    title = getString(CardRepositoryImpl.sign_up_button_text_code_resent),
                    primaryText = getString(CardRepositoryImpl.ok),
                )
                dialog.showSingleDialog(supportFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * The legal document opens in a web view inside the same container and is added to the back
     * stack, so Back returns to the screen that linked it.
     */
    private fun onViewLegalDocs(url: String) {
        fragmentTransaction {
            val fragment = WebViewFragment.newInstance(url)
            replace(
                RalvorioReferralDeepLinkGenerator.container,
                fragment,
            )
            addToBackStack(fragment.javaClass.simpleName)
            setReorderingAllowed(true)
            BankAccountInfo.animate(this)
        }
    }

    /**
     * The base context is wrapped before attachment. A null base is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { PayrollInfoMessageMapper.createFontDisplayScaleConfigurationContext(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbar)
        // set the action bar invisible
        supportActionBar?.hide()

        // The first screen is added only on a fresh start. After recreation the FragmentManager
        // restores its own fragments, and adding here again would stack a duplicate.
        if (savedInstanceState == null) {
            fragmentTransaction {
                val fragmentEnterPhoneNumber = EnterPhoneNumberFragment.newInstance()
                add(
                    RalvorioReferralDeepLinkGenerator.container,
                    fragmentEnterPhoneNumber,
                    fragmentEnterPhoneNumber.javaClass.simpleName,
                )
                setReorderingAllowed(true)
            }
        }
        // The observer is bound to this activity's lifecycle. Each event is delivered once, so a
        // configuration change does not replay a navigation or a dialog.
        phoneSignupViewModel.eventsLiveData.observeSingleEvent(
            this,
            ::handleEvents,
        )
    }

    /**
     * The email goes into the SavedStateHandle under KEY_EMAIL before the password screen opens,
     * so the ViewModel can read it later during authentication.
     */
    override fun goToCreatePassword(enteredEmail: String) {
        val handle = phoneSignupViewModel.savedStateHandle
        handle.set(
            key = "KEY_EMAIL",
            value = enteredEmail,
        )

        fragmentTransaction {
            replace(RalvorioReferralDeepLinkGenerator.container, CreatePasswordFragment.newInstance())
            addToBackStack(null)
        }
    }

    /**
     * Only AvailableLoginType.Email yields an email login carrying the address and the work-email
     * flag. Any other value, null included, yields a phone login without a phone number.
     */
    override fun goToExistingUserLogin(
        isWorkEmail: Boolean,
        email: String,
        availableLoginType: AvailableLoginType?,
        reason: String?,
    ) {
        val existingUserSignupInfo =
            when (availableLoginType) {
                AvailableLoginType.Email ->
                    ExistingUserSignupInfo(
                        isEmailLogin = true,
                        email = email,
                        isWorkEmail = isWorkEmail,
                        loginType = reason,
                    )
                else ->
                    ExistingUserSignupInfo(
                        isPhoneLogin = true,
                        loginType = reason,
                    )
            }

        val result = Intent().also {
            it.putExtra(
                "EXISTING_ACCOUNT_LOGIN",
                existingUserSignupInfo,
            )
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The device installation ID is sent along with the chosen password when authenticating.
     */
    override fun onCreatePasswordFragmentAuthenticateWithPhone(password: String) {
        phoneSignupViewModel.run {
            val installationId = DeviceInfoSourceModule.instance.installationId
            authenticateWithPhone(password, installationId)
        }
    }

    /**
     * Stores the phone number and ads opt-in, then posts SuccessfullPhoneVerification directly
     * without calling the ViewModel. handleEvents receives that event and opens the SMS screen for
     * that number.
     */
    override fun onEnterPhoneNumberFragmentGoToSMSVerificationScreen(phoneNumber: String, optInForAds: Boolean) {
        val handle = phoneSignupViewModel.savedStateHandle
        handle.set("KEY_PHONE_NUMBER", phoneNumber)
        handle.set("KEY_OPT-IN_FOR_ADS", optInForAds)
        phoneSignupViewModel.eventsMutableLiveData.setSingleEvent(
            PhoneSignupEvent.SuccessfullPhoneVerification(phoneNumber),
        )
    }

    override fun onEnterPhoneNumberFragmentTermsAndConditionsClicked() {
        phoneSignupViewModel.onTermsAndConditionsClicked(RalvorioTermsOfService.LEGAL_DOCUMENTS)
    }

    override fun onSmsVerificationCodeCheckIfPhoneIsValid(phoneNumber: String) {
        // false marks this as a first check rather than a resend.
        phoneSignupViewModel.checkPhoneIsValid(phoneNumber, false)
    }

    /**
     * Resend reuses the phone number the ViewModel already holds, and passes isResend = true.
     */
    override fun onSmsVerificationCodeFragmentResendSms() {
        phoneSignupViewModel.run {
            val phoneNumber = getPhoneNumber()
            checkPhoneIsValid(phoneNumber, isResend = true)
        }
    }

    override fun onSmsVerificationCodeFragmentValidateVerificationCode(verificationCode: String) {
        phoneSignupViewModel.validateVerificationCode(verificationCode)
    }

    override fun onRalvorioTermsOfServiceAndPrivacyClicked(termOfService: RalvorioTermsOfService) {
        phoneSignupViewModel.onTermsAndConditionsClicked(termOfService)
    }

    /**
     * The names are stored in the SavedStateHandle and the referral code goes through its setter.
     * The email screen is then requested with the verification ID and phone number the ViewModel
     * currently holds.
     */
    override fun updateUserDetails(firstName: String, lastName: String, referralCode: String) {
        phoneSignupViewModel.apply {
            savedStateHandle["KEY_FIRST_NAME"] = firstName
            savedStateHandle["KEY_LAST_NAME"] = lastName
            setReferralCode(referralCode)
            eventsMutableLiveData.setSingleEvent(
                PhoneSignupEvent.GoToEnterEmailScreen(getVerificationID(), getPhoneNumber()),
            )
        }
    }
}
