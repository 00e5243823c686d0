/*
 * Gson type token that captures ValidateAddressResponse as the deserialization target type.
 */
package com.ralvorio.network.nativeapi.api

import com.ralvorio.network.nativeapi.model.ValidateAddressResponse
import com.google.gson.reflect.TypeToken

internal class NativeApiImplValidateAddressTypeToken : TypeToken<ValidateAddressResponse>()
