/*
 * Gson type token for CoreScreenDataResponseMessage, the same target type as
 * CoreScreenDataTypeToken.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.CoreScreenDataResponseMessage
import com.google.gson.reflect.TypeToken

internal class LoadHomeScreenDataCoreScreenTypeToken : TypeToken<CoreScreenDataResponseMessage>()
