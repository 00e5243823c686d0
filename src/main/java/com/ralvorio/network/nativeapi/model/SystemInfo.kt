/*
 * Describes a device status report that Gson reads from or writes to JSON. The battery level is
 * kept as raw text, and five status fields are typed as nested enums. Each property and each enum
 * constant carries its JSON key in @SerializedName, so Gson matches keys by those exact,
 * case-sensitive strings rather than by the Kotlin names.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor and a key absent
 * from the JSON leaves its property null. The battery key keeps its capitalised form
 * "BatteryLevel", while the other keys are snake_case, and each must be sent in exactly that
 * spelling.
 */
data class SystemInfo(

	@SerializedName("BatteryLevel")
	val batteryLevel: String? = null,

	@SerializedName("schema_version")
	val schemaVersion: String? = null,

	@SerializedName("battery_saver_mode_status")
	val batterySaverModeStatus: BatterySaverModeStatus? = null,

	@SerializedName("battery_saver_mode_location_settings")
	val batterySaverModeLocationSettings: BatterySaverModeLocationSettings? = null,

	@SerializedName("battery_saver_mode_accuracy_status")
	val batterySaverModeAccuracyStatus: BatterySaverModeAccuracyStatus? = null,

	@SerializedName("location_service_settings_status")
	val locationServiceSettingsStatus: LocationServiceSettingsStatus? = null,

	@SerializedName("location_service_permissions_status")
	val locationServicePermissionsStatus: LocationServicePermissionsStatus? = null
) {

	@Suppress("UNUSED")
	enum class LocationServiceSettingsStatus(private val value: String) {

		@SerializedName("locationSettingsDisabled")
		LocationSettingsDisabled("locationSettingsDisabled"),

		@SerializedName("locationSettingsEnabled")
		LocationSettingsEnabled("locationSettingsEnabled"),

		@SerializedName("locationAccuracyDisabled")
		LocationAccuracyDisabled("locationAccuracyDisabled"),

		@SerializedName("locationAccuracyEnabled")
		LocationAccuracyEnabled("locationAccuracyEnabled")
	}

	@Suppress("UNUSED")
	enum class LocationServicePermissionsStatus(private val value: String) {

		@SerializedName("notDetermined")
		NotDetermined("notDetermined"),

		@SerializedName("restricted")
		Restricted("restricted"),

		@SerializedName("denied")
		Denied("denied"),

		@SerializedName("authorizedAlways")
		AuthorizedAlways("authorizedAlways"),

		@SerializedName("authorizedWhenInUse")
		AuthorizedWhenInUse("authorizedWhenInUse")
	}

	/**
	 * Holds seven wire strings, and each must match exactly: "gpsEnabled" and
	 * "locationModeNoChange" both decode into this one type, while "GpsEnabled" matches no
	 * constant and decodes to null.
	 */
	@Suppress("UNUSED")
	enum class BatterySaverModeLocationSettings(private val value: String) {

		@SerializedName("locationModeNoChange")
		LocationModeNoChange("locationModeNoChange"),

		@SerializedName("locationModeGPSDisableWhenScreenOff")
		LocationModeGPSDisableWhenScreenOff("locationModeGPSDisableWhenScreenOff"),

		@SerializedName("locationModeAllDisabledWhenScreenOff")
		LocationModeAllDisabledWhenScreenOff("locationModeAllDisabledWhenScreenOff"),

		@SerializedName("locationModeForegroundOnly")
		LocationModeForegroundOnly("locationModeForegroundOnly"),

		@SerializedName("locationModeUnknown")
		LocationModeUnknown("locationModeUnknown"),

		@SerializedName("gpsEnabled")
		GpsEnabled("gpsEnabled"),

		@SerializedName("gpsDisabled")
		GpsDisabled("gpsDisabled")
	}

	/**
	 * Has the same two wire strings as BatterySaverModeAccuracyStatus, yet the two are distinct
	 * types. A value of one cannot be assigned to a field of the other, even though both read
	 * "enabled" or "disabled".
	 */
	@Suppress("UNUSED")
	enum class BatterySaverModeStatus(private val value: String) {

		@SerializedName("enabled")
		Enabled("enabled"),

		@SerializedName("disabled")
		Disabled("disabled")
	}

	@Suppress("UNUSED")
	enum class BatterySaverModeAccuracyStatus(private val value: String) {

		@SerializedName("enabled")
		Enabled("enabled"),

		@SerializedName("disabled")
		Disabled("disabled")
	}
}
