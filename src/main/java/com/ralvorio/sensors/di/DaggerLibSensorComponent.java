/*
 * Assembles the sensor library's objects from a LibSensorModule and two parent components. A
 * caller gets a Builder, must supply a CoreComponent and an AuthenticationDataComponent, and may
 * supply a module; build() then passes all three to LibSensorComponentImpl. Each accessor on that
 * implementation reads the Context from the CoreComponent, checks it is non-null, and hands it
 * with the module to the matching static provide method in a LibSensorModule_Provide factory
 * class. Nothing is cached here, so every accessor call asks the parent components and the module
 * again.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideSensorSharedPrefsFactory;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.di.PlatformModule_ProvideLoggerManagerFactory;
import com.ralvorio.platform.di.PlatformModule_ProvideTrackingManagerFactory;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.sensors.geofence.GeoFenceManager;
import com.ralvorio.sensors.usecase.CheckBluetoothUseCase;
import com.ralvorio.sensors.usecase.CheckMotionPermissionUseCase;
import com.ralvorio.sensors.usecase.CheckWifiUseCase;
import com.ralvorio.sensors.usecase.GetEarningsTrackingStatusUseCase;
import com.ralvorio.sensors.usecase.GetLocationHealthUseCase;
import dagger.internal.Preconditions;
import com.google.android.gms.location.GeofencingClient;

import java.util.Objects;

/**
 * Its private constructor blocks instantiation, so builder() is the only way in.
 */
public final class DaggerLibSensorComponent {
  private DaggerLibSensorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Objects.requireNonNull, and calling the same setter
   * twice keeps only the last value.
   */
  public static final class Builder {
    private LibSensorModule libSensorModule;

    private CoreComponent coreComponent;

    private AuthenticationDataComponent authenticationDataComponent;

    private Builder() {
    }

    public Builder libSensorModule(LibSensorModule libSensorModule) {
      this.libSensorModule = Objects.requireNonNull(libSensorModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Objects.requireNonNull(coreComponent);
      return this;
    }

    public Builder authenticationDataComponent(
        AuthenticationDataComponent authenticationDataComponent) {
      this.authenticationDataComponent = Objects.requireNonNull(authenticationDataComponent);
      return this;
    }

    /**
     * A missing parent component is caught only here, with the IllegalStateException from
     * checkBuilderRequirement. The module is optional: when unset, a default LibSensorModule is
     * created and stored back into the builder, so a second build() reuses that same module.
     */
    public LibSensorComponent build() {
      if (libSensorModule == null) {
        this.libSensorModule = new LibSensorModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      Preconditions.checkBuilderRequirement(authenticationDataComponent, AuthenticationDataComponent.class);
      return new LibSensorComponentImpl(libSensorModule, coreComponent, authenticationDataComponent);
    }
  }

  public static final class LibSensorComponentImpl implements LibSensorComponent {
    private final CoreComponent coreComponent;

    private final LibSensorModule libSensorModule;

    private final AuthenticationDataComponent authenticationDataComponent;

    private final LibSensorComponentImpl libSensorComponentImpl = this;

    public LibSensorComponentImpl(LibSensorModule libSensorModuleParam,
        CoreComponent coreComponentParam, AuthenticationDataComponent authenticationDataComponentParam) {


      this.libSensorModule = libSensorModuleParam;
      this.coreComponent = coreComponentParam;
      this.authenticationDataComponent = authenticationDataComponentParam;
    }



    public GeofencingClient geofencingClient() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return LibSensorModule_ProvideGeofencingClientFactory.provideGeofencingClient(libSensorModule, context);
    }

    @Override
    public GetLocationHealthUseCase getCheckFullLocationTrackingUseCase() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return LibSensorModule_ProvideGetLocationHealthUseCaseFactory.provideGetLocationHealthUseCase(libSensorModule, context);
    }

    @Override
    public GetEarningsTrackingStatusUseCase getGetEarningsTrackingStatusUseCase() {
      // Java evaluates arguments left to right, so the Wi-Fi, Bluetooth, location health and
      // motion permission use cases are built in that order, each through its own accessor with
      // its own Context read and check. A null Context therefore stops the chain at the Wi-Fi
      // step.
      return LibSensorModule_ProvideEarningsTrackingStatusUseCaseFactory.provideEarningsTrackingStatusUseCase(libSensorModule, getCheckWifiUseCase(), getCheckBluetoothUseCase(), getCheckFullLocationTrackingUseCase(), getCheckMotionPermissionUseCase());
    }

    @Override
    public CheckWifiUseCase getCheckWifiUseCase() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return LibSensorModule_ProvideCheckWifiUseCaseFactory.provideCheckWifiUseCase(libSensorModule, context);
    }

    @Override
    public CheckBluetoothUseCase getCheckBluetoothUseCase() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      // The sensor shared preferences come from a static no-argument provide method, not from
      // CoreComponent, and are fetched again on each call.
      return LibSensorModule_ProvideCheckBluetoothUseCaseFactory.provideCheckBluetoothUseCase(libSensorModule, context, SharedPrefsModule_ProvideSensorSharedPrefsFactory.provideSensorSharedPrefs());
    }

    @Override
    public CheckMotionPermissionUseCase getCheckMotionPermissionUseCase() {
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return LibSensorModule_ProvideCheckMotionPermissionUseCaseFactory.provideCheckMotionPermissionUseCase(libSensorModule, context, SharedPrefsModule_ProvideSensorSharedPrefsFactory.provideSensorSharedPrefs());
    }

    @Override
    public GeoFenceManager getGeoFenceManager() {
      // Dependencies are gathered in a fixed order: network API, geofencing client, tracking and
      // logger managers, access token state, then Context. A null token use case or Context from a
      // parent component fails before the module is called.
      NativeApi api = nativeApi();
      GeofencingClient client = geofencingClient();
      TrackingManager trackingManager = PlatformModule_ProvideTrackingManagerFactory.provideTrackingManager();
      LoggerManager loggerManager = PlatformModule_ProvideLoggerManagerFactory.provideLoggerManager();
      GetAccessTokenStateUseCase getAccessTokenStateUseCase = authenticationDataComponent.getGetAccessTokenStateUseCase();
      Preconditions.checkNotNullFromComponent(getAccessTokenStateUseCase);
      Context context = coreComponent.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return LibSensorModule_ProvideGeoFenceManagerFactory.provideGeoFenceManager(libSensorModule, api, client, trackingManager, loggerManager, getAccessTokenStateUseCase, context);
    }

    /**
     * Calls NativeApiService.create with the network module's URL, HTTP client and JSON
     * serializer, and does so again on every call.
     */
    public NativeApi nativeApi() {
      return NativeApiService.create(NetworkModule_ProvidesNativeUrlFactory.provideNativeUrl(), NetworkModule_ProvidesClientFactory.provideClient(), NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer());
    }
  }
}
