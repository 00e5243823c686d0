/*
 * Named TypeToken subclass exposing SendVerificationSmsResponse's Type for response
 * deserialization.
 */
package com.ralvorio.network.userregistration.api

import com.ralvorio.network.userregistration.model.SendVerificationSmsResponse
import com.google.gson.reflect.TypeToken

class SendVerificationSmsTypeToken : TypeToken<SendVerificationSmsResponse>()
