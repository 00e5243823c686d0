/*
 * Room row for one WiFi record with a timestamp. bssid and ssid are required text, while rssi,
 * macAddress, networkId, securityType and linkSpeed may be absent and are stored as SQL NULL.
 */
package com.ralvorio.data.sensors.db.wifi

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table representing WiFi device information.
 */
@Entity(tableName = "wifi_devices_entity")
data class WifiDeviceEntity(
  @PrimaryKey(autoGenerate = true) val id : Int = 0,
  val timestamp: Long = 0,
  val bssid: String = "",
  val ssid: String = "",
  val rssi: Int? = null,
  val macAddress: String? = null,
  val networkId: Int? = null,
  val securityType: Int? = null,
  val linkSpeed: Int? = null
) {
  /**
   * Absent nullable fields print as the text null.
   */
  override fun toString(): String {
    return "WifiDeviceEntity(id=$id, timestamp=$timestamp, " +
            "bssid=$bssid, ssid=$ssid, rssi=$rssi, macAddress=$macAddress, " +
            "networkId=$networkId, securityType=$securityType, linkSpeed=$linkSpeed)"
  }
}
