/*
 * Describes the calling device as a payload that Gson maps, with each constructor property bound
 * to the PascalCase JSON key in its annotation. The first eight properties are required, and the
 * rest default to null. Gson leaves null fields out when serializing unless serializeNulls is set,
 * so an optional that was never set sends no key at all.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Matches DeviceInfoV1 field for field except for the trailing schemaVersion, whose key is the
 * only snake_case one.
 */
data class DeviceInfo(@SerializedName("DeviceUdid") private val deviceUdid: String,
                      @SerializedName("Os") private val os: String,
                      @SerializedName("DeviceTypeId") private val deviceTypeId: Int,
                      @SerializedName("OsVersion") private val osVersion: String,
                      @SerializedName("DeviceBrand") private val deviceBrand: String,
                      @SerializedName("DeviceModel") private val deviceModel: String,
                      @SerializedName("Jailbroken") private val jailbroken: Boolean,
                      @SerializedName("Manufacturer") private val manufacturer: String,
                      @SerializedName("AdvertisingId") private val advertisingId: String? = null,
                      @SerializedName("DevicePhoneNumber") private val devicePhoneNumber: String? = null,
                      @SerializedName("DeviceStaticId") private val deviceStaticId: String? = null,
                      @SerializedName("Serial") private val serial: String? = null,
                      @SerializedName("BuildId") private val buildId: String? = null,
                      @SerializedName("VendorId") private val vendorId: String? = null,
                      @SerializedName("schema_version") private val schemaVersion: String? = null)
