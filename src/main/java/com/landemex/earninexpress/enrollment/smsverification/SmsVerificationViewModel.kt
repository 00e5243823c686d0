/*
 * Validates an entered verification code and maps a verification request type onto the analytics
 * enum. The validity result is pushed to observers as a one-shot event rather than returned.
 */
package com.landemex.earninexpress.enrollment.smsverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landemex.tracking.ExpressEnrollmentInteractionParams
import com.landemex.util.livedata.SingleEvent
import com.landemex.util.livedata.setSingleEvent
import com.welmetor.swagger_v2.model.BeginVerificationRequest
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank

internal class SmsVerificationViewModel : ViewModel() {

    private val _inputValidatorLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val inputValidatorLiveData: LiveData<SingleEvent<Boolean>> = _inputValidatorLiveData

    /**
     * The check is on length, not digits, so "123456" and "abcdef" both emit true, while "12345"
     * emits false.
     */
    fun isInputValid(verificationCode: String) {
        _inputValidatorLiveData.setSingleEvent(verificationCode.isNotNullOrBlank() && verificationCode.length == VERIFICATION_CODE_LENGTH)
    }

    fun determineVerificationTypeForAnalytics(verificationType: BeginVerificationRequest.Type): ExpressEnrollmentInteractionParams.VerificationType {
        // Only Email maps to Email; every other request type is reported as Sms.
        return if (verificationType == BeginVerificationRequest.Type.Email)
            ExpressEnrollmentInteractionParams.VerificationType.Email
        else ExpressEnrollmentInteractionParams.VerificationType.Sms
    }

    companion object {
        private const val VERIFICATION_CODE_LENGTH = 6
    }
}
