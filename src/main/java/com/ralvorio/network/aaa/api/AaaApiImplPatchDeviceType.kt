/*
 * Captures PatchUntrustedDeviceResponse as a runtime Type for the JSON serializer.
 */
package com.ralvorio.network.aaa.api

import com.ralvorio.network.aaa.model.PatchUntrustedDeviceResponse
import com.google.gson.reflect.TypeToken

class AaaApiImplPatchDeviceType : TypeToken<PatchUntrustedDeviceResponse>()
