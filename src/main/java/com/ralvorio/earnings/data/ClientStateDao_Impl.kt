package com.ralvorio.earnings.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room's implementation of ClientStateDao over geofence_state_map, in the form of the other DAO
 * implementations of the tree; RalvorioDatabase_Impl builds it.
 */
class ClientStateDao_Impl(
  __db: RoomDatabase,
) : ClientStateDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfClientStateEntity: EntityInsertAdapter<ClientStateEntity>

  init {
    this.__db = __db
    this.__insertionAdapterOfClientStateEntity = object : EntityInsertAdapter<ClientStateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `geofence_state_map` (`primary_key`,`iv_bytes`,`cipher_bytes`,`encrypted_value`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ClientStateEntity) {
        statement.bindLong(1, entity.primaryKey.toLong())
        val ivBytes = entity.ivBytes
        if (ivBytes == null) statement.bindNull(2) else statement.bindBlob(2, ivBytes)
        val cipherBytes = entity.cipherBytes
        if (cipherBytes == null) statement.bindNull(3) else statement.bindBlob(3, cipherBytes)
        statement.bindText(4, entity.encryptedValue)
      }
    }
  }

  public override suspend fun upsert(item: ClientStateEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfClientStateEntity.insert(_connection, item)
    }
  }

  public override suspend fun getAll(): List<ClientStateEntity> = selectAll()

  public override suspend fun getAllRaw(): List<ClientStateEntity> = selectAll()

  private fun selectAll(): List<ClientStateEntity> {
    return performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare("SELECT * FROM geofence_state_map")
      try {
        val _result: MutableList<ClientStateEntity> = mutableListOf()
        // Columns are looked up by name: a table migrated from version 7 has iv_bytes and cipher_bytes last.
        val _key = getColumnIndexOrThrow(_stmt, "primary_key")
        val _iv = getColumnIndexOrThrow(_stmt, "iv_bytes")
        val _cipher = getColumnIndexOrThrow(_stmt, "cipher_bytes")
        val _value = getColumnIndexOrThrow(_stmt, "encrypted_value")
        while (_stmt.step()) {
          _result.add(
            ClientStateEntity(
              _stmt.getLong(_key).toInt(),
              if (_stmt.isNull(_iv)) null else _stmt.getBlob(_iv),
              if (_stmt.isNull(_cipher)) null else _stmt.getBlob(_cipher),
              _stmt.getText(_value)
            )
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt = _connection.prepare("DELETE FROM geofence_state_map")
      try {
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
