/*
 * Builds the core dependency graph from one application Context. The Factory checks the context
 * and constructs CoreComponentImpl, which wires the module's factories into providers once, at
 * construction. Encrypted storage depends on the encrypted SharedPreferences, which in turn depend
 * on the context, while the shared-prefs repository and AES crypto need only the module. Each of
 * those four providers is wrapped in DoubleCheck, so its getter returns one instance for the life
 * of a component. The A/B experiment prefs are rebuilt on every call around that one repository.
 */
package com.ralvorio.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvorio.core.data.crypto.Crypto;
import com.ralvorio.core.data.security.EncryptedStorage;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefsImpl;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CoreComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreComponent create(Context applicationContext) {
      // Fails fast with a NullPointerException, so no component is ever built around a null
      // context.
      Objects.requireNonNull(applicationContext);
      return new CoreComponentImpl(new InternalCoreModule(), applicationContext);
    }
  }

  public static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private final Context applicationContext;

    Provider<SharedPreferences> providesEncryptedSharedPreferencesProvider;

    Provider<Context> applicationContextProvider;

    Provider<EncryptedStorage> providesEncryptedStorageProvider;

    Provider<SharedPrefsRepository> providesSharedPrefsRepositoryProvider;

    Provider<Crypto> providesAesCryptoProvider;

    public CoreComponentImpl(InternalCoreModule internalCoreModuleParam,
        Context applicationContextParam) {
      this.applicationContext = applicationContextParam;
      // initialize has to run inside the constructor because every getter dereferences a provider
      // field, and those fields stay null until this call.
      initialize(internalCoreModuleParam, applicationContextParam);

    }

    private void initialize(final InternalCoreModule internalCoreModuleParam,
        final Context applicationContextParam) {
      // The context provider field is assigned inline, before the preferences factory captures it;
      // DoubleCheck makes the preferences get created once, on the first get, and reused after
      // that.
      this.providesEncryptedSharedPreferencesProvider = DoubleCheck.provider(InternalCoreModule_ProvidesEncryptedSharedPreferencesFactory.create(internalCoreModuleParam, applicationContextProvider = InstanceFactory.create(applicationContextParam)));
      // Reads the preferences provider assigned on the line above, so these two statements cannot
      // swap places; passing the wrapped provider makes storage share the single preferences
      // instance.
      this.providesEncryptedStorageProvider = DoubleCheck.provider(InternalCoreModule_ProvidesEncryptedStorageFactory.create(internalCoreModuleParam, providesEncryptedSharedPreferencesProvider));
      this.providesSharedPrefsRepositoryProvider = DoubleCheck.provider(InternalCoreModule_ProvidesSharedPrefsRepositoryFactory.create(internalCoreModuleParam));
      this.providesAesCryptoProvider = DoubleCheck.provider(InternalCoreModule_ProvidesAesCryptoFactory.create(internalCoreModuleParam));
    }

    @Override
    public EncryptedStorage getEncryptedStorage() {
      return providesEncryptedStorageProvider.get();
    }

    /**
     * Unscoped, so each call returns a new instance, but every instance wraps the same cached
     * repository.
     */
    public ABExperimentUserAttributesSharedPrefsImpl aBExperimentUserAttributesSharedPrefsImpl() {
      return new ABExperimentUserAttributesSharedPrefsImpl(providesSharedPrefsRepositoryProvider.get());
    }

    @Override
    public ABExperimentUserAttributesSharedPrefs getAbExperimentUserAttributesSharedPrefs() {
      return aBExperimentUserAttributesSharedPrefsImpl();
    }

    @Override
    public Crypto getAesCrypto() {
      return providesAesCryptoProvider.get();
    }

    @Override
    public Context getContext() {
      // Returns the constructor's context directly rather than going through
      // applicationContextProvider.
      return applicationContext;
    }
  }
}
