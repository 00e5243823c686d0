/*
 * Carries only the battery level, under the same "BatteryLevel" key that SystemInfo uses.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SystemInfoV1 (

        @SerializedName("BatteryLevel")
        val batteryLevel: String? = null
) {

}
