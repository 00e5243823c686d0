/*
 * Gson type token that captures Unit as a response's target type.
 */
package com.ralvorio.network.nativeapi.api

import com.google.gson.reflect.TypeToken

internal class NativeApiImplUploadImageTypeToken: TypeToken<Unit>()
