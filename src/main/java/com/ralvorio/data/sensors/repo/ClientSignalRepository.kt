/*
 * Suspending operations store Wi-Fi readings, activity updates and signal batches, and flush a
 * pending chunk.
 */
package com.ralvorio.data.sensors.repo

import com.ralvorio.data.sensors.model.ActivityUpdateData
import com.ralvorio.data.sensors.model.WifiDeviceData

interface ClientSignalRepository {

    suspend fun saveWifiDeviceData(wifiDeviceData: WifiDeviceData)

    /**
     * Element types go unchecked at compile time.
     */
    suspend fun saveSignalBatch(signals: List<Any>)

    suspend fun saveActivityUpdate(activityUpdateData: ActivityUpdateData)

    suspend fun flushPendingChunk()
}
