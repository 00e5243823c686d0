/*
 * Named TypeToken subclass exposing SmsCodeResponse's Type for response deserialization.
 */
package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.SmsCodeResponse
import com.google.gson.reflect.TypeToken

class EnterSmsVerificationCodeTypeToken : TypeToken<SmsCodeResponse>()
