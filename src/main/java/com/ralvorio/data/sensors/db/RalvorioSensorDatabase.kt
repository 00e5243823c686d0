/*
 * Declares the Room database holding activity updates, wifi device records and Bluetooth device
 * records at schema version 2, and exposes one DAO per table. The companion holds a shared
 * INSTANCE slot and a hand-written migration from version 1, for use by whatever code builds the
 * database.
 */
package com.ralvorio.data.sensors.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvorio.data.sensors.db.bluetooth.BluetoothDeviceEntity
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEntity
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import com.ralvorio.data.sensors.db.wifi.WifiEventDao
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers

@Database(
    entities = [ActivityUpdateEntity::class, WifiDeviceEntity::class, BluetoothDeviceEntity::class],
    version = RalvorioSensorDatabase.VERSION,
    exportSchema = true,
)
abstract class RalvorioSensorDatabase : RoomDatabase() {

    abstract fun getActivityUpdateEventDao(): ActivityUpdateEventDao

    abstract fun getWifiEventDao(): WifiEventDao

    abstract fun getBluetoothEventDao(): BluetoothEventDao

    companion object {
        const val VERSION = 2

        @JvmField
        @Volatile
        var INSTANCE: RalvorioSensorDatabase? = null

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2){
            override fun migrate(database: SupportSQLiteDatabase) {
                LoggerManagers.getManager().log(LogLevel.Info, "Sensor Database upgrading from 1 to ${VERSION}", emptyList())
                // The old table is dropped along with its rows. The new table must match the
                // activity_update_events layout that the schema check expects, or opening fails
                // after migrating.
                database.execSQL("DROP TABLE IF EXISTS activity_transition_events")
                database.execSQL("CREATE TABLE IF NOT EXISTS activity_update_events (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,timestamp INTEGER NOT NULL,activityType TEXT NOT NULL,confidence INTEGER NOT NULL)")
            }
        }
    }
}
