/*
 * Holds the same device fields as DeviceInfo, without the schema_version key, for Gson to map to
 * and from JSON under the annotated names. Every property is private, yet the data-class equals,
 * hashCode and toString still cover all of them.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * The first eight parameters have no defaults, so Kotlin emits no no-argument constructor. Gson
 * therefore builds the object without running a constructor, and any absent key stays null.
 */
data class DeviceInfoV1(@SerializedName("DeviceUdid") private val deviceUdid: String,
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
                        @SerializedName("VendorId") private val vendorId: String? = null)
