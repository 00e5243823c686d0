/*
 * Maps a device record to and from JSON through Gson, one property per @SerializedName key.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the JSON leaves its property null. All properties are private, so outside code sees
 * their values only through the generated toString, equals and hashCode. Gson has no built-in
 * LocalDateTime adapter, so createdOn needs one registered on the Gson instance that reads it.
 */
data class Device(
        @SerializedName("deviceID") private val deviceID: Int? = null,
        @SerializedName("deviceTypeID") private val deviceTypeID: Int? = null,
        @SerializedName("os") private val os: String? = null,
        @SerializedName("udid") private val udid: String? = null,
        @SerializedName("createdOn") private val createdOn: LocalDateTime? = null,
        @SerializedName("advertisingId") private val advertisingId: String? = null,
        @SerializedName("deviceBrand") private val deviceBrand: String? = null,
        @SerializedName("deviceModel") private val deviceModel: String? = null,
        @SerializedName("jailbroken") private val jailbroken: Boolean? = null,
        @SerializedName("osVersion") private val osVersion: String? = null,
        @SerializedName("manufacturer") private val manufacturer: String? = null,
        @SerializedName("deviceCarrier") private val deviceCarrier: String? = null,
        @SerializedName("serial") private val serial: String? = null,
        @SerializedName("buildId") private val buildId: String? = null,
        @SerializedName("deviceStaticId") private val deviceStaticId: String? = null,
        @SerializedName("vendorId") private val vendorId: String? = null
)
