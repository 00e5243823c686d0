/*
 * Holds only the "BatteryLevel" text field, which Gson maps through @SerializedName.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SystemInfoV1(

	@SerializedName("BatteryLevel")
	val batteryLevel: String? = null
)
