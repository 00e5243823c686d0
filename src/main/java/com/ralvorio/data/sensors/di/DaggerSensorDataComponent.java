/*
 * Assembles the sensor-data object graph. A Builder collects a CoreComponent and a
 * LibConfigVarsComponent, and build() creates SensorDataComponentImpl, whose initialize wires
 * providers for context, database, the three event DAOs, the client-signals API and the config
 * vars into the client signal repository. Only the repository provider is wrapped in DoubleCheck,
 * so getClientSignalRepository returns one cached instance. The database and DAO providers do no
 * caching of their own: each get() calls the module method again. Context and config vars are
 * fetched from the upstream components only when requested.
 */
package com.ralvorio.data.sensors.di;

import android.content.Context;

import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.configvars.nongpsearnings.NonGpsEarningsConfigVars;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideDeviceInfoSourceFactory;
import com.ralvorio.core.di.DispatcherModule_ProvideIoDispatcherFactory;
import com.ralvorio.data.sensors.repo.ClientSignalRepository;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientSignalsUrl$coreFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.clientsignals.ClientSignalsApiModule_ProvidesCardApiFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Objects;

public final class DaggerSensorDataComponent {
  private DaggerSensorDataComponent() {
  }

  public static Builder builder() {
    // The int argument carries no meaning; the public constructor ignores it and delegates to the
    // private one.
    return new Builder(0);
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    private LibConfigVarsComponent libConfigVarsComponent;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // A null argument fails at once with NullPointerException instead of surfacing later in
      // build().
      Objects.requireNonNull(coreComponent);
      this.coreComponent = coreComponent;
      return this;
    }

    public Builder libConfigVarsComponent(LibConfigVarsComponent libConfigVarsComponent) {
      Objects.requireNonNull(libConfigVarsComponent);
      this.libConfigVarsComponent = libConfigVarsComponent;
      return this;
    }

    public SensorDataComponent build() {
      // Both setters must have been called before build(); a component left unset makes this check
      // throw.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(libConfigVarsComponent, LibConfigVarsComponent.class);
      return new SensorDataComponentImpl(coreComponent, libConfigVarsComponent);
    }
  }

  public static final class SensorDataComponentImpl implements SensorDataComponent {
    Provider providesCardApiProvider;

    Provider provideSensorDatabaseProvider;

    Provider provideActivityUpdateEventDaoProvider;

    Provider provideBluetoothEventDaoProvider;

    Provider provideWifiEventDaoProvider;

    Provider getContextProvider;

    Provider getNonGpsEarningsConfigVarsProvider;

    Provider provideClientSignalsRepositoryProvider;

    private final SensorDataComponentImpl sensorDataComponentImpl = this;

    public SensorDataComponentImpl(CoreComponent coreComponent,
        LibConfigVarsComponent libConfigVarsComponent) {

      initialize(coreComponent, libConfigVarsComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent,
        final LibConfigVarsComponent libConfigVarsComponent) {
      // The card API needs only the module's static URL, HTTP client and JSON serializer
      // factories, so it uses neither upstream component.
      this.providesCardApiProvider = new ClientSignalsApiModule_ProvidesCardApiFactory(NetworkModule_ProvidesClientSignalsUrl$coreFactory.create(), NetworkModule_ProvidesClientFactory.create(), NetworkModule_ProvidesJsonSerializerFactory.create());
      this.getContextProvider = new GetContextProvider(coreComponent);
      // Fields are passed by value into each factory, so this order matters. The database provider
      // needs getContextProvider already assigned, and the three DAO providers need
      // provideSensorDatabaseProvider, or they would capture null.
      this.provideSensorDatabaseProvider = SensorDataModule_ProvideSensorDatabaseFactory.create(getContextProvider);
      this.provideActivityUpdateEventDaoProvider = SensorDataModule_ProvideActivityUpdateEventDaoFactory.create(provideSensorDatabaseProvider);
      this.provideBluetoothEventDaoProvider = SensorDataModule_ProvideBluetoothEventDaoFactory.create(provideSensorDatabaseProvider);
      this.provideWifiEventDaoProvider = SensorDataModule_ProvideWifiEventDaoFactory.create(provideSensorDatabaseProvider);
      this.getNonGpsEarningsConfigVarsProvider = new GetNonGpsEarningsConfigVarsProvider(libConfigVarsComponent);
      // The first get() builds the repository and DoubleCheck keeps it, so later calls return that
      // same object without consulting the seven upstream providers again.
      this.provideClientSignalsRepositoryProvider = DoubleCheck.provider(SensorDataModule_ProvideClientSignalsRepositoryFactory.create(providesCardApiProvider, CoreModule_ProvideDeviceInfoSourceFactory.create(), provideActivityUpdateEventDaoProvider, provideBluetoothEventDaoProvider, provideWifiEventDaoProvider, getNonGpsEarningsConfigVarsProvider, DispatcherModule_ProvideIoDispatcherFactory.create()));
    }

    @Override
    public ClientSignalRepository getClientSignalRepository() {
      // The cast holds because the provider chain ends in provideClientSignalsRepository, which is
      // declared to return a ClientSignalRepository.
      return (ClientSignalRepository) provideClientSignalsRepositoryProvider.get();
    }

    /**
     * Asks CoreComponent for the context on every get() and rejects null. A missing context
     * therefore fails when the database is first built, not when the component is created.
     */
    public static final class GetContextProvider implements Provider {
      private final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        Context context = coreComponent.getContext();
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
    }

    /**
     * Reads the config vars from LibConfigVarsComponent on each get() and rejects a null value at
     * that point.
     */
    public static final class GetNonGpsEarningsConfigVarsProvider implements Provider {
      private final LibConfigVarsComponent libConfigVarsComponent;

      public GetNonGpsEarningsConfigVarsProvider(LibConfigVarsComponent libConfigVarsComponent) {
        this.libConfigVarsComponent = libConfigVarsComponent;
      }

      @Override
      public NonGpsEarningsConfigVars get() {
        NonGpsEarningsConfigVars nonGpsEarningsConfigVars = libConfigVarsComponent.getNonGpsEarningsConfigVars();
        Preconditions.checkNotNullFromComponent(nonGpsEarningsConfigVars);
        return nonGpsEarningsConfigVars;
      }
    }
  }
}
