/*
 * Builds an IncreaseMaxRepositoryImpl for dependency injection from thirteen providers held in
 * final fields. The constructor only stores the providers, and nothing is resolved until get() is
 * called. Each get() call then asks every provider for a value and passes the values by position
 * to a new repository.
 */
package com.ralvorio.data.maxes.repo;

import com.ralvorio.configvars.maxes.MaxBoostConfigVars;
import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator;
import com.ralvorio.data.maxes.generator.ui.MaxBoostShareFactory;
import com.ralvorio.deeplink.DeepLinkDataSource;
import com.ralvorio.deeplink.ui.generators.LinkGenerator;
import com.ralvorio.network.dcmexternal.api.DCMExternalApi;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncreaseMaxRepositoryImpl_Factory implements Factory {
  /**
   * The fields are public and final. Each is assigned once in the constructor and read on every
   * get() call.
   */
  public final Provider ralvorioMaxBoostLinkGeneratorProvider;

  public final Provider linkGeneratorProvider;

  /**
   * This has the same declared type as linkGeneratorProvider, and get() tells the two apart only
   * by argument position. Swapping them still compiles and runs, but the two generators end up in
   * each other's places.
   */
  public final Provider secondaryLinkGeneratorProvider;

  public final Provider deepLinkDataSourceProvider;

  public final Provider nativeApiProvider;

  public final Provider loggerManagerProvider;

  public final Provider maxBoostConfigVarsProvider;

  public final Provider userModelPrefsProvider;

  public final Provider referralConfigVarsProvider;

  public final Provider maxBoostShareFactoryProvider;

  public final Provider dcmExternalApiProvider;

  public final Provider jsonSerializerProvider;

  public final Provider maxBoostSharedPrefsProvider;

  /**
   * The parameter order mirrors the repository constructor's order. A null provider is stored as
   * it is and only fails when get() dereferences it.
   */
  public IncreaseMaxRepositoryImpl_Factory(Provider ralvorioMaxBoostLinkGeneratorProvider,
      Provider linkGeneratorProvider,
      Provider secondaryLinkGeneratorProvider,
      Provider deepLinkDataSourceProvider, Provider nativeApiProvider,
      Provider loggerManagerProvider, Provider maxBoostConfigVarsProvider,
      Provider userModelPrefsProvider,
      Provider referralConfigVarsProvider,
      Provider maxBoostShareFactoryProvider,
      Provider dcmExternalApiProvider, Provider jsonSerializerProvider,
      Provider maxBoostSharedPrefsProvider) {
    this.ralvorioMaxBoostLinkGeneratorProvider = ralvorioMaxBoostLinkGeneratorProvider;
    this.linkGeneratorProvider = linkGeneratorProvider;
    this.secondaryLinkGeneratorProvider = secondaryLinkGeneratorProvider;
    this.deepLinkDataSourceProvider = deepLinkDataSourceProvider;
    this.nativeApiProvider = nativeApiProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.maxBoostConfigVarsProvider = maxBoostConfigVarsProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.maxBoostShareFactoryProvider = maxBoostShareFactoryProvider;
    this.dcmExternalApiProvider = dcmExternalApiProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.maxBoostSharedPrefsProvider = maxBoostSharedPrefsProvider;
  }

  @Override
  public Object get() {
    // The providers are raw, so each cast is checked only here: a provider that yields the wrong
    // type throws ClassCastException on this call. Every call makes a new repository, and whether
    // its dependencies are shared depends on what each provider returns.
    return new IncreaseMaxRepositoryImpl((RalvorioMaxBoostLinkGenerator) ralvorioMaxBoostLinkGeneratorProvider.get(), (LinkGenerator) linkGeneratorProvider.get(), (LinkGenerator) secondaryLinkGeneratorProvider.get(), (DeepLinkDataSource) deepLinkDataSourceProvider.get(), (NativeApi) nativeApiProvider.get(), (LoggerManager) loggerManagerProvider.get(), (MaxBoostConfigVars) maxBoostConfigVarsProvider.get(), (UserModelPrefs) userModelPrefsProvider.get(), (ReferralConfigVars) referralConfigVarsProvider.get(), (MaxBoostShareFactory) maxBoostShareFactoryProvider.get(), (DCMExternalApi) dcmExternalApiProvider.get(), (JsonSerializer) jsonSerializerProvider.get(), (MaxBoostSharedPrefs) maxBoostSharedPrefsProvider.get());
  }
}
