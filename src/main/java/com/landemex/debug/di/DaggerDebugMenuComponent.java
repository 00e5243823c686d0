/*
 * Wires the debug menu's dependencies. The component impl keeps three parent components, from
 * which it takes repositories, debug configs, shared preferences and a logout use case, plus a
 * cached provider for the debug menu data container. getAaaRepo and getDebugViewModel each pass a
 * fixed key to one keyed lookup, and the case that key reaches decides whether it returns the AAA
 * repository or builds a new DebugViewModel. The Builder holds the three parent components in
 * public fields.
 */
package com.landemex.debug.di;

import com.landemex.debug.DebugViewModel;
import com.landemex.debug.data.DebugMenuDataContainer;
import com.ralvorio.configvars.di.LibConfigVarsComponent;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsModule_ProvideOnboardingSharedPrefsFactory;
import com.ralvorio.data.app.di.AppDataComponent;
import com.ralvorio.data.authentication.debug.AuthenticationDebugConfig;
import com.ralvorio.data.authentication.di.AuthenticationDataComponent;
import com.ralvorio.data.authentication.repos.AaaRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class DaggerDebugMenuComponent {
  public static final class Builder {
    public LibConfigVarsComponent libConfigVarsComponent;

    public AuthenticationDataComponent authenticationDataComponent;

    public AppDataComponent appDataComponent;
  }

  public static final class DebugMenuComponentImpl implements DebugMenuComponent {
    public final LibConfigVarsComponent libConfigVarsComponent;

    public final AuthenticationDataComponent authenticationDataComponent;

    public final AppDataComponent appDataComponent;

    public final DebugMenuComponentImpl debugMenuComponentImpl = this;

    public Provider<DebugMenuDataContainer> provideDebugMenuDataProvider;

    public DebugMenuComponentImpl(LibConfigVarsComponent libConfigVarsComponent,
        AuthenticationDataComponent authenticationDataComponent,
        AppDataComponent appDataComponent) {
      this.libConfigVarsComponent = libConfigVarsComponent;
      this.authenticationDataComponent = authenticationDataComponent;
      this.appDataComponent = appDataComponent;
      // DoubleCheck.provider wraps the factory singleton, so the DebugMenuDataContainer is created
      // on the first get() and that same instance is returned afterwards for this component and
      // shared by every DebugViewModel it builds.
      this.provideDebugMenuDataProvider = DoubleCheck.provider(DebugMenuModule_ProvideDebugMenuDataFactory.InstanceHolder.INSTANCE);
    }

    @Override
    public AaaRepository getAaaRepo() {
      // The cast succeeds only if 155339 reaches the AAA repository case under the derived
      // divisor; a remainder with no case yields null.
      return (AaaRepository) dispatchProvide(155339);
    }

    @Override
    public DebugViewModel getDebugViewModel() {
      return (DebugViewModel) dispatchProvide(1109290);
    }

    // Keyed lookup; the modulus is derived at runtime.
    private Object dispatchProvide(int key, Object... args) {
      switch (key % (0x2675ea28 ^ DispatchKeys.value())) {
        // checkNotNullFromComponent throws if the parent component returns null, so a missing
        // dependency fails here and not later inside a consumer.
        case 2394:return Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAaaRepo());
        // Each call builds a fresh DebugViewModel. Only the data container comes from the cached
        // provider; the authentication debug config is newly wrapped around the AAA shared
        // preferences, and the onboarding prefs come from a static factory method.
        case 3380:return new DebugViewModel(provideDebugMenuDataProvider.get(), Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getMultiProductDebugConfig()), Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getAbcDebugConfig()), new AuthenticationDebugConfig(Preconditions.checkNotNullFromComponent(authenticationDataComponent.getAaaSharedPrefs())), Preconditions.checkNotNullFromComponent(libConfigVarsComponent.getCashoutPayrollDebugConfig()), Preconditions.checkNotNullFromComponent(authenticationDataComponent.getLogoutUseCase()), SharedPrefsModule_ProvideOnboardingSharedPrefsFactory.provideOnboardingSharedPrefs(), Preconditions.checkNotNullFromComponent(appDataComponent.getAppEventRepo()));
        default:return null;
      }
    }

    @Override
    public Object dispatch(int key, Object... args) {
      return dispatchProvide(key, args);
    }
  }
}
