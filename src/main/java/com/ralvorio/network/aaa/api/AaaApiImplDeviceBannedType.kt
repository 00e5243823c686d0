/*
 * Captures DeviceBannedResponse as a reflected Type so a generic reply can be decoded.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.DeviceBannedResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplDeviceBannedType : TypeToken<DeviceBannedResponse>()
