/*
 * Carries the same device fields and JSON keys as DeviceInfo but without schema_version, so
 * serializing it never emits that key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from matching PascalCase keys; the six optional identifiers default to null
 * when built in Kotlin, and data-class equality compares all fourteen fields.
 */
data class DeviceInfoV1(
    @SerializedName("DeviceUdid") val deviceUdid: String,
    @SerializedName("Os") val os: String,
    @SerializedName("DeviceTypeId") val deviceTypeId: Int,
    @SerializedName("OsVersion") val osVersion: String,
    @SerializedName("DeviceBrand") val deviceBrand: String,
    @SerializedName("DeviceModel") val deviceModel: String,
    @SerializedName("Jailbroken") val jailbroken: Boolean,
    @SerializedName("Manufacturer") val manufacturer: String,
    @SerializedName("AdvertisingId") val advertisingId: String? = null,
    @SerializedName("DevicePhoneNumber") val devicePhoneNumber: String? = null,
    @SerializedName("DeviceStaticId") val deviceStaticId: String? = null,
    @SerializedName("Serial") val serial: String? = null,
    @SerializedName("BuildId") val buildId: String? = null,
    @SerializedName("VendorId") val vendorId: String? = null
)
