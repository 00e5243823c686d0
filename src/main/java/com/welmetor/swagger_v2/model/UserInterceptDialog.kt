/*
 * Gson model of a dialog with a title, a message, a required primary button, up to two optional
 * extra buttons and an optional template.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserInterceptDialog (

    @SerializedName("Title") val title: String,
    @SerializedName("Message") val message: String,
    @SerializedName("PrimaryButton") val primaryButton: TextAction,
    @SerializedName("Template") val template: UserInterceptDialog.Template? = null,
    @SerializedName("SecondaryButton") val secondaryButton: TextAction? = null,
    @SerializedName("TertiaryButton") val tertiaryButton: TextAction? = null
) {

    enum class Template(val value: kotlin.String) {

        @SerializedName(value = "OneButton")
        OneButton("OneButton"),

        @SerializedName(value = "TwoButton")
        TwoButton("TwoButton"),

        @SerializedName(value = "ThreeButton")
        ThreeButton("ThreeButton"),

    }
}
