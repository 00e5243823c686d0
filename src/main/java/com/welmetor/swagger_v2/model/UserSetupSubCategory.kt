/*
 * Models one step inside a setup category: the button action it offers, whether the step is
 * optional, and its optional type, status and free-form status info. Gson fills each field by its
 * SerializedName key and maps enum strings to constants whose names equal their value strings.
 * Because statusInfo is typed Any, Gson yields generic maps, lists, numbers or strings for it.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class UserSetupSubCategory(

    @SerializedName("buttonActions")
    val buttonActions: ButtonActions,
    @SerializedName("isOptional")
    val isOptional: Boolean,
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("statusInfo")
    val statusInfo: Any? = null
) {

    /**
     * Values: Payday,WorkLocation,Earnings,TransactionData,AccountAndRouting,LightningSpeed,LocationPermission,PushNotificationPermission
     */
    enum class Type(val value: kotlin.String) {
        /**
         * A JSON string that matches none of these constants deserializes to null under Gson's
         * default enum handling.
         */
        @SerializedName("Payday") Payday("Payday"),
        @SerializedName("WorkLocation") WorkLocation("WorkLocation"),
        @SerializedName("Earnings") Earnings("Earnings"),
        @SerializedName("TransactionData") TransactionData("TransactionData"),
        @SerializedName("AccountAndRouting") AccountAndRouting("AccountAndRouting"),
        @SerializedName("LightningSpeed") LightningSpeed("LightningSpeed"),
        @SerializedName("LocationPermission") LocationPermission("LocationPermission"),
        @SerializedName("PushNotificationPermission") PushNotificationPermission("PushNotificationPermission");
    }

    /**
     * Values: Complete,InProgress,NeedsAction
     */
    enum class Status(val value: kotlin.String) {
        /**
         * Mirrors UserSetupCategory.Status value for value, yet is a distinct type.
         */
        @SerializedName("Complete") Complete("Complete"),
        @SerializedName("InProgress") InProgress("InProgress"),
        @SerializedName("NeedsAction") NeedsAction("NeedsAction");
    }

    /**
     * Unlike type and status, buttonActions is non-nullable with no default. A new action needs a
     * constant whose SerializedName and value both equal the JSON string.
     */
    enum class ButtonActions(val value: kotlin.String) {
        @SerializedName("BankAccount") BankAccount("BankAccount"),
        @SerializedName("SignUpForABank") SignUpForABank("SignUpForABank"),
        @SerializedName("ChangeBank") ChangeBank("ChangeBank"),
        @SerializedName("Contact") Contact("Contact"),
        @SerializedName("BankLogin") BankLogin("BankLogin"),
        @SerializedName("SendBankTransactionPhoto") SendBankTransactionPhoto("SendBankTransactionPhoto"),
        @SerializedName("SendPaystub") SendPaystub("SendPaystub"),
        @SerializedName("AddWorkLocation") AddWorkLocation("AddWorkLocation"),
        @SerializedName("UpdateWorkLocation") UpdateWorkLocation("UpdateWorkLocation"),
        @SerializedName("UpdateEmployer") UpdateEmployer("UpdateEmployer"),
        @SerializedName("AddTimesheet") AddTimesheet("AddTimesheet"),
        @SerializedName("SkipWorkLocation") SkipWorkLocation("SkipWorkLocation"),
        @SerializedName("ScanDebitCard") ScanDebitCard("ScanDebitCard"),
        @SerializedName("EnableLocationPermission") EnableLocationPermission("EnableLocationPermission"),
        /**
         * No trailing semicolon is needed because the enum body declares no further members.
         */
        @SerializedName("EnablePushPermission") EnablePushPermission("EnablePushPermission")
    }

}
