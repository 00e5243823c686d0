package com.landemex.globalfunctions

import codec.CodePointMapper
import codec.CodePointReader
import codec.ConstantSource
import codec.MaskSource
import codec.OffsetSource
import codec.SaltSource
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.landemex.BitArithmetic
import com.landemex.IntArithmetic
import com.landemex.IntOps
import com.landemex.KeyArithmetic
import com.landemex.ShortArithmetic
import com.landemex.util.AHLocation
import com.landemex.util.AHSystemInfo
import com.welmetor.swagger_v2.model.ClientState
import com.welmetor.swagger_v2.model.LocationInfo
import com.welmetor.swagger_v2.model.NetworkInfo
import com.welmetor.swagger_v2.model.SystemInfo

// The encoded constants below are decoded code point by code point at class initialisation.
private val SYSTEM_SCHEMA: String = run {
  val offset = (ConstantSource.value() xor 0xffffc4fe.toInt()).toShort().toInt()
  val shift = (ConstantSource.value() xor 0xffff9292.toInt()).toShort().toInt()
  val codePoints = IntArray("".length)
  val reader = CodePointReader("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val mapper = CodePointMapper.forCodePoint(codePoint)
    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - BitArithmetic.add(offset, index) + shift)
    index++
  }
  String(codePoints, 0, index)
}

private val NETWORK_SCHEMA: String = run {
  val key = KeyArithmetic.mix(SaltSource.value(), 469).toShort().toInt()
  val codePoints = IntArray("".length)
  val reader = CodePointReader("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val mapper = CodePointMapper.forCodePoint(codePoint)
    codePoints[index] = mapper.fromValue(BitArithmetic.add(key, key) + key + index + mapper.toValue(codePoint))
    index++
  }
  String(codePoints, 0, index)
}

private val LOCATION_SCHEMA: String = run {
  val key = (OffsetSource.value() xor -26385).toShort().toInt()
  val codePoints = IntArray("".length)
  val reader = CodePointReader("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val mapper = CodePointMapper.forCodePoint(codePoint)
    codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint))
    index++
  }
  String(codePoints, 0, index)
}

/**
 * When executing sync, we want to get the [ClientState] of the system. For this, we will introduce
 * creation of [ClientState] in battery saver mode. For this, we created a function which has separate creating
 * methods for each type of state that primarily are [LocationInfo], [NetworkInfo], [SystemInfo].
 *
 * Each contains the following methods, but that are partially filled:
 *
 * 1. Location fields are filled with information from [AHLocation].[isLocationPermissionAllowed],
 * [AHLocation].[isAppLocationPermissionAllowed], [AHLocation].[getLocationPermissionModeForLogging]
 *
 * 2. Network fields are filled with info from [WifiManager].[getConnectionInfo]
 *
 * 3. System fields are filled with info from [AHSystemInfo].[getBatteryLevel],
 * and Android batterySaver settings with
 * [SystemInfo.BatterySaverModeStatus], [SystemInfo.BatterySaverModeLocationSettings],
 * [SystemInfo.BatterySaverModeAccuracyStatus]
 */
fun createClientStateForBatterSaverMode(
        context: Context,
        batterySaverMode: SystemInfo.BatterySaverModeStatus,
        locationStatus: SystemInfo.BatterySaverModeLocationSettings,
        accuracyStatus: SystemInfo.BatterySaverModeAccuracyStatus
) : ClientState {
  val currentTimeMillis = System.currentTimeMillis().toString()
  val locationInfo = createLocationInfo(context, currentTimeMillis)
  val networkInfo = createNetworkInfo(context, currentTimeMillis)
  val systemInfo = createSystemInfo(
          context,
          batterySaverMode,
          locationStatus,
          accuracyStatus
  )
  return ClientState(
          locationInfo = locationInfo,
          networkInfo = networkInfo,
          systemInfo = systemInfo
  )
}

