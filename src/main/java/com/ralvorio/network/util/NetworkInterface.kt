package com.ralvorio.network.util

/**
 * What the network clients read from the app: base URLs, the app version and the device ids that
 * go into the default headers. EndpointHandlerNetworkInterface implements it from the endpoint
 * handler and the device info source.
 */
interface NetworkInterface {
    val nativeEndpoint: String
    val savingsEndpoint: String
    val addressBookEndpoint: String
    val versionName: String
    val buildNumber: Long

    /** The installation id sent as the device id header. */
    fun getDeviceId(): String

    /** The static device id the default headers carry beside the device id. */
    fun getDeviceName(): String?
}
