/*
 * Request body that starts verification of one item, an email address or a phone number, chosen by
 * its type.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BeginVerificationRequest (

    @SerializedName("Type")
    val type: Type,

    @SerializedName("ItemToVerify")
    val itemToVerify: String

) {

    /**
     * Each constant's SerializedName matches its value string, so Gson writes the same text.
     */
    enum class Type(val value: String) {
        @SerializedName("Email") Email("Email"),
        @SerializedName("Phone") Phone("Phone")
    }
}
