/*
 * Captures Unit as a Gson TypeToken, visible only inside this file.
 */
package com.ralvorio.network.userexternal.api

import com.google.gson.reflect.TypeToken

private class ValidateDeviceVerificationOtpTypeToken : TypeToken<Unit>()
