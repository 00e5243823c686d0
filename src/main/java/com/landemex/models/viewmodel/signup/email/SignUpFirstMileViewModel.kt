/*
 * Runs the email sign-up flow in three steps: it sends a verification code to an email address,
 * checks the code the user enters, and then posts the user's name and a fixed pay type to create
 * the account. Each network call runs in viewModelScope through NativeApi. Each result comes back
 * as a one-shot SingleEvent, mostly on eventsLiveData. The checked code goes out on
 * codeVerificationComplete, and form validity goes out on signUpFormValidationLiveData.
 * submitVerificationCode and resendCode read the email that an earlier successful verification
 * request saved in the SavedStateHandle.
 */
package com.landemex.models.viewmodel.signup.email

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landemex.models.datamodel.user.AHUserModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.ui.fragments.emailValidation.SubmitPasswordParameters
import com.landemex.util.AHInputValidator
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.PayTypeData
import com.welmetor.swagger_v2.model.UserInfo
import com.welmetor.swagger_v2.model.UserStatusResponseMessage
import com.welmetor.swagger_v2.model.VerificationIdParams
import com.welmetor.swagger_v2.model.VerificationRequestParams
import com.ralvorio.core.exceptions.HttpException
import kotlinx.coroutines.launch

/**
 * A ViewModel for the First Mile Sign Up flow
 */
