package com.ralvorio.data.sensors.db.motion

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ActivityUpdateEventDao_Impl(
  __db: RoomDatabase,
) : ActivityUpdateEventDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfActivityUpdateEntity: EntityInsertAdapter<ActivityUpdateEntity>

  private val __deletionAdapterOfActivityUpdateEntity: EntityDeleteOrUpdateAdapter<ActivityUpdateEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfActivityUpdateEntity = object : EntityInsertAdapter<ActivityUpdateEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `activity_update_events` (`id`,`timestamp`,`activityType`,`confidence`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityUpdateEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.activityType)
        statement.bindLong(4, entity.confidence.toLong())
      }
    }
    this.__deletionAdapterOfActivityUpdateEntity = object : EntityDeleteOrUpdateAdapter<ActivityUpdateEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `activity_update_events` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ActivityUpdateEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(items: List<ActivityUpdateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfActivityUpdateEntity.insert(_connection, items)
  }

  public override suspend fun delete(item: ActivityUpdateEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deletionAdapterOfActivityUpdateEntity.handle(_connection, item)
    Unit
  }

  public override suspend fun getEvents(): List<ActivityUpdateEntity> {
    val _sql: String = "SELECT * FROM activity_update_events ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "activityType")
        val _columnIndexOfConfidence: Int = getColumnIndexOrThrow(_stmt, "confidence")
        val _result: MutableList<ActivityUpdateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivityUpdateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpActivityType: String
          _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
          val _tmpConfidence: Int
          _tmpConfidence = _stmt.getLong(_columnIndexOfConfidence).toInt()
          _item = ActivityUpdateEntity(_tmpId,_tmpTimestamp,_tmpActivityType,_tmpConfidence)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBefore(eventId: Int) {
    val _sql: String = "DELETE FROM activity_update_events WHERE id <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, eventId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getEventList(): List<ActivityUpdateEntity> {
    val _sql: String = "SELECT * FROM activity_update_events"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfActivityType: Int = getColumnIndexOrThrow(_stmt, "activityType")
        val _columnIndexOfConfidence: Int = getColumnIndexOrThrow(_stmt, "confidence")
        val _result: MutableList<ActivityUpdateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ActivityUpdateEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpActivityType: String
          _tmpActivityType = _stmt.getText(_columnIndexOfActivityType)
          val _tmpConfidence: Int
          _tmpConfidence = _stmt.getLong(_columnIndexOfConfidence).toInt()
          _item = ActivityUpdateEntity(_tmpId,_tmpTimestamp,_tmpActivityType,_tmpConfidence)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearEvents() {
    val _sql: String = "DELETE FROM activity_update_events"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf()
  }
}
