/*
 * Produces StepUpEligibilityUseCaseImpl from four providers: an access token use case, config
 * vars, a logger and a ClockProvider. Nothing is resolved in the constructor; each get() resolves
 * the four in that order and returns a new instance built from them.
 */
package com.ralvorio.data.authentication.usecases.stepup;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepUpEligibilityUseCaseImpl_Factory implements Factory<StepUpEligibilityUseCaseImpl> {
  public final Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider;

  public final Provider<AuthenticationConfigVars> authenticationConfigVarsProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<ClockProvider> clockProvider;

  /**
   * The four providers become public final fields, fixed for the life of the factory and readable
   * by any other code.
   */
  public StepUpEligibilityUseCaseImpl_Factory(
      Provider<GetAccessTokenUseCase> getAccessTokenUseCaseProvider,
      Provider<AuthenticationConfigVars> authenticationConfigVarsProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<ClockProvider> clockProvider) {
    this.getAccessTokenUseCaseProvider = getAccessTokenUseCaseProvider;
    this.authenticationConfigVarsProvider = authenticationConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public StepUpEligibilityUseCaseImpl get() {
    // Argument order follows the StepUpEligibilityUseCaseImpl constructor: token use case, config,
    // logger, clock.
    return new StepUpEligibilityUseCaseImpl(getAccessTokenUseCaseProvider.get(), authenticationConfigVarsProvider.get(), loggerManagerProvider.get(), clockProvider.get());
  }
}
