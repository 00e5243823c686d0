package com.ralvorio.data.sensors.db.wifi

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
public class WifiEventDao_Impl(
  __db: RoomDatabase,
) : WifiEventDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfWifiDeviceEntity: EntityInsertAdapter<WifiDeviceEntity>

  private val __deletionAdapterOfWifiDeviceEntity: EntityDeleteOrUpdateAdapter<WifiDeviceEntity>
  init {
    this.__db = __db
    this.__insertionAdapterOfWifiDeviceEntity = object : EntityInsertAdapter<WifiDeviceEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `wifi_devices_entity` (`id`,`timestamp`,`bssid`,`ssid`,`rssi`,`macAddress`,`networkId`,`securityType`,`linkSpeed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WifiDeviceEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.timestamp)
        statement.bindText(3, entity.bssid)
        statement.bindText(4, entity.ssid)
        if (entity.rssi == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.rssi.toLong())
        }
        val _tmpMacAddress: String? = entity.macAddress
        if (_tmpMacAddress == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpMacAddress)
        }
        if (entity.networkId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.networkId.toLong())
        }
        if (entity.securityType == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.securityType.toLong())
        }
        if (entity.linkSpeed == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.linkSpeed.toLong())
        }
      }
    }
    this.__deletionAdapterOfWifiDeviceEntity = object : EntityDeleteOrUpdateAdapter<WifiDeviceEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `wifi_devices_entity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: WifiDeviceEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override suspend fun insert(items: List<WifiDeviceEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertionAdapterOfWifiDeviceEntity.insert(_connection, items)
  }

  public override suspend fun delete(item: WifiDeviceEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deletionAdapterOfWifiDeviceEntity.handle(_connection, item)
    Unit
  }

  public override suspend fun getDevices(): MutableList<WifiDeviceEntity> {
    val _sql: String = "SELECT * FROM wifi_devices_entity ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
        val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "macAddress")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "networkId")
        val _columnIndexOfSecurityType: Int = getColumnIndexOrThrow(_stmt, "securityType")
        val _columnIndexOfLinkSpeed: Int = getColumnIndexOrThrow(_stmt, "linkSpeed")
        val _result: MutableList<WifiDeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WifiDeviceEntity
          val _tmpDeviceId: Int
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpBssid: String
          _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          val _tmpSsid: String
          _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          val _tmpRssi: Int?
          if (_stmt.isNull(_columnIndexOfRssi)) {
            _tmpRssi = null
          } else {
            _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
          }
          val _tmpMacAddress: String?
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
          }
          val _tmpNetworkId: Int?
          if (_stmt.isNull(_columnIndexOfNetworkId)) {
            _tmpNetworkId = null
          } else {
            _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId).toInt()
          }
          val _tmpSecurityType: Int?
          if (_stmt.isNull(_columnIndexOfSecurityType)) {
            _tmpSecurityType = null
          } else {
            _tmpSecurityType = _stmt.getLong(_columnIndexOfSecurityType).toInt()
          }
          val _tmpLinkSpeed: Int?
          if (_stmt.isNull(_columnIndexOfLinkSpeed)) {
            _tmpLinkSpeed = null
          } else {
            _tmpLinkSpeed = _stmt.getLong(_columnIndexOfLinkSpeed).toInt()
          }
          _item = WifiDeviceEntity(_tmpDeviceId,_tmpTimestamp,_tmpBssid,_tmpSsid,_tmpRssi,_tmpMacAddress,_tmpNetworkId,_tmpSecurityType,_tmpLinkSpeed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBefore(deviceId: Int) {
    val _sql: String = "DELETE FROM wifi_devices_entity WHERE id <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, deviceId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getDeviceList(): MutableList<WifiDeviceEntity> {
    val _sql: String = "SELECT * FROM wifi_devices_entity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfBssid: Int = getColumnIndexOrThrow(_stmt, "bssid")
        val _columnIndexOfSsid: Int = getColumnIndexOrThrow(_stmt, "ssid")
        val _columnIndexOfRssi: Int = getColumnIndexOrThrow(_stmt, "rssi")
        val _columnIndexOfMacAddress: Int = getColumnIndexOrThrow(_stmt, "macAddress")
        val _columnIndexOfNetworkId: Int = getColumnIndexOrThrow(_stmt, "networkId")
        val _columnIndexOfSecurityType: Int = getColumnIndexOrThrow(_stmt, "securityType")
        val _columnIndexOfLinkSpeed: Int = getColumnIndexOrThrow(_stmt, "linkSpeed")
        val _result: MutableList<WifiDeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: WifiDeviceEntity
          val _tmpDeviceId: Int
          _tmpDeviceId = _stmt.getLong(_columnIndexOfDeviceId).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpBssid: String
          _tmpBssid = _stmt.getText(_columnIndexOfBssid)
          val _tmpSsid: String
          _tmpSsid = _stmt.getText(_columnIndexOfSsid)
          val _tmpRssi: Int?
          if (_stmt.isNull(_columnIndexOfRssi)) {
            _tmpRssi = null
          } else {
            _tmpRssi = _stmt.getLong(_columnIndexOfRssi).toInt()
          }
          val _tmpMacAddress: String?
          if (_stmt.isNull(_columnIndexOfMacAddress)) {
            _tmpMacAddress = null
          } else {
            _tmpMacAddress = _stmt.getText(_columnIndexOfMacAddress)
          }
          val _tmpNetworkId: Int?
          if (_stmt.isNull(_columnIndexOfNetworkId)) {
            _tmpNetworkId = null
          } else {
            _tmpNetworkId = _stmt.getLong(_columnIndexOfNetworkId).toInt()
          }
          val _tmpSecurityType: Int?
          if (_stmt.isNull(_columnIndexOfSecurityType)) {
            _tmpSecurityType = null
          } else {
            _tmpSecurityType = _stmt.getLong(_columnIndexOfSecurityType).toInt()
          }
          val _tmpLinkSpeed: Int?
          if (_stmt.isNull(_columnIndexOfLinkSpeed)) {
            _tmpLinkSpeed = null
          } else {
            _tmpLinkSpeed = _stmt.getLong(_columnIndexOfLinkSpeed).toInt()
          }
          _item = WifiDeviceEntity(_tmpDeviceId,_tmpTimestamp,_tmpBssid,_tmpSsid,_tmpRssi,_tmpMacAddress,_tmpNetworkId,_tmpSecurityType,_tmpLinkSpeed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearDevices() {
    val _sql: String = "DELETE FROM wifi_devices_entity"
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
