/*
 * Carries one token string, which Gson reads from the JSON key "token".
 */
package com.ralvorio.network.cxzendesk.model

import com.google.gson.annotations.SerializedName

data class GetSunCoJwtResponse(

    @SerializedName("token")
    val token: String

)
