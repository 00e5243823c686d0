/*
 * Gson type token that captures SuperpowersData as a runtime type for deserialization.
 */
package com.landemex.models.viewmodel.home

import com.welmetor.swagger_v2.model.SuperpowersData
import com.google.gson.reflect.TypeToken

internal class SuperpowersDataTypeToken : TypeToken<SuperpowersData>()
