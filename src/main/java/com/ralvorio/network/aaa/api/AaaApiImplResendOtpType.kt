/*
 * Holds the reply Type for resendOtp, so the serializer produces a ResendOtpResponse.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.ResendOtpResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplResendOtpType : TypeToken<ResendOtpResponse>()
