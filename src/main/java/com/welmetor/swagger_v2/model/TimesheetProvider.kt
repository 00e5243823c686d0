/*
 * Gson model of one timesheet provider entry, with each property bound to a JSON key through
 * @SerializedName. Only the provider id and logo list are declared non-null; the others are
 * nullable. The keys "TimesheetProviderType" and "TimeSheetProviderType" differ in casing and are
 * matched exactly, so they fill two separate properties.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TimesheetProvider (

    @SerializedName( "TimeSheetProviderId")
    val timeSheetProviderId: Int,

    @SerializedName( "TimesheetProviderLogo")
    val timesheetProviderLogo: List<Image>,

    @SerializedName("AuthBehaviorType")
    val authBehaviorType: AuthBehaviorType? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("EmployerId")
    val employerId: Int? = null,

    @SerializedName("EmployerName")
    val employerName: String? = null,

    @SerializedName("IsSupported")
    val isSupported: Boolean? = null,

    @SerializedName("TimesheetProviderType")
    val timesheetProviderType: String? = null,

    @SerializedName("TimeSheetProviderType")
    val timeSheetProviderType: String? = null,

    @SerializedName("TimeSheetProviderDescription")
    val timeSheetProviderDescription: String? = null,

    @SerializedName( "EmployerLogo")
    val employerLogo: List<Image>? = null

){
    /**
     * Values: Direct,OAuth2,Popup,ShowForm,Unknown
     */
    enum class AuthBehaviorType(val value: String) {

        @SerializedName("Direct") Direct("Direct"),

        @SerializedName("OAuth2") OAuth2("OAuth2"),

        @SerializedName("Popup") Popup("Popup"),

        @SerializedName("ShowForm") ShowForm("ShowForm"),

        @SerializedName("Unknown") Unknown("Unknown");
    }
}
