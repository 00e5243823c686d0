/*
 * Gson type token capturing SuccessMessageResponse as the target type for deserializing responses.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.SuccessMessageResponse
import com.google.gson.reflect.TypeToken

internal class NativeApiImplUpsertClientStateV3TypeToken : TypeToken<SuccessMessageResponse>()
