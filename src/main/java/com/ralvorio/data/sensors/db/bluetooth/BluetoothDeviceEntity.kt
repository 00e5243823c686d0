package com.ralvorio.data.sensors.db.bluetooth

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "bluetooth_devices_entity",
)
/**
 * An id of 0 marks an unsaved row; the insert turns 0 into NULL so SQLite assigns the key.
 */
data class BluetoothDeviceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,                       // Auto-generated Primary Key
    @ColumnInfo val timestamp: Long = 0,                                    // Use Long for timestamp
    @ColumnInfo val uuid: String = "",                                      // UUID of the Bluetooth device
    @ColumnInfo val state: String = "",                                                    // State of the Bluetooth device
)
