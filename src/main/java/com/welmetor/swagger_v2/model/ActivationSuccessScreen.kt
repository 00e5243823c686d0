/*
 * Describes the screen shown after a successful activation: its text, icon name, whether the user
 * tipped, and an optional note.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ActivationSuccessScreen(

    @SerializedName("UserTipped")
    val userTipped: Boolean,
    @SerializedName("SuccessText")
    val successText: SuccessScreenText,
    @SerializedName("IconName")
    val iconName: String,
    @SerializedName("ActivationNote")
    val activationNote: ActivationNote? = null
)
{
    /**
     * Gson matches the JSON string to a constant through its SerializedName, and value holds that
     * same string.
     */
    enum class ActivationNote(val value: String) {

        @SerializedName(value = "PayrollInactiveActivation")
        PayrollInactiveActivation("PayrollInactiveActivation");
    }
}
