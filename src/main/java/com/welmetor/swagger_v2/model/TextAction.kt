/*
 * Pairs a text string with an optional action tag, both mapped from JSON by Gson through
 * @SerializedName. The action is read from its wire string into the nested enum.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * text has no default, so there is no no-argument constructor and Gson builds the object without
 * running Kotlin's null checks. A "Text" key is therefore expected in every payload.
 */
data class TextAction (

        @SerializedName("Text")
        val text: String,

        @SerializedName("Action")
        val action: TextAction.Action? = null
) {

    /**
     *
     * Values: NoAction,NewBankAccountSetup,UpdateBankAccountLogin,VisitBankAccountWebsite,ContactCustomerService,UpdateUserProfile,SetUpPayroll,UpdateWorkLocation,UpdateEmployer,UpdateBankNumbers,DisableAutomagicEarnings
     */
    enum class Action(val value: String) {

        /**
         * NoAction is an explicit constant, distinct from a null action, which comes from an
         * absent key or an unknown string.
         */
        @SerializedName("NoAction") NoAction("NoAction"),
        @SerializedName("NewBankAccountSetup") NewBankAccountSetup("NewBankAccountSetup"),
        @SerializedName("UpdateBankAccountLogin") UpdateBankAccountLogin("UpdateBankAccountLogin"),
        @SerializedName("VisitBankAccountWebsite") VisitBankAccountWebsite("VisitBankAccountWebsite"),
        @SerializedName("ContactCustomerService") ContactCustomerService("ContactCustomerService"),
        @SerializedName("UpdateUserProfile") UpdateUserProfile("UpdateUserProfile"),
        @SerializedName("SetUpPayroll") SetUpPayroll("SetUpPayroll"),
        @SerializedName("UpdateWorkLocation") UpdateWorkLocation("UpdateWorkLocation"),
        @SerializedName("UpdateEmployer") UpdateEmployer("UpdateEmployer"),
        @SerializedName("UpdateBankNumbers") UpdateBankNumbers("UpdateBankNumbers"),
        @SerializedName("DisableAutomagicEarnings") DisableAutomagicEarnings("DisableAutomagicEarnings")
    }

}
