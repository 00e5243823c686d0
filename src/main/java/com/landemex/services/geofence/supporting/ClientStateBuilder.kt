/*
 * Assembles a ClientState snapshot from the given location, the device's Wi-Fi and connectivity
 * services, and the battery level. build takes one timestamp in milliseconds and passes it to both
 * the location and network parts, so they share it; the location part falls back to it when there
 * is no location. Device details come separately from the companion's buildDeviceInfo, which build
 * does not call. Most values are turned into strings before they go into the generated model
 * types.
 */
package com.landemex.services.geofence.supporting

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.landemex.globalfunctions.getBatteryLevel
import com.landemex.util.AHLocation
import com.landemex.util.RootUtil
import com.welmetor.swagger_v2.model.ClientState
import com.welmetor.swagger_v2.model.DeviceInfo
import com.welmetor.swagger_v2.model.LocationInfo
import com.welmetor.swagger_v2.model.NetworkInfo
import com.welmetor.swagger_v2.model.SystemInfo
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule

import java.util.Date

/**
 * Both properties are vars read at each build call, so a caller can change the location or source
 * between builds of the same instance.
 */
class ClientStateBuilder(
    var location: Location?,
    var locationSource: LocationInfo.LocationSource
) {

    /**
     * Schema version strings tag each model part: the system part carries 1.1, while device,
     * network and location carry 1.0.
     */
    companion object {
        private const val SYSTEM_SCHEMA = "1.1"
        private const val NETWORK_SCHEMA = "1.0"
        private const val DEVICE_SCHEMA = "1.0"
        private const val LOCATION_SCHEMA = "1.0"

        fun buildDeviceInfo(context: Context): DeviceInfo {
            val advertiserId = DeviceInfoSourceModule.getInstance().getAdvertisingId()
            val manufacture = Build.MANUFACTURER
            val brand = Build.BRAND
            val model = Build.MODEL
            val buildId = Build.ID
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            val installationId = DeviceInfoSourceModule.getInstance().installationId
            val rooted = RootUtil.isDeviceRooted()
            val osVersionPreview = 1
            val sdkVersion = Build.VERSION.SDK_INT.toString()

            // Arguments are positional, so their order must match the DeviceInfo constructor; the
            // three nulls fill slots this method does not set.
            return DeviceInfo(
                installationId,
                "android",
                osVersionPreview,
                sdkVersion,
                brand,
                model,
                rooted,
                manufacture,
                advertiserId,
                null,
                androidId,
                null,
                buildId,
                null,
                DEVICE_SCHEMA
            )
        }

        /**
         * Wi-Fi is checked before cellular, so a network with both transports reports Wifi, and
         * one with neither, such as ethernet, reports Other.
         */
        protected fun NetworkCapabilities.getType(): String {
            return when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
                else -> "Other"
            }
        }

        /**
         * Status comes from whether there is a default network at all, not from the capabilities
         * read elsewhere.
         */
        protected fun ConnectivityManager.getStatus(): String {
            return when (this.activeNetwork != null) {
                true -> "Connected"
                false -> "Disconnected"
            }
        }
    }

    fun build(context: Context): ClientState {
        val time = Date().time.toString()
        return ClientState(
            locationInfo = createLocationInfo(context, location, time, locationSource),
            networkInfo = createNetworkInfo(context, time),
            systemInfo = createSystemInfo(context)
        )
    }

    private fun createLocationInfo(
        context: Context,
        location: Location?,
        lastUpdated: String,
        source: LocationInfo.LocationSource
    ): LocationInfo {
        // With a null location, each safe call yields null and toString turns it into the text
        // "null", so these string fields hold that word; provider and isFromMockProvider stay real
        // nulls.
        val latitude = location?.latitude.toString()
        val longitude = location?.longitude.toString()
        val altitude = location?.altitude.toString()
        val gpsTime = location?.time
        // Location.time is a non-null Long, so lastUpdated is used only when location itself is
        // null.
        val time = gpsTime?.toString() ?: lastUpdated
        val provider = location?.provider
        val accuracy = location?.accuracy.toString()
        val isFromMockProvider = location?.isFromMockProvider
        val bearing = location?.bearing.toString()
        val speed = location?.speed.toString()
        val permissionTurnedOn = AHLocation.isLocationPermissionAllowed(context)
                && AHLocation.isAppLocationPermissionAllowed(context)
        val permissionMode = AHLocation.getLocationPermissionModeForLogging(context)
        val heading = "0.0"
        val horizontalAccuracy = "0.0"

        // Positional arguments again; the order must follow the LocationInfo constructor, with
        // heading and horizontalAccuracy fixed at "0.0".
        return LocationInfo(
            accuracy,
            altitude,
            bearing,
            permissionTurnedOn,
            heading,
            isFromMockProvider,
            latitude,
            longitude,
            provider,
            speed,
            permissionMode,
            time,
            horizontalAccuracy,
            source,
            LOCATION_SCHEMA
        )
    }

    private fun createNetworkInfo(context: Context, lastUpdated: String): NetworkInfo {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = wifiManager.connectionInfo
        val ipAddress = info.ipAddress
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val bssid = info.bssid
        val carrier = telephonyManager.networkOperatorName
        // The cellular connection type and the public-network flag are always sent as null and
        // false.
        val cellularConnectionType: String? = null
        val connectedToPublicNetwork = false
        // WifiInfo.ipAddress packs the IPv4 bytes lowest first, so each byte is shifted down and
        // masked; for example 0x0100A8C0 gives 192.168.0.1. shr keeps the sign bit, but each "and
        // 0xff" discards it, so a top byte above 127 still prints as 0 to 255.
        val externalIP = String.format(
            "%d.%d.%d.%d",
            ipAddress and 0xff,
            ipAddress shr 8 and 0xff,
            ipAddress shr 16 and 0xff,
            ipAddress shr 24 and 0xff
        )
        val linkSpeed = info.linkSpeed.toString()
        val macAddress = info.macAddress
        val networkId = info.networkId.toString()
        // A null capabilities result leaves networkType null instead of "Other".
        val networkType = capabilities?.getType()
        val rssi = info.rssi.toString()
        val ssid = info.ssid
        val status = connectivityManager.getStatus()

        return NetworkInfo(
            bssid,
            carrier,
            cellularConnectionType,
            connectedToPublicNetwork,
            externalIP,
            linkSpeed,
            macAddress,
            networkId,
            networkType,
            rssi,
            ssid,
            status,
            lastUpdated,
            NETWORK_SCHEMA
        )
    }

    /**
     * Only the battery level is gathered for the system part.
     */
    private fun createSystemInfo(context: Context): SystemInfo {
        val batteryLevel = context.getBatteryLevel()
        return SystemInfo(batteryLevel, SYSTEM_SCHEMA)
    }

}
