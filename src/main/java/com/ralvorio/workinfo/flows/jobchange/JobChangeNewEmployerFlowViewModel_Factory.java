/*
 * Holds two providers, one for work-info config vars and one for the user employer repository. The
 * matching _Impl factory reads them on each create() to build the job-change view model.
 */
package com.ralvorio.workinfo.flows.jobchange;

import dagger.internal.Provider;

public final class JobChangeNewEmployerFlowViewModel_Factory {
  public final Provider workInfoConfigVarsProvider;

  public final Provider userEmployerRepositoryProvider;

  public JobChangeNewEmployerFlowViewModel_Factory(Provider workInfoConfigVarsProvider,
      Provider userEmployerRepositoryProvider) {
    this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
    this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
  }
}
