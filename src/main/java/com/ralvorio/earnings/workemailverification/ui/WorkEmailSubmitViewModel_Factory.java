/*
 * Stores ten Dagger providers, one for each dependency of WorkEmailSubmitViewModel, as public
 * final fields that WorkEmailSubmitViewModel_Factory_Impl reads whenever it builds a view model.
 * Nothing is resolved here. The constructor only saves references, so each provider is consulted
 * later, at creation time, rather than when the factory is made.
 */
package com.ralvorio.earnings.workemailverification.ui;

public final class WorkEmailSubmitViewModel_Factory {
  public final dagger.internal.Provider repositoryProvider;

  public final dagger.internal.Provider trackingManagerProvider;

  public final dagger.internal.Provider userPrefsProvider;

  public final dagger.internal.Provider configVarsProvider;

  public final dagger.internal.Provider flowDataSourceProvider;

  public final dagger.internal.Provider responseMapperProvider;

  public final dagger.internal.Provider onboardingPrefsProvider;

  /**
   * Supplies the TopLevelDomainTypoDetector that the Impl casts and hands to the view model.
   */
  public final dagger.internal.Provider domainTypoDetectorProvider;

  public final dagger.internal.Provider stepProgressUseCaseProvider;

  public final dagger.internal.Provider emitWorkplaceVerifiedEventUseCaseProvider;

  /**
   * The fields are raw Provider types, so a provider passed in the wrong slot compiles. The
   * mismatch appears only when create in the Impl casts its value, as a ClassCastException.
   */
  public WorkEmailSubmitViewModel_Factory(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider trackingManagerProvider, dagger.internal.Provider userPrefsProvider,
      dagger.internal.Provider configVarsProvider, dagger.internal.Provider flowDataSourceProvider,
      dagger.internal.Provider responseMapperProvider, dagger.internal.Provider onboardingPrefsProvider,
      dagger.internal.Provider domainTypoDetectorProvider,
      dagger.internal.Provider stepProgressUseCaseProvider,
      dagger.internal.Provider emitWorkplaceVerifiedEventUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.configVarsProvider = configVarsProvider;
    this.flowDataSourceProvider = flowDataSourceProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.domainTypoDetectorProvider = domainTypoDetectorProvider;
    this.stepProgressUseCaseProvider = stepProgressUseCaseProvider;
    this.emitWorkplaceVerifiedEventUseCaseProvider = emitWorkplaceVerifiedEventUseCaseProvider;
  }

}
