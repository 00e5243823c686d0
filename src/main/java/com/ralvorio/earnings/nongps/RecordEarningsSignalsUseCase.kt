/*
 * Schedules the recurring upload of non-GPS signals, then takes one Bluetooth and one Wi-Fi
 * snapshot, serializes each to JSON and hands it to a one-off NonGpsEventSaveWorker, and finally
 * turns on activity tracking. The whole sequence runs on the injected IO dispatcher, and every
 * WorkManager request is enqueued under a fixed unique name with KEEP, so repeated calls never
 * stack duplicate jobs.
 */
package com.ralvorio.earnings.nongps

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.data.sensors.repo.NonGpsEventSaveWorker
import com.ralvorio.earnings.data.ClientStateVariables
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecordEarningsSignalsUseCase(
    private val appContext: Context,
    private val getBluetoothDataUseCase: GetBluetoothDataUseCase,
    private val getWifiDataUseCase: GetWifiDataUseCase,
    private val enableActivityTrackingUseCase: EnableActivityTrackingUseCase,
    private val serializer: JsonSerializer,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun invoke() = withContext(ioDispatcher) {
        // Launch Sync Signal worker periodically
        val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
                requiresBatteryNotLow = true
        )

        // KEEP below leaves an existing schedule untouched, so a changed nonGpsDataSyncFreqInHours
        // takes effect only once the old periodic work is gone. WorkManager also raises intervals
        // under 15 minutes to that minimum, so a value of 0 runs every 15 minutes.
        val nonGpsDataSyncWorker = PeriodicWorkRequestBuilder<SyncNonGpsSignalWorker>(
                repeatInterval = ClientStateVariables.nonGpsDataSyncFreqInHours.toLong(),
                repeatIntervalTimeUnit = TimeUnit.HOURS
        )
                .setConstraints(constraints)
                .build()

        WorkManager
                .getInstance(appContext)
                .enqueueUniquePeriodicWork(
                        "sync_non_gps_periodic_worker",
                        ExistingPeriodicWorkPolicy.KEEP,
                        nonGpsDataSyncWorker
                )

        // A null snapshot skips its event. A null from serialize makes the !! throw, which aborts
        // the call before the Wi-Fi snapshot and activity tracking.
        getBluetoothDataUseCase.invoke()?.let { bluetoothDeviceData ->
            val inputData = NonGpsEventSaveWorker.buildInputData(
                    appContext,
                    "BLUETOOTH_DEVICE_EVENT",
                    "BLUETOOTH_DEVICE_EVENT_FILE",
                    serializer.serialize(bluetoothDeviceData)!!
            )

            val bluetoothDeviceEventWorker =
                    OneTimeWorkRequestBuilder<NonGpsEventSaveWorker>()
                            .setInputData(inputData)
                            .build()

            // With KEEP, a new snapshot is dropped while an earlier BLUETOOTH_WORKER job is still
            // pending or running.
            WorkManager
                    .getInstance(appContext)
                    .enqueueUniqueWork(
                            "BLUETOOTH_WORKER",
                            ExistingWorkPolicy.KEEP,
                            bluetoothDeviceEventWorker
                    )
        }

        getWifiDataUseCase.invoke()?.let { wifiDeviceData ->
            val inputData = NonGpsEventSaveWorker.buildInputData(
                    appContext,
                    "WIFI_DEVICE_EVENT",
                    "WIFI_DEVICE_EVENT_FILE",
                    serializer.serialize(wifiDeviceData)!!
            )

            val wifiDeviceEventWorker =
                    OneTimeWorkRequestBuilder<NonGpsEventSaveWorker>()
                            .setInputData(inputData)
                            .build()

            WorkManager
                    .getInstance(appContext)
                    .enqueueUniqueWork(
                            "WIFI_WORKER",
                            ExistingWorkPolicy.KEEP,
                            wifiDeviceEventWorker
                    )
        }

        // Runs even when both snapshots were null, as long as nothing above threw.
        enableActivityTrackingUseCase.enableTracking(true)
    }

}
