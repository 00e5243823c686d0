/*
 * Groups the success-screen fields of an activation reply: whether the user tipped, the text, the
 * icon name and an optional note. All of them are compared and hashed by value.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class ActivationSuccessScreen(
    @SerializedName("UserTipped")
    val userTipped: Boolean,
    @SerializedName("SuccessText")
    val successText: SuccessScreenText,
    @SerializedName("IconName")
    val iconName: String,
    @SerializedName("ActivationNote")
    val activationNote: ActivationNote? = null,
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is ActivationSuccessScreen) false
        else userTipped == other.userTipped
            && successText == other.successText
            && iconName == other.iconName
            && activationNote == other.activationNote

    /**
     * Starts from the Boolean hash, which is 1231 for true and 1237 for false, then multiplies by
     * 31 and adds each later field. A missing note adds 0.
     */
    override fun hashCode() = 31.let {
        var result = userTipped.hashCode()
            result *= it; result += successText.hashCode()
            result *= it; result += iconName.hashCode()
            result *= it; result += (activationNote?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "ActivationSuccessScreen(" +
            "userTipped=$userTipped, " +
            "successText=$successText, " +
            "iconName=$iconName, " +
            "activationNote=$activationNote)"

    enum class ActivationNote(private val value: String){
        @SerializedName("PayrollInactiveActivation")
        PayrollInactiveActivation("PayrollInactiveActivation"),
    }
}
