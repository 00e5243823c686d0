/*
 * Models one setup sub-step as Gson reads it: the kind of step, its progress status, whether it
 * may be skipped, the actions offered for it, and an untyped extra status payload. Each nested
 * enum pairs a Gson wire name with an identical string in value, so the same text serves for
 * parsing and for lookups by string.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this without calling the constructor; the =
 * null defaults are then not applied, and a missing buttonActions key leaves the non-null list
 * null.
 */
data class UserSetupSubCategory (

        @SerializedName("buttonActions") val buttonActions : List<ButtonActions>,
        @SerializedName("isOptional") val isOptional : Boolean,
        @SerializedName("type") val type : Type? = null,
        @SerializedName("status") val status : Status? = null,
        @SerializedName("statusInfo") val statusInfo : Any?=null
){

    enum class ButtonActions(val value: String) {
        @SerializedName("BankAccount") BankAccount("BankAccount"),
        @SerializedName("SignUpForABank")  SignUpForABank("SignUpForABank"),
        @SerializedName("ChangeBank")  ChangeBank("ChangeBank"),
        @SerializedName("Contact")  Contact("Contact"),
        @SerializedName("BankLogin")  BankLogin("BankLogin"),
        @SerializedName("SendBankTransactionPhoto")  SendBankTransactionPhoto("SendBankTransactionPhoto"),
        @SerializedName("SendPaystub")  SendPaystub("SendPaystub"),
        @SerializedName("AddWorkLocation")  AddWorkLocation("AddWorkLocation"),
        @SerializedName("UpdateWorkLocation")  UpdateWorkLocation("UpdateWorkLocation"),
        @SerializedName("UpdateEmployer")  UpdateEmployer("UpdateEmployer"),
        @SerializedName("AddTimesheet")  AddTimesheet("AddTimesheet"),
        @SerializedName("SkipWorkLocation")  SkipWorkLocation("SkipWorkLocation"),
        @SerializedName("ScanDebitCard")  ScanDebitCard("ScanDebitCard"),
        @SerializedName("EnableLocationPermission") EnableLocationPermission("EnableLocationPermission"),
        @SerializedName("EnablePushPermission") EnablePushPermission("EnablePushPermission");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }

    /**
     * An unrecognised status string parses to null, the same as an absent one, so callers cannot
     * tell the two apart.
     */
    enum class Status(val value: String) {
        @SerializedName("Complete") Complete("Complete"),
        @SerializedName("InProgress")  InProgress("InProgress"),
        @SerializedName("NeedsAction")  NeedsAction("NeedsAction");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }

    enum class Type(val value: String) {
        @SerializedName("Payday") Payday("Payday"),
        @SerializedName("WorkLocation")  WorkLocation("WorkLocation"),
        @SerializedName("Earnings")  Earnings("Earnings"),
        @SerializedName("TransactionData")  TransactionData("TransactionData"),
        @SerializedName("AccountAndRouting")  AccountAndRouting("AccountAndRouting"),
        @SerializedName("LightningSpeed")  LightningSpeed("LightningSpeed"),
        @SerializedName("LocationPermission")  LocationPermission("LocationPermission"),
        @SerializedName("PushNotificationPermission")  PushNotificationPermission("PushNotificationPermission");

        /** The wire string, as the setup-progress copy maps key on it. */
        val valueAsString: String get() = value
    }
}
