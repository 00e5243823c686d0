/*
 * Holds the same contact as Contact without the schema_version field: a required name with
 * optional phone and email lists.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ContactV1(

        @SerializedName("name")
        val name: String,

        @SerializedName("phoneNumbers")
        val phoneNumbers: List<PhoneNumber>? = null,

        @SerializedName("emails")
        val emails: List<Email>? = null
) {
}
