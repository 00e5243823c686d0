/*
 * Feeds seven dependencies into SensorDataModule.provideClientSignalsRepository: the signals API,
 * device info, the activity, Bluetooth and Wi-Fi event DAOs, the non-GPS earnings config vars and
 * an IO dispatcher. get() resolves every provider and passes the values to the static helper,
 * which calls the module and rejects a null repository. The factory caches nothing; in
 * DaggerSensorDataComponent the DoubleCheck wrapped around it makes the repository a single
 * instance.
 */
package com.ralvorio.data.sensors.di;

import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao;
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao;
import com.ralvorio.data.sensors.db.wifi.WifiEventDao;
import com.ralvorio.data.sensors.repo.ClientSignalRepository;
import com.ralvorio.network.clientsignals.api.ClientSignalsApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SensorDataModule_ProvideClientSignalsRepositoryFactory implements Factory {
  private final Provider clientSignalsApiProvider;

  private final Provider deviceInfoSourceProvider;

  private final Provider activityUpdateEventDaoProvider;

  private final Provider bluetoothEventDaoProvider;

  private final Provider wifiEventDaoProvider;

  private final Provider nonGpsEarningsConfigVarsProvider;

  private final Provider ioDispatcherProvider;

  @Override
  public ClientSignalRepository get() {
    // The providers are read left to right, once each per call. In DaggerSensorDataComponent each
    // of the three DAO providers calls the database provider itself, so building one repository
    // asks the module for a database three times and for the context three times.
    return provideClientSignalsRepository((ClientSignalsApi) clientSignalsApiProvider.get(), (DeviceInfoSource) deviceInfoSourceProvider.get(), (ActivityUpdateEventDao) activityUpdateEventDaoProvider.get(), (BluetoothEventDao) bluetoothEventDaoProvider.get(), (WifiEventDao) wifiEventDaoProvider.get(), (NonGpsEarningsConfigVars) nonGpsEarningsConfigVarsProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * All seven parameters share the raw Provider type, so passing them in the wrong order still
   * compiles but fails with ClassCastException when get() casts the values.
   */
  public SensorDataModule_ProvideClientSignalsRepositoryFactory(
      Provider clientSignalsApiProvider, Provider deviceInfoSourceProvider,
      Provider activityUpdateEventDaoProvider, Provider bluetoothEventDaoProvider,
      Provider wifiEventDaoProvider,
      Provider nonGpsEarningsConfigVarsProvider,
      Provider ioDispatcherProvider) {
    this.clientSignalsApiProvider = clientSignalsApiProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.activityUpdateEventDaoProvider = activityUpdateEventDaoProvider;
    this.bluetoothEventDaoProvider = bluetoothEventDaoProvider;
    this.wifiEventDaoProvider = wifiEventDaoProvider;
    this.nonGpsEarningsConfigVarsProvider = nonGpsEarningsConfigVarsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor and wraps them in a new
   * factory each time.
   */
  public static SensorDataModule_ProvideClientSignalsRepositoryFactory create(
      Provider clientSignalsApiProvider, Provider deviceInfoSourceProvider,
      Provider activityUpdateEventDaoProvider, Provider bluetoothEventDaoProvider,
      Provider wifiEventDaoProvider,
      Provider nonGpsEarningsConfigVarsProvider,
      Provider ioDispatcherProvider) {
    return new SensorDataModule_ProvideClientSignalsRepositoryFactory(clientSignalsApiProvider, deviceInfoSourceProvider, activityUpdateEventDaoProvider, bluetoothEventDaoProvider, wifiEventDaoProvider, nonGpsEarningsConfigVarsProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold the seven dependencies can call this static helper directly, without
   * going through any provider.
   */
  public static ClientSignalRepository provideClientSignalsRepository(
      ClientSignalsApi clientSignalsApi, DeviceInfoSource deviceInfoSource,
      ActivityUpdateEventDao activityUpdateEventDao,
      BluetoothEventDao bluetoothEventDao, WifiEventDao wifiEventDao,
      NonGpsEarningsConfigVars nonGpsEarningsConfigVars, CoroutineDispatcher ioDispatcher) {
    ClientSignalRepository repository = SensorDataModule.INSTANCE.provideClientSignalsRepository(clientSignalsApi, deviceInfoSource, activityUpdateEventDao, bluetoothEventDao, wifiEventDao, nonGpsEarningsConfigVars, ioDispatcher);
    // Rejects a null repository from the module before it can be cached by DoubleCheck.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
