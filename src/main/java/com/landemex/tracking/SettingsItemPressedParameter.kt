/*
 * Reports which settings item was pressed through one required enum field. Gson writes it as the
 * constant's SerializedName string, which here is exactly the constant name.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

data class SettingsItemPressedParameter (

    @SerializedName(value = "itemType")
    val itemType: SettingsItemPressedParameter.ItemType

) : LoggingParamsBase {
    /**
     * Prints the constant name, e.g. SettingsItemPressedParameter(itemType=Logout), and because
     * names and values match here, this is the same as the serialized text.
     */
    override fun toString(): String {
        return "SettingsItemPressedParameter(itemType=$itemType)"
    }

    /**
     * Values: Settings,ManageLogin,ManageSecurity,Support,InviteFriends,Logout,Profile,Work,Bank,TermsOfService,PrivacyPolicy,Legal
     */

    @Suppress("EnumClassName")
    enum class ItemType (val value: kotlin.String) {

        /**
         * Unlike the other enums in this package, these values start with a capital, so the JSON
         * carries Settings, not settings, and changing the case changes the logged value.
         */
        @SerializedName(value = "Settings")
        Settings("Settings"),

        @SerializedName(value = "ManageLogin")
        ManageLogin("ManageLogin"),

        @SerializedName(value = "ManageSecurity")
        ManageSecurity("ManageSecurity"),

        @SerializedName(value = "Support")
        Support("Support"),

        @SerializedName(value = "InviteFriends")
        InviteFriends("InviteFriends"),

        @SerializedName(value = "Logout")
        Logout("Logout"),

        @SerializedName(value = "Profile")
        Profile("Profile"),

        @SerializedName(value = "Work")
        Work("Work"),

        @SerializedName(value = "Bank")
        Bank("Bank"),

        @SerializedName(value = "TermsOfService")
        TermsOfService("TermsOfService"),

        @SerializedName(value = "PrivacyPolicy")
        PrivacyPolicy("PrivacyPolicy"),

        /**
         * There are twelve constants, and a new one needs both the annotation and a matching value
         * so that Gson output and value stay the same.
         */
        @SerializedName(value = "Legal")
        Legal("Legal");

    }

}
