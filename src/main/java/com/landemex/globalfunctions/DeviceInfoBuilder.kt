package com.landemex.globalfunctions

import codec.CodePointMapper
import codec.CodePointReader
import codec.OffsetSource
import codec.SaltSource
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.landemex.BitArithmetic
import com.landemex.IntOps
import com.landemex.ShortArithmetic
import com.landemex.util.AdvertisingIdUtil
import com.landemex.util.RootUtil
import com.welmetor.swagger_v2.model.DeviceInfo

// The encoded constant is decoded code point by code point at class initialisation.
private val DEVICE_SCHEMA: String = run {
  val key = BitArithmetic.mix(SaltSource.value(), 30457).toShort().toInt()
  val codePoints = IntArray("".length)
  val reader = CodePointReader("")
  var index = 0
  while (reader.hasNext()) {
    val codePoint = reader.next()
    val mapper = CodePointMapper.forCodePoint(codePoint)
    codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (IntOps.add(BitArithmetic.add(key, key), key) + index))
    index = IntOps.add(index, 1)
  }
  String(codePoints, 0, index)
}

/**
 * Build the DeviceInfo object, which contains basic information for identifying a device.
 * @param context is used to access services
 */
@SuppressLint("HardwareIds")
fun buildDeviceInfo(context: Context): DeviceInfo {
  val advertisingID = AdvertisingIdUtil.getSavedAdvertisingId()
  val manufacturer: String = android.os.Build.MANUFACTURER
  val brand = android.os.Build.BRAND
  val model = android.os.Build.MODEL
  val androidId = Build.ID
  val contentResolver = context.contentResolver
  val secureSettingName = run {
    val key = (OffsetSource.value() xor -12564).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      codePoints[index] = mapper.fromValue(BitArithmetic.add(IntOps.add(key, key) + index, mapper.toValue(codePoint)))
      index = ShortArithmetic.add(index, 1)
    }
    String(codePoints, 0, index)
  }
  val androidSystemId = Settings.Secure.getString(
          contentResolver,
          secureSettingName
  )
  val installationId: String = com.landemex.models.DeviceInfo.getKeyInstallationId()
  val rootedStatus: Boolean = RootUtil.isDeviceRooted()
  val sdkVersion = android.os.Build.VERSION.SDK_INT.toString()
  val token = run {
    val offset = BitArithmetic.mix(SaltSource.value(), 26880).toShort().toInt()
    val shift = (SaltSource.value() xor 10521).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (offset + index) - shift)
      index++
    }
    String(codePoints, 0, index)
  }
  val androidVersion = run {
    val offset = (SaltSource.value() xor 14721).toShort().toInt()
    val shift = (SaltSource.value() xor 28633).toShort().toInt()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
      val codePoint = reader.next()
      val mapper = CodePointMapper.forCodePoint(codePoint)
      codePoints[index] = mapper.fromValue(ShortArithmetic.add(IntOps.add(offset + index, mapper.toValue(codePoint)), shift))
      index = ShortArithmetic.add(index, 1)
    }
    String(codePoints, 0, index)
  }

  return DeviceInfo(
          advertisingId = advertisingID,
          androidId = androidId,
          connectionInfo = installationId,
          deviceInfoId = 1,
          fieldSupportedAbis = sdkVersion,
          osName = brand,
          osVersion = model,
          deviceType = rootedStatus,
          manufacturer = manufacturer,
          nfcDataSink = androidSystemId,
          token = token,
          fieldc = androidVersion
  )
}
