package com.ralvorio.domain.home.alert

import com.google.gson.annotations.SerializedName

/**
 * Model class for the Alert Card Override data contract.
 * This class represents the remote config data contract for overriding alert card properties.
 */
data class AlertCardOverrideModel(
    @SerializedName("alertType") val alertType: String,
    @SerializedName("buttonAction") val buttonAction: String,
    @SerializedName("buttonText") val buttonText: String,
    @SerializedName("messageHeadline") val messageHeadline: String,
    @SerializedName("messageSubhead") val messageSubhead: String,
    @SerializedName("buttonEnabled") val buttonEnabled: Boolean,
    @SerializedName("appLink") val appLink: String? = null
) {

    /**
     * Helper method to check if all non-null string fields are not blank
     */
    fun hasNonBlankFields(): Boolean {
        // appLink is not checked because it is nullable, and buttonEnabled is a Boolean with no
        // blank state. Only the five required strings decide the result.
        return buttonAction.isNotBlank() &&
                buttonText.isNotBlank() &&
                messageHeadline.isNotBlank() &&
                messageSubhead.isNotBlank() &&
                alertType.isNotBlank()
    }
}
