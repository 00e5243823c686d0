/*
 * Request body with only the data-sharing flag; Gson omits it when null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterSettingsRequest(

    @field:SerializedName("allowDataSharing")
    val allowDataSharing: Boolean? = null
) {

}
