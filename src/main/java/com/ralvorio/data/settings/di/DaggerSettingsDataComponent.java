/*
 * Wires the settings data graph: the Builder requires a CoreComponent, and build() creates
 * SettingsDataComponentImpl, whose constructor builds all providers once in initialize(). The
 * native API provider is created inline while building the profile settings factory, then reused
 * for the settings repository, so both draw from the same native API provider. The profile
 * settings source and the settings repository are wrapped in DoubleCheck, so each component
 * instance hands out one cached object for each, while the home settings model is fetched through
 * a static call on every request.
 */
package com.ralvorio.data.settings.di;

import com.welmetor.v2.NativeApiService;
import com.ralvorio.core.di.CoreComponent;
import com.ralvorio.core.di.CoreModule_ProvideUserModelPrefsFactory;
import com.ralvorio.data.settings.HomeSettingsDataModel;
import com.ralvorio.data.settings.SettingsProfileDataSource;
import com.ralvorio.data.settings.repos.SettingsDataRepository;
import com.ralvorio.data.settings.repos.SettingsDataRepositoryImpl_Factory;
import com.ralvorio.network.NetworkModule_ProvideUserUrlFactory;
import com.ralvorio.network.NetworkModule_ProvidesClientFactory;
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory;
import com.ralvorio.network.NetworkModule_ProvidesNativeUrlFactory;
import com.ralvorio.network.userexternal.UserApiModule_ProvidesUserApiFactory;
import dagger.internal.Preconditions;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSettingsDataComponent {
  private DaggerSettingsDataComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static final class Builder {
    private CoreComponent coreComponent;

    /**
     * The int argument is ignored; it only chains to the private no-argument constructor.
     */
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder coreComponent(CoreComponent component) {
      // null check
      component.getClass();
      this.coreComponent = component;
      return this;
    }

    public SettingsDataComponent build() {
      // Fails when coreComponent() was never called, so build() cannot produce a component without
      // its core dependency.
      Preconditions.checkBuilderRequirement(this.coreComponent, CoreComponent.class);
      return new SettingsDataComponentImpl(coreComponent);
    }
  }

  public static final class SettingsDataComponentImpl implements SettingsDataComponent {
    private final SettingsDataComponentImpl settingsDataComponentImpl = this;

    Provider provideProfileSettingsRepositoryProvider;

    Provider bindSettingsDataRepositoryProvider;

    Provider settingsDataRepositoryImplProvider;

    Provider providesNativeApiProvider;

    Provider providesUserApiProvider;

    public SettingsDataComponentImpl(CoreComponent coreComponent) {

      initialize(coreComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent) {
      // The inner assignment stores the native API provider in providesNativeApiProvider before
      // the profile factory receives it; the settings repository factory built later reads that
      // field, so this statement must run first or that factory would receive null.
      this.provideProfileSettingsRepositoryProvider =
          DoubleCheck.provider(
              SettingsDataModule_ProvideProfileSettingsRepositoryFactory.create(
                  providesNativeApiProvider =
                      new NativeApiService(
                          NetworkModule_ProvidesNativeUrlFactory.create(),
                          NetworkModule_ProvidesClientFactory.create(),
                          NetworkModule_ProvidesJsonSerializerFactory.create(),
                          0),
                  NetworkModule_ProvidesJsonSerializerFactory.create(),
                  CoreModule_ProvideUserModelPrefsFactory.create()));
      this.providesUserApiProvider =
          new UserApiModule_ProvidesUserApiFactory(
              NetworkModule_ProvideUserUrlFactory.create(),
              NetworkModule_ProvidesClientFactory.create(),
              NetworkModule_ProvidesJsonSerializerFactory.create());
      this.settingsDataRepositoryImplProvider =
          new SettingsDataRepositoryImpl_Factory(
              providesNativeApiProvider,
              providesUserApiProvider,
              NetworkModule_ProvidesJsonSerializerFactory.create());
      // Caching this wrapper rather than settingsDataRepositoryImplProvider means
      // getSettingsDataRepository returns one instance per component, while the raw factory still
      // builds a new repository on each get().
      this.bindSettingsDataRepositoryProvider =
          DoubleCheck.provider(settingsDataRepositoryImplProvider);
    }

    @Override
    public SettingsProfileDataSource getSettingsProfileDataSource() {
      return (SettingsProfileDataSource) provideProfileSettingsRepositoryProvider.get();
    }

    @Override
    public HomeSettingsDataModel getHomeSettingsDataModel() {
      return SettingsDataModule_ProvideHomeSettingsDataModelFactory.provideHomeSettingsDataModel();
    }

    @Override
    public SettingsDataRepository getSettingsDataRepository() {
      return (SettingsDataRepository) bindSettingsDataRepositoryProvider.get();
    }
  }
}
