/*
 * Supplies the concrete sensor database that Room instantiates: an open delegate that creates,
 * drops and validates the three tables, an invalidation tracker over those same tables, and lazily
 * built DAOs bound to this instance. On open, Room runs createAllTables for a fresh file; for an
 * older file it runs the migrations and then onValidateSchema, which compares the live schema with
 * the expected columns. The table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means changing every one of these lists.
 */
package com.ralvorio.data.sensors.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao_Impl
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao_Impl
import com.ralvorio.data.sensors.db.wifi.WifiEventDao
import com.ralvorio.data.sensors.db.wifi.WifiEventDao_Impl
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class RalvorioSensorDatabase_Impl : RalvorioSensorDatabase() {
  /**
   * Each DAO is built on first access and then reused for the life of this database. Kotlin's
   * default lazy is synchronized, so concurrent first calls still yield a single instance.
   */
  private val activityUpdateEventDaoLazy: Lazy<ActivityUpdateEventDao> = lazy {
    ActivityUpdateEventDao_Impl(this)
  }

  private val wifiEventDaoLazy: Lazy<WifiEventDao> = lazy {
    WifiEventDao_Impl(this)
  }

  private val bluetoothEventDaoLazy: Lazy<BluetoothEventDao> = lazy {
    BluetoothEventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // Version 2 must equal RalvorioSensorDatabase.VERSION. The first hash is the same string
    // written into room_master_table below, and Room compares the stored hash against it when
    // opening an existing file.
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(2, "8a65d5f32f730874a1afce47326a3156", "021ba5c1e747c3623e02a5aea73421c8") {
      // Runs only for a brand-new database file. The column lists here must stay identical to the
      // expectations in onValidateSchema, and the master table row with id 42 records the identity
      // hash.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `activity_update_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `activityType` TEXT NOT NULL, `confidence` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bluetooth_devices_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `state` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wifi_devices_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `bssid` TEXT NOT NULL, `ssid` TEXT NOT NULL, `rssi` INTEGER, `macAddress` TEXT, `networkId` INTEGER, `securityType` INTEGER, `linkSpeed` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a65d5f32f730874a1afce47326a3156')")
      }

      // Drops only the three entity tables and leaves room_master_table in place; Room calls this
      // when it falls back to destructive recreation.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `activity_update_events`")
        connection.execSQL("DROP TABLE IF EXISTS `bluetooth_devices_entity`")
        connection.execSQL("DROP TABLE IF EXISTS `wifi_devices_entity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts the invalidation tracker on every open so that observers are told when the three
      // tracked tables change; without this call they would never be notified.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs before any migration step, including MIGRATION_1_2.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks the tables one by one, in the order activity, bluetooth, wifi, and returns at the
      // first mismatch with a message holding both the expected and the found layout. It reports
      // success only if all three tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsActivityUpdateEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null flag and primary key position; id is at
        // position 1 and every other column at 0. Equality needs every column to match, so a
        // column added only to the file or only here fails validation.
        _columnsActivityUpdateEvents["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsActivityUpdateEvents["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
        _columnsActivityUpdateEvents["activityType"] = TableInfo.Column("activityType", "TEXT", true, 0, null, 1)
        _columnsActivityUpdateEvents["confidence"] = TableInfo.Column("confidence", "INTEGER", true, 0, null, 1)
        val _infoActivityUpdateEvents: TableInfo =
            TableInfo("activity_update_events", _columnsActivityUpdateEvents, mutableSetOf(), mutableSetOf())
        val _existingActivityUpdateEvents: TableInfo = read(connection, "activity_update_events")
        if (!_infoActivityUpdateEvents.equals(_existingActivityUpdateEvents)) {
          return RoomOpenDelegate.ValidationResult(false,
              "activity_update_events(com.ralvorio.data.sensors.db.motion.ActivityUpdateEntity).\n" +
                  " Expected:\n$_infoActivityUpdateEvents\n Found:\n$_existingActivityUpdateEvents")
        }
        val _columnsBluetoothDevicesEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBluetoothDevicesEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsBluetoothDevicesEntity["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
        _columnsBluetoothDevicesEntity["uuid"] = TableInfo.Column("uuid", "TEXT", true, 0, null, 1)
        _columnsBluetoothDevicesEntity["state"] = TableInfo.Column("state", "TEXT", true, 0, null, 1)
        val _infoBluetoothDevicesEntity: TableInfo = TableInfo("bluetooth_devices_entity", _columnsBluetoothDevicesEntity,
            mutableSetOf(), mutableSetOf())
        val _existingBluetoothDevicesEntity: TableInfo = read(connection, "bluetooth_devices_entity")
        if (!_infoBluetoothDevicesEntity.equals(_existingBluetoothDevicesEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "bluetooth_devices_entity(com.ralvorio.data.sensors.db.bluetooth.BluetoothDeviceEntity)" +
                  ".\n Expected:\n$_infoBluetoothDevicesEntity\n Found:\n$_existingBluetoothDevicesEntity")
        }
        val _columnsWifiDevicesEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWifiDevicesEntity["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
        _columnsWifiDevicesEntity["timestamp"] = TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1)
        _columnsWifiDevicesEntity["bssid"] = TableInfo.Column("bssid", "TEXT", true, 0, null, 1)
        _columnsWifiDevicesEntity["ssid"] = TableInfo.Column("ssid", "TEXT", true, 0, null, 1)
        // The five trailing wifi columns are nullable (not-null false), matching their CREATE
        // TABLE definitions, which lack NOT NULL. Marking one true here without changing the table
        // would fail validation.
        _columnsWifiDevicesEntity["rssi"] = TableInfo.Column("rssi", "INTEGER", false, 0, null, 1)
        _columnsWifiDevicesEntity["macAddress"] = TableInfo.Column("macAddress", "TEXT", false, 0, null, 1)
        _columnsWifiDevicesEntity["networkId"] = TableInfo.Column("networkId", "INTEGER", false, 0, null, 1)
        _columnsWifiDevicesEntity["securityType"] = TableInfo.Column("securityType", "INTEGER", false, 0, null, 1)
        _columnsWifiDevicesEntity["linkSpeed"] = TableInfo.Column("linkSpeed", "INTEGER", false, 0, null, 1)
        val _infoWifiDevicesEntity: TableInfo = TableInfo("wifi_devices_entity", _columnsWifiDevicesEntity, mutableSetOf(),
            mutableSetOf())
        val _existingWifiDevicesEntity: TableInfo = read(connection, "wifi_devices_entity")
        if (!_infoWifiDevicesEntity.equals(_existingWifiDevicesEntity)) {
          return RoomOpenDelegate.ValidationResult(false,
              "wifi_devices_entity(com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity).\n" +
                  " Expected:\n$_infoWifiDevicesEntity\n Found:\n$_existingWifiDevicesEntity")
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow or view tables. The three names are the tables that observers can
   * subscribe to, and they must match the real table names exactly.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity_update_events", "bluetooth_devices_entity", "wifi_devices_entity")
  }

  /**
   * The false argument means no foreign keys need handling while clearing. The three tables are
   * emptied, not dropped.
   */
  public override fun clearAllTables() {
    this.performClear(false, "activity_update_events", "bluetooth_devices_entity", "wifi_devices_entity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs, taken from each
   * DAO's companion; the Bluetooth one returns an empty list.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap[ActivityUpdateEventDao::class] = ActivityUpdateEventDao_Impl.Companion.getRequiredConverters()
    _typeConvertersMap[WifiEventDao::class] = WifiEventDao_Impl.Companion.getRequiredConverters()
    _typeConvertersMap[BluetoothEventDao::class] = BluetoothEventDao_Impl.Companion.getRequiredConverters()
    return _typeConvertersMap
  }

  /**
   * Empty: no automatic migrations are declared, and createAutoMigrations below returns none
   * either.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getActivityUpdateEventDao(): ActivityUpdateEventDao = activityUpdateEventDaoLazy.value

  public override fun getWifiEventDao(): WifiEventDao = wifiEventDaoLazy.value

  public override fun getBluetoothEventDao(): BluetoothEventDao = bluetoothEventDaoLazy.value
}
