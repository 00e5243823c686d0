/*
 * Reads and trims the wifi_devices_entity table, returning fresh mutable lists that the caller can
 * change without touching stored rows.
 */
package com.ralvorio.data.sensors.db.wifi

import androidx.room.Dao
import androidx.room.Query
import com.ralvorio.data.sensors.db.BaseDao

@Dao
interface WifiEventDao : BaseDao<WifiDeviceEntity> {
  @Query("SELECT * FROM wifi_devices_entity ORDER BY id ASC")
  suspend fun getDevices(): MutableList<WifiDeviceEntity>

  /**
   * The bound is inclusive: deleteBefore(7) removes every row with id 7 or lower.
   */
  @Query("DELETE FROM wifi_devices_entity WHERE id <= :deviceId")
  suspend fun deleteBefore(deviceId: Int)

  /**
   * There is no ORDER BY here, so unlike getDevices the order is not guaranteed.
   */
  @Query("SELECT * FROM wifi_devices_entity")
  suspend fun getDeviceList(): MutableList<WifiDeviceEntity>

  @Query("DELETE FROM wifi_devices_entity")
  suspend fun clearDevices()
}
