package com.ralvorio.data.sensors.repo

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.data.sensors.db.bluetooth.BluetoothDeviceEntity
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEntity
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao
import com.ralvorio.data.sensors.db.wifi.WifiDeviceEntity
import com.ralvorio.data.sensors.db.wifi.WifiEventDao
import com.ralvorio.data.sensors.model.ActivityUpdateData
import com.ralvorio.data.sensors.model.BluetoothDeviceData
import com.ralvorio.data.sensors.model.WifiDeviceData
import com.ralvorio.network.clientsignals.api.ClientSignalsApi
import com.ralvorio.network.clientsignals.model.Bluetooth
import com.ralvorio.network.clientsignals.model.ClientSignalsRequest
import com.ralvorio.network.clientsignals.model.Motion
import com.ralvorio.network.clientsignals.model.Wifi
import com.ralvorio.network.infrastructure.ApiResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the sensor signals in the sensor database until [flushPendingChunk] uploads them, one chunk
 * of at most maxAllowedClientSignalUploadInKb a call; rows are deleted only after the upload succeeds.
 * A signal kind whose stored rows already reach maxAllowedPersistenceInMb takes no new rows.
 */
class ClientSignalRepositoryImpl(
    private val clientSignalsApi: ClientSignalsApi,
    private val deviceInfoSource: DeviceInfoSource,
    private val activityUpdateEventDao: ActivityUpdateEventDao,
    private val wifiEventDao: WifiEventDao,
    private val bluetoothEventDao: BluetoothEventDao,
    private val nonGpsEarningsConfigVars: NonGpsEarningsConfigVars,
    private val ioDispatcher: CoroutineDispatcher,
) : ClientSignalRepository {

    override suspend fun saveWifiDeviceData(wifiDeviceData: WifiDeviceData) = withContext(ioDispatcher) {
        if (hasRoom(wifiEventDao.getDeviceList().map { it.toWifi() })) {
            wifiEventDao.insert(listOf(wifiDeviceData.toEntity()))
        }
    }

    override suspend fun saveSignalBatch(signals: List<Any>) = withContext(ioDispatcher) {
        val bluetooth = signals.filterIsInstance<BluetoothDeviceData>()
        if (bluetooth.isNotEmpty() && hasRoom(bluetoothEventDao.getAllEntries().map { it.toBluetooth() })) {
            bluetoothEventDao.insert(bluetooth.map { BluetoothDeviceEntity(timestamp = it.timestamp, uuid = it.uuid, state = it.state) })
        }
        val wifi = signals.filterIsInstance<WifiDeviceData>()
        if (wifi.isNotEmpty() && hasRoom(wifiEventDao.getDeviceList().map { it.toWifi() })) {
            wifiEventDao.insert(wifi.map { it.toEntity() })
        }
        val activities = signals.filterIsInstance<ActivityUpdateData>()
        if (activities.isNotEmpty() && hasRoom(activityUpdateEventDao.getEventList().map { it.toMotion() })) {
            activityUpdateEventDao.insert(activities.map { it.toEntity() })
        }
    }

    override suspend fun saveActivityUpdate(activityUpdateData: ActivityUpdateData) = withContext(ioDispatcher) {
        if (hasRoom(activityUpdateEventDao.getEventList().map { it.toMotion() })) {
            activityUpdateEventDao.insert(listOf(activityUpdateData.toEntity()))
        }
    }

    override suspend fun flushPendingChunk() = withContext(ioDispatcher) {
        val limit = nonGpsEarningsConfigVars.maxAllowedClientSignalUploadInKb * 1024
        val state = ChunkState()
        var full = false

        // Adds the element while the chunk has room; the first element always goes in, so one
        // oversized row can't block the queue.
        fun offer(element: Any, kind: Int): Boolean {
            if (full) return false
            val size = element.sizeInBytes()
            if (state.currentSize > 0 && state.currentSize + size > limit) {
                full = true
                return false
            }
            ChunkAdder(state, kind)(element)
            state.currentSize += size
            return true
        }

        val motionRows = activityUpdateEventDao.getEvents().takeWhile { offer(it.toMotion(), 0) }
        val bluetoothRows = bluetoothEventDao.getAllEntries().takeWhile { offer(it.toBluetooth(), 1) }
        val wifiRows = wifiEventDao.getDevices().takeWhile { offer(it.toWifi(), 2) }
        if (motionRows.isEmpty() && bluetoothRows.isEmpty() && wifiRows.isEmpty()) return@withContext

        val request = ClientSignalsRequest(
            deviceId = deviceInfoSource.installationId,
            motion = state.motion,
            bluetooth = state.bluetooth,
            wifi = state.wifi
        )
        if (clientSignalsApi.postClientSignals(request) is ApiResponse.Success) {
            motionRows.lastOrNull()?.let { activityUpdateEventDao.deleteBefore(it.id) }
            bluetoothRows.forEach { bluetoothEventDao.deleteById(it.id) }
            wifiRows.lastOrNull()?.let { wifiEventDao.deleteBefore(it.id) }
        }
    }

    private fun hasRoom(stored: List<Any>): Boolean =
        stored.sumOf { it.sizeInBytes().toLong() } < nonGpsEarningsConfigVars.maxAllowedPersistenceInMb * 1024L * 1024L

    private fun Any.sizeInBytes(): Int = toString().toByteArray(Charsets.UTF_8).size

    private fun WifiDeviceData.toEntity() = WifiDeviceEntity(
        timestamp = timestamp,
        bssid = bssid.orEmpty(),
        ssid = ssid.orEmpty(),
        rssi = rssi,
        macAddress = macAddress,
        networkId = networkId,
        securityType = securityType,
        linkSpeed = linkSpeed
    )

    private fun ActivityUpdateData.toEntity() = ActivityUpdateEntity(
        timestamp = timestamp,
        activityType = activityType.value,
        confidence = confidence.value
    )

    private fun ActivityUpdateEntity.toMotion() = Motion(timestamp, activityType, confidence)

    private fun BluetoothDeviceEntity.toBluetooth() = Bluetooth(timestamp, uuid, state)

    private fun WifiDeviceEntity.toWifi() = Wifi(timestamp, bssid, ssid, rssi, macAddress, networkId, securityType, linkSpeed)
}
