/*
 * Captures AddUntrustedDeviceResponse as a runtime Type for decoding through Gson's TypeToken.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.AddUntrustedDeviceResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplAddUntrustedDeviceType : TypeToken<AddUntrustedDeviceResponse>()
