/*
 * Names which home action bar item was pressed, through one required enum that Gson serializes
 * under itemType.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class HomeActionBarItemPressedParameter (
    @SerializedName("itemType")
    val itemType: ItemType
) : LoggingParamsBase {
    enum class ItemType(val value: String) {
        @SerializedName("Share") Share("Share"),
        @SerializedName("History") History("History"),
        @SerializedName("Support") Support("Support"),
        @SerializedName("SettingsPopup") SettingsPopup("SettingsPopup"),
        @SerializedName("Campaign") Campaign("Campaign")
    }
}
