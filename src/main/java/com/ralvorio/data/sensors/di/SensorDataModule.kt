/*
 * Supplies the sensor component's bindings: a scoped repository built from the API, device info,
 * three Room DAOs, config vars and the IO dispatcher. Every DAO comes from one Room database
 * cached in a static INSTANCE, so all component instances share it.
 */
package com.ralvorio.data.sensors.di

import android.content.Context
import android.os.Build
import androidx.room.Room
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.data.sensors.db.RalvorioSensorDatabase
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao
import com.ralvorio.data.sensors.db.wifi.WifiEventDao
import com.ralvorio.data.sensors.repo.ClientSignalRepository
import com.ralvorio.data.sensors.repo.ClientSignalRepositoryImpl
import com.ralvorio.network.clientsignals.api.ClientSignalsApi
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
object SensorDataModule {
    /**
     * Scoped, so one repository exists per SensorDataComponent; the DAO and database providers
     * below are unscoped.
     */
    @SensorDataScope
    @Provides
    fun provideClientSignalsRepository(
        clientSignalsApi: ClientSignalsApi,
        deviceInfoSource: DeviceInfoSource,
        activityUpdateEventDao: ActivityUpdateEventDao,
        bluetoothEventDao: BluetoothEventDao,
        wifiEventDao: WifiEventDao,
        nonGpsEarningsConfigVars: NonGpsEarningsConfigVars,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ClientSignalRepository {
        // Arguments are positional, so this order, with wifiEventDao before bluetoothEventDao,
        // must match the ClientSignalRepositoryImpl constructor rather than this method's
        // parameters.
        return ClientSignalRepositoryImpl(
            clientSignalsApi,
            deviceInfoSource,
            activityUpdateEventDao,
            wifiEventDao,
            bluetoothEventDao,
            nonGpsEarningsConfigVars,
            ioDispatcher
        )
    }

    @Provides
    fun provideActivityUpdateEventDao(ralvorioSensorDatabase: RalvorioSensorDatabase): ActivityUpdateEventDao {
        return ralvorioSensorDatabase.getActivityUpdateEventDao()
    }

    @Provides
    fun provideBluetoothEventDao(ralvorioSensorDatabase: RalvorioSensorDatabase): BluetoothEventDao {
        return ralvorioSensorDatabase.getBluetoothEventDao()
    }

    @Provides
    fun provideWifiEventDao(ralvorioSensorDatabase: RalvorioSensorDatabase): WifiEventDao {
        return ralvorioSensorDatabase.getWifiEventDao()
    }

    /**
     * Builds the database lazily with double-checked locking on the companion object; later calls
     * take the fast path and return the stored instance.
     */
    @Provides
    fun provideSensorDatabase(context: Context): RalvorioSensorDatabase {
        val existing = RalvorioSensorDatabase.INSTANCE
        if (existing == null) {
            synchronized(RalvorioSensorDatabase) {
                // Recheck under the lock so a thread that waited here reuses the database another
                // thread just built instead of opening a second one.
                RalvorioSensorDatabase.INSTANCE?.let { return it }
                // Under Robolectric the database lives in memory and is lost with the process.
                val instance = if (Build.FINGERPRINT == "robolectric") {
                    Room.inMemoryDatabaseBuilder(context, RalvorioSensorDatabase::class.java).build()
                } else {
                    // Upgrades use MIGRATION_1_2 where it applies; any other missing path makes
                    // Room drop and recreate the tables, losing stored events.
                    Room.databaseBuilder(
                        context,
                        RalvorioSensorDatabase::class.java,
                        "AH_SENSOR_DATABASE"
                    )
                        .addMigrations(RalvorioSensorDatabase.MIGRATION_1_2)
                        .fallbackToDestructiveMigration()
                        .build()
                }
                RalvorioSensorDatabase.INSTANCE = instance
                return instance
            }
        }
        return existing
    }
}
