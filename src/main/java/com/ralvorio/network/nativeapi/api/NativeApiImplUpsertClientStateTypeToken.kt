/*
 * Gson type token that captures SuccessMessageResponse as the deserialization target type.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.SuccessMessageResponse
import com.google.gson.reflect.TypeToken

internal class NativeApiImplUpsertClientStateTypeToken : TypeToken<SuccessMessageResponse>()
