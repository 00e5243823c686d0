/*
 * Logging parameters recording which settings item was pressed, serialized by Gson as a single
 * item type.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SettingsItemPressedParameter(
    @SerializedName("itemType")
    val itemType: ItemType
): com.welmetor.swagger_v2.model.LoggingParamsBase {
    /**
     * Gson logs each item under its annotation name, which matches value; itemType is
     * non-nullable, so a constructed instance always names one of these nine items.
     */
    enum class ItemType(val value: String) {
        @SerializedName("Settings") Settings("Settings"),
        @SerializedName("ManageLogin") ManageLogin("ManageLogin"),
        @SerializedName("ManageSecurity") ManageSecurity("ManageSecurity"),
        @SerializedName("Support") Support("Support"),
        @SerializedName("InviteFriends") InviteFriends("InviteFriends"),
        @SerializedName("Logout") Logout("Logout"),
        @SerializedName("Profile") Profile("Profile"),
        @SerializedName("Work") Work("Work"),
        @SerializedName("Bank") Bank("Bank"),
    }
}
