/*
 * Captures SendVerificationResponse as a Gson TypeToken, visible only inside this file.
 */
package com.ralvorio.network.userexternal.api

import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.google.gson.reflect.TypeToken

private class SendDeviceVerificationMessageTypeToken : TypeToken<SendVerificationResponse>()
