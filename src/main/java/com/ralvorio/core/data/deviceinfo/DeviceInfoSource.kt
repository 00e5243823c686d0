package com.ralvorio.core.data.deviceinfo

interface DeviceInfoSource {
    fun getDeviceFingerprint(): String?
    fun getAdvertisingId(): String?
    fun getUuid(): String
	fun getAlphanumericStaticDeviceIdHash(): String

    /**
     * Empty companion so extensions can be declared on DeviceInfoSource.Companion.
     */
    companion object
}