class SignUpFirstMileViewModel(
    val savedStateHandle: SavedStateHandle,
    val userModel: AHUserModel,
    val nativeApi: NativeApi
) : ViewModel() {
    /**
     * The two KEY constants name the entries in the SavedStateHandle. BANK_DEPOSIT_PROMPT is sent
     * as the third UserInfo field in postUserInfo.
     */
    companion object {
        const val KEY_EMAIL_ADDRESS = "KEY_EMAIL_ADDRESS"
        const val KEY_VERIFICATION_ID = "KEY_VERIFICATION_ID"
        const val BANK_DEPOSIT_PROMPT = "BankDeposit"
    }

    // Persisted in the saved state so the values survive process death
    private var emailAddress: String? = null
        get() = savedStateHandle.get(KEY_EMAIL_ADDRESS)
        set(value) {
            // The getter ignores the backing field and always reads from savedStateHandle, so the
            // value read back is whatever the handle holds, including after the ViewModel is
            // recreated.
            savedStateHandle.set(KEY_EMAIL_ADDRESS, value)
            field = value
        }

    /**
     * This works like emailAddress. It is written only after nativeApi.verificationId succeeds,
     * and it stays null until then.
     */
    private var verificationId: String? = null
        get() = savedStateHandle.get(KEY_VERIFICATION_ID)
        set(value) {
            savedStateHandle.set(KEY_VERIFICATION_ID, value)
            field = value
        }

    /**
     * The SingleEvent wrapper lets each event be handled once, so a config change does not replay
     * a navigation or error event to a new observer.
     */
    private val _eventsLiveData = MutableLiveData<SingleEvent<SignUpFirstMileEvent>>()
    val eventsLiveData: LiveData<SingleEvent<SignUpFirstMileEvent>> = _eventsLiveData

    private val _signUpFormValidationLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val signUpFormValidationLiveData: LiveData<SingleEvent<Boolean>> = _signUpFormValidationLiveData

    private val _codeVerificationComplete = MutableLiveData<SingleEvent<SubmitPasswordParameters>>()
    val codeVerificationComplete: LiveData<SingleEvent<SubmitPasswordParameters>> =
        _codeVerificationComplete

    fun onTermsAndConditionsClicked() {
        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.TermsAndConditionsPressed)
    }

    fun backPressed() {
        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.BackButton)
    }

    private fun showLoading() {
        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.ShowLoading)
    }

    private fun hideLoading() {
        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.HideLoading)
    }

    fun checkEmailIsValidAndSendEmailVerification(
        emailAddress: String?,
        isResendCode: Boolean = false,
        password: String? = null
    ) {
        // Loading is shown before the coroutine starts. Both the Success and Error branches hide
        // it before they emit their result event.
        showLoading()
        viewModelScope.launch {
            // A null email is sent as an empty string rather than skipping the request.
            val params = VerificationRequestParams(emailAddress ?: "")
            val response = nativeApi.verificationRequest(params)

            if (response is ApiResponse.Success) {
                hideLoading()
                // The email is stored only once the server accepts it, so resendCode and
                // submitVerificationCode reuse an address that was actually sent.
                this@SignUpFirstMileViewModel.emailAddress = emailAddress
                AHTracking.logEvent(AnalyticsEvent.EventVerificationEmailSent)
                // A resend emits only a completion event. A first send emits the email and
                // password, with nulls turned into empty strings.
                if (isResendCode) {
                    _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnVerificationCodeResendComplete)
                } else {
                    _eventsLiveData.setSingleEvent(
                        SignUpFirstMileEvent.OnEmailVerificationRequestSent(emailAddress ?: "", password ?: "")
                    )
                }
            } else if (response is ApiResponse.Error) {
                hideLoading()

                // The safe cast makes any error that is not an HttpException yield a null code,
                // which falls into the else branch. For example, a 409 emits OnEmailAlreadyInUse
                // with the address passed in, while a 500 or a network exception emits the generic
                // error event.
                when ((response.error as? HttpException)?.code) {
                    400 -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailInvalid)
                    }

                    409 -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailAlreadyInUse(emailAddress))
                    }

                    else -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailVerificationRequestError(response.error))
                    }
                }
            }
        }
    }

    /**
     * This passes no password, so the password defaults to null. On success the request therefore
     * emits OnVerificationCodeResendComplete instead of OnEmailVerificationRequestSent.
     */
    fun resendCode() {
        checkEmailIsValidAndSendEmailVerification(emailAddress, true)
    }

    fun submitVerificationCode(verificationCode: String, password: String) {
        showLoading()
        // The params are built from the stored email before launching. If no earlier request
        // succeeded, an empty email is sent.
        val params = VerificationIdParams(emailAddress ?: "", verificationCode)
        viewModelScope.launch {
            val response = nativeApi.verificationId(params)
            if (response is ApiResponse.Success) {
                // The new verificationId is saved first, so the SubmitPasswordParameters below
                // reads back the value just stored.
                verificationId = response.data.verificationId
                _codeVerificationComplete.setSingleEvent(
                    SubmitPasswordParameters(
                        emailAddress ?: "",
                        verificationId ?: "",
                        password
                    )
                )
            } else if (response is ApiResponse.Error) {
                hideLoading()

                // Errors use the same status mapping as the email request: 400 goes to
                // OnEmailInvalid, 409 to OnEmailAlreadyInUse, and anything else to the generic
                // error.
                when ((response.error as? HttpException)?.code) {
                    400 -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailInvalid)
                    }

                    409 -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailAlreadyInUse(emailAddress))
                    }

                    else -> {
                        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailVerificationRequestError(response.error))
                    }
                }
            }
        }
    }

    /**
     * postPayType runs only after the user info post succeeds. Any ApiResponse that is neither
     * Success nor Error emits nothing here.
     */
    fun postUserInfo(firstName: String, lastName: String) {
        viewModelScope.launch {
            val userInfo = UserInfo(
                firstName,
                lastName,
                BANK_DEPOSIT_PROMPT,
                UserStatusResponseMessage.BankAccountType.Checking.value
            )
            val response = nativeApi.postUserInfo(userInfo)
            if ((response is ApiResponse.Success)) {
                postPayType()
            } else if ((response is ApiResponse.Error)) {
                hideLoading()
                _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailVerificationRequestError(response.error))
            }
        }
    }

    /**
     * This is a suspend function, so it runs inside the caller's coroutine, here the one launched
     * by postUserInfo.
     */
    suspend fun postPayType() {
        val payTypeData = PayTypeData(
            PayTypeData.PayType.Hourly,
            null,
            PayTypeData.TimesheetType.Online
        )
        val payTypeResponse = nativeApi.postPayType(payTypeData)
        if ((payTypeResponse is ApiResponse.Success)) {
            // The user model fields take enums from the com.welmetor.swagger.model package, not
            // the swagger_v2 types used to build the request.
            userModel.payType = com.welmetor.swagger.model.UserStatusResponseMessage.PayTypeEnum.Hourly
            userModel.timesheetType = com.welmetor.swagger.model.UserStatusResponseMessage.TimesheetTypeEnum.Online
            // OnAccountCreated is emitted only after both the user info and pay type calls have
            // succeeded.
            onAccountCreated()
        } else if ((payTypeResponse is ApiResponse.Error)) {
            hideLoading()
            _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnEmailVerificationRequestError(payTypeResponse.error))
        }
    }

    private fun onAccountCreated() {
        _eventsLiveData.setSingleEvent(SignUpFirstMileEvent.OnAccountCreated)
    }

    fun updateButtonState(
        firstName: String?,
        lastName: String?,
        passwordInputText: String?,
        emailInPutText: String?
    ) {

        // All five checks must pass. For example, firstName "Ann", lastName "", and a valid
        // password and email give false, because the empty lastName fails TextUtils.isEmpty. The
        // result is re-emitted on every call.
        _signUpFormValidationLiveData.setSingleEvent(
            !TextUtils.isEmpty(firstName) && !TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(
                passwordInputText
            ) && AHInputValidator.validatePassword(passwordInputText) && AHInputValidator.validateEmail(
                emailInPutText
            )
        )
    }

}
