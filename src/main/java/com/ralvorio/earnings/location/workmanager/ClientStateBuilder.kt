package com.ralvorio.earnings.location.workmanager

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.ralvorio.core.utils.BatteryUtils
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.network.nativeapi.model.ClientState
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.network.nativeapi.model.NetworkInfo
import com.ralvorio.network.nativeapi.model.SystemInfo

/**
 * Gathers location, network and battery details into one [ClientState]. The location comes either
 * ready made as a [LocationInfo], taken as it is (null stays null), or as a raw [Location] with its
 * source, read into a [LocationInfo] with the permission state even when the location is null.
 */
class ClientStateBuilder(private val locationInfo: LocationInfo?) {

    private var fromRawLocation = false
    private var location: Location? = null
    private var locationSource: LocationInfo.LocationSource? = null
    private var batterySaverModeStatus: SystemInfo.BatterySaverModeStatus? = null
    private var batterySaverModeLocationSettings: SystemInfo.BatterySaverModeLocationSettings? = null
    private var batterySaverModeAccuracyStatus: SystemInfo.BatterySaverModeAccuracyStatus? = null

    constructor(location: Location?, locationSource: LocationInfo.LocationSource) : this(null as LocationInfo?) {
        this.fromRawLocation = true
        this.location = location
        this.locationSource = locationSource
    }

    fun setBatterySaverModeStatus(status: SystemInfo.BatterySaverModeStatus) {
        batterySaverModeStatus = status
    }

    fun setBatterySaverModeLocationSettings(settings: SystemInfo.BatterySaverModeLocationSettings) {
        batterySaverModeLocationSettings = settings
    }

    fun setBatterySaverModeAccuracyStatus(status: SystemInfo.BatterySaverModeAccuracyStatus) {
        batterySaverModeAccuracyStatus = status
    }

    fun build(context: Context): ClientState {
        val time = System.currentTimeMillis().toString()
        return ClientState(
            location = if (fromRawLocation) createLocationInfo(context, time) else locationInfo,
            network = createNetworkInfo(context, time),
            system = createSystemInfo(context)
        )
    }

    /** The location part alone: the given [LocationInfo], else one read from the raw location. */
    fun buildLocationInfo(context: Context): LocationInfo =
        locationInfo ?: createLocationInfo(context, System.currentTimeMillis().toString())

    private fun createLocationInfo(context: Context, lastUpdated: String): LocationInfo {
        val location = location
        val permissionTurnedOn = LocationHelpers.isLocationServicesEnabled(context) &&
            LocationHelpers.hasFineLocationPermission(context)
        val permissionMode = when {
            LocationHelpers.hasAlwaysLocationPermission(context) -> "authorizedAlways"
            LocationHelpers.hasFineLocationPermission(context) -> "authorizedWhenInUse"
            else -> "denied"
        }
        return LocationInfo(
            accuracy = location?.accuracy?.toString(),
            altitude = location?.altitude?.toString(),
            bearing = location?.bearing?.toString(),
            hasSufficientPermissions = permissionTurnedOn,
            isMocked = location?.isFromMockProvider,
            latitude = location?.latitude?.toString(),
            longitude = location?.longitude?.toString(),
            providerName = location?.provider,
            speed = location?.speed?.toString(),
            locationMode = permissionMode,
            locationTimestamp = location?.time?.toString() ?: lastUpdated,
            source = locationSource,
            version = LOCATION_SCHEMA
        )
    }

    private fun createNetworkInfo(context: Context, lastUpdated: String): NetworkInfo {
        val wifiInfo = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val ipAddress = wifiInfo?.ipAddress
        return NetworkInfo(
            bssid = wifiInfo?.bssid,
            carrierName = telephonyManager?.networkOperatorName,
            frequency = wifiInfo?.frequency?.toString(),
            isHiddenSsd = wifiInfo?.hiddenSSID,
            ipAddress = ipAddress?.let {
                String.format("%d.%d.%d.%d", it and 0xff, it shr 8 and 0xff, it shr 16 and 0xff, it shr 24 and 0xff)
            },
            linkSpeed = wifiInfo?.linkSpeed?.toString(),
            macAddress = wifiInfo?.macAddress,
            networkId = wifiInfo?.networkId?.toString(),
            networkType = capabilities?.let {
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Cellular"
                    else -> "Other"
                }
            },
            rssi = wifiInfo?.rssi?.toString(),
            ssid = wifiInfo?.ssid,
            status = if (connectivityManager?.activeNetwork != null) "Connected" else "Disconnected",
            timeStamp = lastUpdated,
            schemaVersion = NETWORK_SCHEMA
        )
    }

    private fun createSystemInfo(context: Context): SystemInfo =
        SystemInfo(
            batteryLevel = BatteryUtils.getBatteryPercentage(context),
            schemaVersion = SYSTEM_SCHEMA,
            batterySaverModeStatus = batterySaverModeStatus,
            batterySaverModeLocationSettings = batterySaverModeLocationSettings,
            batterySaverModeAccuracyStatus = batterySaverModeAccuracyStatus
        )

    private companion object {
        const val SYSTEM_SCHEMA = "1.1"
        const val NETWORK_SCHEMA = "1.0"
        const val LOCATION_SCHEMA = "1.0"
    }
}
