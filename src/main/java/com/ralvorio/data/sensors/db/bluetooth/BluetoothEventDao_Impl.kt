/*
 * Implements the Bluetooth DAO against the shared database. Each method runs on a suspending
 * connection, doing writes inside a transaction and reads outside one, and closes its statement in
 * finally. Insert and delete go through adapters built once in init, while the query methods
 * prepare their SQL inline.
 */
package com.ralvorio.data.sensors.db.bluetooth

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

class BluetoothEventDao_Impl(
  __db: RoomDatabase,
) : BluetoothEventDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfBluetoothDeviceEntity: EntityInsertAdapter<BluetoothDeviceEntity>

  private val __deletionAdapterOfBluetoothDeviceEntity: EntityDeleteOrUpdateAdapter<BluetoothDeviceEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfBluetoothDeviceEntity = object : EntityInsertAdapter<BluetoothDeviceEntity>() {
      // nullif(?, 0) turns id 0 into NULL so that SQLite assigns a new id. Any other id, for
      // example 5, replaces the existing row 5 because of OR REPLACE.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `bluetooth_devices_entity` (`id`,`timestamp`,`uuid`,`state`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BluetoothDeviceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.uuid)
        statement.bindText(4, entity.state)
      }
    }
    this.__deletionAdapterOfBluetoothDeviceEntity = object : EntityDeleteOrUpdateAdapter<BluetoothDeviceEntity>() {
      // Matches on id alone, so an entity with id 0 or an unknown id deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `bluetooth_devices_entity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BluetoothDeviceEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(items: List<BluetoothDeviceEntity>) {
    // The arguments mean read-write and inside a transaction, so a list is inserted all or
    // nothing.
    performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfBluetoothDeviceEntity.insert(_connection, items)
    }
  }

  public override suspend fun delete(item: BluetoothDeviceEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deletionAdapterOfBluetoothDeviceEntity.handle(_connection, item)
    }
  }

  public override suspend fun getAllEntries(): List<BluetoothDeviceEntity> {
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare("SELECT * FROM bluetooth_devices_entity")
      try {
        val _result: MutableList<BluetoothDeviceEntity> = mutableListOf()
        // Columns follow the table layout: id, timestamp, uuid, state
        while (_stmt.step()) {
          // The id is read as a Long and narrowed to Int to fit the entity field.
          _result.add(BluetoothDeviceEntity(_stmt.getLong(0).toInt(), _stmt.getLong(1), _stmt.getText(2), _stmt.getText(3)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCount(): Int {
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare("SELECT COUNT(*) FROM bluetooth_devices_entity")
      try {
        // COUNT(*) returns one row even on an empty table, giving 0; the else branch only guards
        // against a missing row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM bluetooth_devices_entity")
      try {
        // A single step executes the DELETE; there is no result row to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Int) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM bluetooth_devices_entity WHERE id = ?")
      try {
        _stmt.bindLong(1, id.toLong())
        // An id with no matching row leaves the table unchanged.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
