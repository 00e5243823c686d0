/*
 * Describes a timesheet provider entry for Gson. The constructor requires an id and a list of logo
 * images, while the auth, employer, description and type fields are optional and default to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * "TimesheetProviderType" and "TimeSheetProviderType" differ only in the case of one letter, and
 * Gson treats them as separate keys. It fills timesheetProviderType or timeSheetProviderType
 * depending on which spelling the JSON uses.
 */
data class TimesheetProvider(

	@SerializedName("TimeSheetProviderId")
	val timeSheetProviderId: Int,

	@SerializedName("TimesheetProviderLogo")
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

	@SerializedName("EmployerLogo")
	val employerLogo: List<Image>? = null
	) {

	@Suppress("UNUSED")
	enum class AuthBehaviorType(private val value : String) {

		@SerializedName("Direct")
		Direct("Direct"),

		@SerializedName("OAuth2")
		OAuth2("OAuth2"),

		@SerializedName("Popup")
		Popup("Popup"),

		@SerializedName("ShowForm")
		ShowForm("ShowForm"),

		@SerializedName("Unknown")
		Unknown("Unknown")
	}
}
