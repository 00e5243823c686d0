/*
 * Gson type token that captures VerificationIdResult as the deserialization target type.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.VerificationIdResult
import com.google.gson.reflect.TypeToken

internal class NativeApiImplVerificationIdTypeToken : TypeToken<VerificationIdResult>()
