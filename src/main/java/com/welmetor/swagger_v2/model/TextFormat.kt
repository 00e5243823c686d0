/*
 * Pairs text with an optional tag saying whether it is plain, HTML or a template, mapped from JSON
 * by Gson.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TextFormat (

        @SerializedName("Text")
        val text: String,

        @SerializedName("Format")
        val format: TextFormat.Format? = null
) {

    /**
     *
     * Values: plain,html,template
     */
    enum class Format(val value: String) {

        @SerializedName("plain") Plain("plain"),
        @SerializedName("html") Html("html"),
        @SerializedName("template") Template("template")
    }

}
