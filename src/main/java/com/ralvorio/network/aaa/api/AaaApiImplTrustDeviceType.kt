/*
 * Captures TrustDeviceResponse as a runtime Type that is passed to the JSON serializer.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.TrustDeviceResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplTrustDeviceType : TypeToken<TrustDeviceResponse>()
