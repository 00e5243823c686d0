/*
 * Holds one postal address parsed from JSON by Gson. Each property is bound to the capitalized key
 * named in its SerializedName annotation.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so non-null types and the null defaults hold only when
 * built in Kotlin. A JSON object under Metadata arrives as a generic map.
 */
data class MailingAddress(
        @SerializedName("FullText")
        val fullText: String,

        @SerializedName("Street")
        val street: String,

        @SerializedName("City")
        val city: String,

        @SerializedName("State")
        val state: String,

        @SerializedName("Zipcode")
        val zipcode: String,

        @SerializedName("ZipType")
        val zipType: String,

        /**
         * (Object)
         */
        @SerializedName("Metadata")
        val metadata: Any,

        @SerializedName("Addressee")
        val addressee: String? = null,

        @SerializedName("Street2")
        val street2: String? = null,

        @SerializedName("Secondary")
        val secondary: String? = null)
