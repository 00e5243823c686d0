/*
 * Implements RalvorioDatabase for Room at schema version 8, where geofence_state_map is the only
 * table. The open delegate creates that table and Room's identity-hash table on a fresh install.
 * After migrations, it checks that the table on disk matches the expected column layout. The
 * invalidation tracker, table clearing and DAO accessor all refer to that same table, and the DAO
 * is created lazily once per database instance.
 */
package com.landemex.db.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import com.ralvorio.earnings.data.ClientStateDao
import com.ralvorio.earnings.data.ClientStateDao_Impl
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

internal class RalvorioDatabase_Impl : RalvorioDatabase() {
  /**
   * Lazy builds a single ClientStateDao_Impl on the first clientStateDao call and returns that
   * same object afterwards.
   */
  private val clientStateDaoHolder: Lazy<ClientStateDao> = lazy {
    ClientStateDao_Impl(this)
  }


  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 8 must match the last migration target; Room compares the identity hash with the one
    // stored in room_master_table when the database opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8, "b5d4bf8bd62f102c1e01f00e6948ec54", "b923aae16f39c208764ada77f851af78") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The columns match what MIGRATION_7_8 produces, so a fresh install and an upgraded
        // database end up with the same schema.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `geofence_state_map` (`primary_key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iv_bytes` BLOB, `cipher_bytes` BLOB, `encrypted_value` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps its identity hash in the row with id 42.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5d4bf8bd62f102c1e01f00e6948ec54')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `geofence_state_map`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        // Runs after any migration, before the schema is validated.
        dropFtsSyncTriggers(connection)
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsGeofenceCache: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Marks primary_key as not null and first in the primary key; the two blob columns are
        // nullable, matching the ALTER TABLE statements.
        _columnsGeofenceCache.put("primary_key", TableInfo.Column("primary_key", "INTEGER", true, 1, null, 1))
        _columnsGeofenceCache.put("iv_bytes", TableInfo.Column("iv_bytes", "BLOB", false, 0, null, 1))
        _columnsGeofenceCache.put("cipher_bytes", TableInfo.Column("cipher_bytes", "BLOB", false, 0, null, 1))
        _columnsGeofenceCache.put("encrypted_value", TableInfo.Column("encrypted_value", "TEXT", true, 0, null, 1))
        val _foreignKeysGeofenceCache: MutableSet<Nothing> = mutableSetOf()
        val _indicesGeofenceCache: MutableSet<Nothing> = mutableSetOf()
        val _infoGeofenceCache: TableInfo = TableInfo("geofence_state_map", _columnsGeofenceCache, _foreignKeysGeofenceCache, _indicesGeofenceCache)
        // The layout is compared by column name, so column order on disk does not matter; upgraded
        // tables list encrypted_value first.
        val _existingGeofenceCache: TableInfo = read(connection, "geofence_state_map")
        if (!_infoGeofenceCache.equals(_existingGeofenceCache)) {
          // A false result makes Room reject the database, and the message shows the expected and
          // found layouts.
          return ValidationResult(false, "geofence_state_map(com.ralvorio.earnings.data.ClientStateEntity).\n"
                  + " Expected:\n" + _infoGeofenceCache + "\n"
                  + " Found:\n" + _existingGeofenceCache)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only geofence_state_map is watched for changes; there are no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "geofence_state_map")
  }

  public override fun clearAllTables() {
    // Empties the single table.
    performClear(false, "geofence_state_map")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val __typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Reports the converters that ClientStateDao_Impl declares it needs.
    __typeConvertersMap.put(ClientStateDao::class, ClientStateDao_Impl.getRequiredConverters())
    return __typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return __autoMigrationSpecsSet
  }

  /**
   * There are no auto-migrations; every upgrade uses the manual migrations registered in
   * getInstance.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clientStateDao(): ClientStateDao {
    return clientStateDaoHolder.value
  }
}
