/*
 * Supplies RalvoRioConnectionBuilder to Dagger. It combines AppAuth's connection builder with the
 * use cases for default headers, DPoP headers and the token endpoint, the authentication config
 * vars, the DPoP outcome holder, the logger, and several preference and device-info sources. Each
 * get() builds a fresh builder, so state inside the builder is per instance. State held in the
 * injected objects is shared according to their scopes.
 */
package com.ralvorio.data.authentication.utils;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder;
import com.ralvorio.data.authentication.usecases.getdpopheaders.GetDPoPHeadersUseCase;
import com.ralvorio.data.authentication.usecases.gettokenendpoint.GetTokenEndpointUseCase;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory holding eleven providers for RalvoRioConnectionBuilder. The constructor only stores them,
 * so dependencies are created when get() runs, not when the factory is built.
 */
public final class RalvoRioConnectionBuilder_Factory implements Factory<RalvoRioConnectionBuilder> {
  /**
   * Written with its full name to refer to AppAuth's ConnectionBuilder interface; the value from
   * this provider is the first argument the new builder receives.
   */
  public final Provider<net.openid.appauth.connectivity.ConnectionBuilder> connectivityProvider;

  public final Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider;

  public final Provider<GetDPoPHeadersUseCase> dpopHeadersUseCaseProvider;

  public final Provider<GetTokenEndpointUseCase> tokenEndpointUseCaseProvider;

  public final Provider<AuthenticationConfigVars> configVarsProvider;

  public final Provider<DPoPOutcomeHolder> dpopOutcomeHolderProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  /**
   * All fields are public and final: each is assigned once in the constructor and can then be
   * read, but not replaced, by other code.
   */
  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public final Provider<DeviceInfoSource> deviceInfoSourceProvider;

  public final Provider<ABExperimentUserAttributesSharedPrefs> abExperimentPrefsProvider;

  /**
   * Parameters are stored without null checks, so a null provider surfaces as a
   * NullPointerException from the matching call in get(), not here.
   */
  public RalvoRioConnectionBuilder_Factory(
      Provider<net.openid.appauth.connectivity.ConnectionBuilder> connectivityProvider,
      Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<GetDPoPHeadersUseCase> dpopHeadersUseCaseProvider,
      Provider<GetTokenEndpointUseCase> tokenEndpointUseCaseProvider,
      Provider<AuthenticationConfigVars> configVarsProvider,
      Provider<DPoPOutcomeHolder> dpopOutcomeHolderProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider,
      Provider<ABExperimentUserAttributesSharedPrefs> abExperimentPrefsProvider) {
    this.connectivityProvider = connectivityProvider;
    this.defaultHeadersUseCaseProvider = defaultHeadersUseCaseProvider;
    this.dpopHeadersUseCaseProvider = dpopHeadersUseCaseProvider;
    this.tokenEndpointUseCaseProvider = tokenEndpointUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.dpopOutcomeHolderProvider = dpopOutcomeHolderProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.abExperimentPrefsProvider = abExperimentPrefsProvider;
  }

  /**
   * Each call queries all eleven providers once, in argument order, so an unscoped provider
   * creates a new object on every call. If one provider throws, the later ones are not queried and
   * no builder is made.
   */
  @Override
  public RalvoRioConnectionBuilder get() {
    // The argument order must match the RalvoRioConnectionBuilder constructor. DPoPOutcomeHolder is
    // also injected into AuthenticationRumTracker, and whether both see the same holder depends on
    // that provider's scope.
    return new RalvoRioConnectionBuilder(
        connectivityProvider.get(),
        defaultHeadersUseCaseProvider.get(),
        dpopHeadersUseCaseProvider.get(),
        tokenEndpointUseCaseProvider.get(),
        configVarsProvider.get(),
        dpopOutcomeHolderProvider.get(),
        loggerManagerProvider.get(),
        sharedPrefsRepositoryProvider.get(),
        userModelPrefsProvider.get(),
        deviceInfoSourceProvider.get(),
        abExperimentPrefsProvider.get());
  }
}
