/*
 * Holds an intercept dialog that Gson reads from JSON. Title and message are required, while the
 * template and the three optional button actions stay null when absent.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Intercept dialog information.
 */
data class UserInterceptDialog(
    @SerializedName("Title")
    val title: String,

    @SerializedName("Message")
    val message: String,

    /**
     * Template the dialog should use.
     */
    @SerializedName("Template")
    val template: Template? = null,

    @SerializedName("PrimaryButton")
    val primaryButton: TextAction? = null,

    @SerializedName("SecondaryButton")
    val secondaryButton: TextAction? = null,

    @SerializedName("TertiaryButton")
    val tertiaryButton: TextAction? = null
) {
    /**
     * Template enum values.
     */
    enum class Template(private val value: String) {
        /**
         * Gson matches each constant by its SerializedName string, so a wire value matching no
         * constant leaves template null.
         */
        @SerializedName("NoButton")
        NoButton("NoButton"),

        @SerializedName("OneButton")
        OneButton("OneButton"),

        @SerializedName("TwoButton")
        TwoButton("TwoButton"),

        /**
         * A new template needs its own constant and annotation here.
         */
        @SerializedName("ThreeButton")
        ThreeButton("ThreeButton")
    }
}