private fun createLocationInfo(
        context: Context,
        currentTimeMillis: String,
        location: Location? = null,
        locationSource: LocationInfo.LocationSource? = null
): LocationInfo {
  val locationPermission = AHLocation.isLocationPermissionAllowed(context) &&
          AHLocation.isAppLocationPermissionAllowed(context)

  val locationPermissionModeForLogging = AHLocation.getLocationPermissionModeForLogging(context)

  return if (location != null) {
    val fieldHomeLocation = run {
      val key = IntArithmetic.mix(SaltSource.value(), 30979).toShort().toInt()
      val codePoints = IntArray("".length)
      val reader = CodePointReader("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CodePointMapper.forCodePoint(codePoint)
        codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - ShortArithmetic.add(key + key, index))
        index = BitArithmetic.add(index, 1)
      }
      String(codePoints, 0, index)
    }
    val fieldIsMocked = IntArithmetic.decode("", (MaskSource.value() xor 6491).toShort())
    val fieldLastClientQueryInSeconds = ShortArithmetic.decodePair(
            "",
            KeyArithmetic.mix(ConstantSource.value(), -8912).toShort(),
            IntArithmetic.mix(ConstantSource.value(), -20378).toShort()
    )
    LocationInfo(
            accuracy = location.accuracy.toString(),
            altitude = location.altitude.toString(),
            bearing = location.bearing.toString(),
            gpsEnabled = locationPermission,
            fieldHomeLocation = fieldHomeLocation,
            isFromMockProvider = location.isFromMockProvider,
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            provider = location.provider,
            speed = location.speed.toString(),
            locationPermissionMode = locationPermissionModeForLogging,
            timeStamp = location.time.toString(),
            fieldIsMocked = fieldIsMocked,
            source = locationSource,
            fieldLastClientQueryInSeconds = fieldLastClientQueryInSeconds
    )
  } else {
    LocationInfo(
            accuracy = null,
            altitude = null,
            bearing = null,
            gpsEnabled = null,
            fieldHomeLocation = null,
            isFromMockProvider = null,
            latitude = null,
            longitude = null,
            provider = null,
            speed = null,
            locationPermissionMode = null,
            timeStamp = currentTimeMillis,
            fieldIsMocked = null,
            source = null,
            fieldLastClientQueryInSeconds = null
    )
  }
}

@SuppressLint("HardwareIds")
private fun createNetworkInfo(context: Context, currentTimeMillis: String): NetworkInfo {
  var networkInfo = NetworkInfo(
          timeStamp = currentTimeMillis,
          fieldConfiguredSSId = BitArithmetic.decodePair(
                  "",
                  (MaskSource.value() xor 5242).toShort(),
                  KeyArithmetic.mix(MaskSource.value(), 9288).toShort()
          )
  )
  val wifiServiceName = run {
    val key = KeyArithmetic.mix(MaskSource.value(), 18942).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      codePoints[index] = mapper.fromValue(IntOps.add(IntOps.add(key, key) + key, index) + mapper.toValue(codePoint))
      index = ShortArithmetic.add(index, 1)
    }
    String(codePoints, 0, index)
  }
  val wifiManager = context.getSystemService(wifiServiceName) as? WifiManager

  val wifiInfo = wifiManager?.connectionInfo
  if (null != wifiInfo) {
    val ipAddressFormat = IntOps.decode("", (ConstantSource.value() xor 0xffff9caf.toInt()).toShort())

    // Falls back to an empty operator name when no telephony service is available.
    val phoneManager = context.getSystemService(
            IntOps.decodePair(
                    "",
                    IntArithmetic.mix(MaskSource.value(), 28510).toShort(),
                    (MaskSource.value() xor 20589).toShort()
            )
    ) as? TelephonyManager

    networkInfo = networkInfo.copy(
            bSSid = wifiInfo.bssid,
            ipAddress = String.format(
                    ipAddressFormat,
                    IntArithmetic.mask(wifiInfo.ipAddress, 255),
                    IntArithmetic.mask(wifiInfo.ipAddress shr 8, 255),
                    wifiInfo.ipAddress shr 16 and 255,
                    ShortArithmetic.mask(wifiInfo.ipAddress shr 24, 255)
            ),
            linkSpeed = wifiInfo.linkSpeed.toString(),
            macAddress = wifiInfo.macAddress,
            networkId = wifiInfo.networkId.toString(),
            rssi = wifiInfo.rssi.toString(),
            ssId = wifiInfo.ssid,
            networkOperatorName = phoneManager?.networkOperatorName ?: ""
    )
  }
  return networkInfo
}

private fun createSystemInfo(
        context: Context,
        batterySaverModeStatus: SystemInfo.BatterySaverModeStatus? = null,
        batterySaverModeLocationSettings: SystemInfo.BatterySaverModeLocationSettings? = null,
        batterySaverModeAccuracyStatus: SystemInfo.BatterySaverModeAccuracyStatus? = null
): SystemInfo {
  return SystemInfo(
          batteryLevel = AHSystemInfo.getBatteryLevel(context),
          internalStorageLevel = ShortArithmetic.decode("", KeyArithmetic.mix(OffsetSource.value(), -19218).toShort()),
          isBatterySaverModeStatus = batterySaverModeStatus,
          isBatterySaverModeLocationSettings = batterySaverModeLocationSettings,
          isBatterySaverModeAccuracyStatus = batterySaverModeAccuracyStatus
  )
}
