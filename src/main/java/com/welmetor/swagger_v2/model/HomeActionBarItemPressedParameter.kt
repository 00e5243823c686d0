/*
 * Logging parameter naming which home action bar item was pressed; it implements LoggingParamsBase
 * so it can be passed wherever that type is expected.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class HomeActionBarItemPressedParameter (
        @SerializedName("itemType")
        val itemType: ItemType
) : LoggingParamsBase {
        /**
         * Values: Share, History, Support, SettingsPopup, Campaign
         */
        enum class ItemType(val value: kotlin.String) {
            /**
             * Gson reads and writes each constant by its annotation name, which matches its value.
             */
            @SerializedName("Share")
            Share("Share"),
            @SerializedName("History")
            History("History"),
            @SerializedName("Support")
            Support("Support"),
            @SerializedName("SettingsPopup")
            SettingsPopup("SettingsPopup"),
            @SerializedName("Campaign")
            Campaign("Campaign");
        }
}
