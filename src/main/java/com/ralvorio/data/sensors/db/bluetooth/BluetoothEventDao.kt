/*
 * Declares Bluetooth device queries on top of BaseDao's insert and delete: read all rows, count
 * them, clear the table, or remove one row by id.
 */
package com.ralvorio.data.sensors.db.bluetooth

import androidx.room.Dao
import androidx.room.Query
import com.ralvorio.data.sensors.db.BaseDao

@Dao
interface BluetoothEventDao : BaseDao<BluetoothDeviceEntity> {
    @Query("SELECT * FROM bluetooth_devices_entity")
    suspend fun getAllEntries(): List<BluetoothDeviceEntity>

    @Query("SELECT COUNT(*) FROM bluetooth_devices_entity")
    suspend fun getCount(): Int

    @Query("DELETE FROM bluetooth_devices_entity")
    suspend fun deleteAll()

    @Query("DELETE FROM bluetooth_devices_entity WHERE id = :id")
    suspend fun deleteById(id: Int)
}
