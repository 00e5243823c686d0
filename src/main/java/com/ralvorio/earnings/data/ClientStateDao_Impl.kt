package com.ralvorio.earnings.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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

  public override suspend fun upsert(obj: ClientStateEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertionAdapterOfClientStateEntity.insert(_connection, obj)
    }
  }

  public override suspend fun getAll(): List<ClientStateEntity> = selectAll()

  public override suspend fun getAllRaw(): List<ClientStateEntity> = selectAll()

  private fun selectAll(): List<ClientStateEntity> {
    return performBlocking(__db, true, false) { _connection ->
      val _stmt = _connection.prepare("SELECT * FROM geofence_state_map")
      try {
        val _result: MutableList<ClientStateEntity> = mutableListOf()
        // Columns follow the table layout: primary_key, iv_bytes, cipher_bytes, encrypted_value
        while (_stmt.step()) {
          _result.add(
            ClientStateEntity(
              _stmt.getLong(0).toInt(),
              if (_stmt.isNull(1)) null else _stmt.getBlob(1),
              if (_stmt.isNull(2)) null else _stmt.getBlob(2),
              _stmt.getText(3)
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
