package com.ralvorio.workinfo.flows.jobchange;

import dagger.internal.d;

/**
 * Only stores the two providers; nothing is fetched from them until the paired create() runs.
 */
public final class JobChangeNewEmployerFlowViewModel_Factory {
  public final d workInfoConfigVarsProvider;

  public final d userEmployerRepositoryProvider;

  public JobChangeNewEmployerFlowViewModel_Factory(d workInfoConfigVarsProvider,
      d userEmployerRepositoryProvider) {
    this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
    this.userEmployerRepositoryProvider = userEmployerRepositoryProvider;
  }
}
