package com.ralvorio.core.data.deviceinfo

interface DeviceInfoSource {
    fun getDeviceFingerprint(): String?
    fun getAdvertisingId(): String?
    fun getUuid(): String
	fun getAlphanumericStaticDeviceIdHash(): String

    /** The id this installation persists (the UUID); callers read it as installationId / getInstallationId(). */
    val installationId: String get() = getUuid()

    /**
     * Empty companion so extensions can be declared on DeviceInfoSource.Companion.
     */
    companion object
}
