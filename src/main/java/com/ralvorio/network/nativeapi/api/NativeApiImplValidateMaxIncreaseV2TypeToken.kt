/*
 * Gson type token that captures ValidationResponseV2 as the deserialization target type.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.ValidationResponseV2
import com.google.gson.reflect.TypeToken

internal class NativeApiImplValidateMaxIncreaseV2TypeToken : TypeToken<ValidationResponseV2>()
