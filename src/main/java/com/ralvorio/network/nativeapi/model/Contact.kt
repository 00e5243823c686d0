/*
 * Holds a contact sent to or from the native API: a required name plus optional phone numbers,
 * emails and a schema version.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class Contact(

        @SerializedName("name")
        val name: String,

        @SerializedName("phoneNumbers")
        val phoneNumbers: List<PhoneNumber>? = null,

        @SerializedName("emails")
        val emails: List<Email>? = null,

        @SerializedName("schema_version")
        val schemaVersion: String? = null
) {
}
