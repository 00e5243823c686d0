/*
 * Gson type token that captures CoreScreenDataResponseMessage as a runtime type for
 * deserialization.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.google.gson.reflect.TypeToken

internal class CoreScreenDataTypeToken : TypeToken<CoreScreenDataResponseMessage>()
