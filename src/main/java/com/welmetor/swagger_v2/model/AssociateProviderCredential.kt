/*
 * One named credential entry, serialized by Gson under the keys Name and Value.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class AssociateProviderCredential(

    @SerializedName("Name")
    val name: String,
    @SerializedName("Value")
    val value: String

)
