/*
 * Gson type token subclass that captures the EmployerReferralResponse type at runtime.
 */
package com.landemex.features.onboard

import com.welmetor.swagger_v2.model.EmployerReferralResponse
import com.google.gson.reflect.TypeToken

class ActOnboardRegisterEmployerErrorType : TypeToken<EmployerReferralResponse>() {
}
