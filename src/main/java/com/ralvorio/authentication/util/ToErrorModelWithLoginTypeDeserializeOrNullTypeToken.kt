/*
 * Captures ErrorModelWithLoginType in a Gson TypeToken subclass, so its type survives erasure.
 */
package com.ralvorio.authentication.util

import com.ralvorio.network.nativeapi.model.ErrorModelWithLoginType
import com.google.gson.reflect.TypeToken

class ToErrorModelWithLoginTypeDeserializeOrNullTypeToken : TypeToken<ErrorModelWithLoginType>()
