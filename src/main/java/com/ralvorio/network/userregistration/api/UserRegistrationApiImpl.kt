/*
 * Implements the registration calls by building a POST RequestConfig for each endpoint and passing
 * it, the request model as body, and the response Type to the inherited ApiClient.request. Every
 * path sits under /external/v1 and sends empty headers and query maps. validatePhoneNumber builds
 * its Type with an anonymous TypeToken, while the other two reuse named TypeToken subclasses; both
 * keep the generic response type available at runtime.
 */
package com.ralvorio.network.userregistration.api

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.infrastructure.ApiClient
import com.ralvorio.network.infrastructure.MultiValueMap
import com.ralvorio.network.infrastructure.RequestConfig
import com.ralvorio.network.infrastructure.RequestMethod
import com.ralvorio.network.userregistration.model.SendVerificationSmsRequest
import com.ralvorio.network.userregistration.model.SendVerificationSmsResponse
import com.ralvorio.network.userregistration.model.SmsCodeRequest
import com.ralvorio.network.userregistration.model.SmsCodeResponse
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberRequest
import com.ralvorio.network.userregistration.model.ValidatePhoneNumberResponse
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient

/**
 * Constructor arguments go straight to ApiClient; this class keeps no state of its own.
 */
class UserRegistrationApiImpl(
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer
) : UserRegistrationApi, ApiClient(baseUrl, client, serializer) {

    /**
     * Validates the phone number.
     *
     * @param request
     * @return [ValidatePhoneNumberResponse]
     */
    override suspend fun validatePhoneNumber(request: ValidatePhoneNumberRequest): ValidatePhoneNumberResponse {
      // The request model is passed unchanged as the body.
      val localVariableBody: kotlin.Any? = request
      // Stays empty: this endpoint takes no query parameters.
      val localVariableQuery: MultiValueMap = mutableMapOf()
      // Stays empty, so no extra headers are added for this call.
      val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
      val localVariableConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/v1/validate-phone-number",
          headers = localVariableHeaders,
          query = localVariableQuery
      )

      // Uses an anonymous TypeToken subclass because a plain generic reference would lose
      // ValidatePhoneNumberResponse to type erasure at runtime.
      return request(
          localVariableConfig,
          localVariableBody,
          object : TypeToken<ValidatePhoneNumberResponse>() {}.type
      )
    }

    /**
     * Same pattern as validatePhoneNumber, with the empty header and query maps built inline.
     */
    override suspend fun enterSmsVerificationCode(request: SmsCodeRequest): SmsCodeResponse {
      val localVariableConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/v1/enter-sms-verification-code",
          headers = mutableMapOf(),
          query = mutableMapOf()
      )
      // Builds a new token on each call; the Type it yields is the same every time.
      return request(localVariableConfig, request, EnterSmsVerificationCodeTypeToken().type)
    }

    /**
     * Posts the SMS send request; it follows the same RequestConfig shape as the other two calls.
     */
    override suspend fun sendVerificationSms(request: SendVerificationSmsRequest): SendVerificationSmsResponse {
      val localVariableConfig = RequestConfig(
          method = RequestMethod.POST,
          path = "/external/v1/send-verification-sms",
          headers = mutableMapOf(),
          query = mutableMapOf()
      )
      // Like the other two calls, returns whatever request decodes for
      // SendVerificationSmsResponse.
      return request(localVariableConfig, request, SendVerificationSmsTypeToken().type)
    }
}
