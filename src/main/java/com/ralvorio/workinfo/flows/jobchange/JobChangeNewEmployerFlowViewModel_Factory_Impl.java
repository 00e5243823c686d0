/*
 * Builds the new-employer job-change view model on demand. Each call to create() pulls both
 * dependencies from the delegate factory's providers.
 */
package com.ralvorio.workinfo.flows.jobchange;

import com.ralvorio.configvars.workinfo.WorkInfoConfigVars;
import com.ralvorio.data.earnings.repo.UserEmployerRepository;

public final class JobChangeNewEmployerFlowViewModel_Factory_Impl implements JobChangeNewEmployerFlowViewModel.Factory {
  public final JobChangeNewEmployerFlowViewModel_Factory delegateFactory;

  public JobChangeNewEmployerFlowViewModel_Factory_Impl(
      JobChangeNewEmployerFlowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JobChangeNewEmployerFlowViewModel create() {
    JobChangeNewEmployerFlowViewModel_Factory factory = delegateFactory;
    // Providers are queried on every create() call, so whether callers share one config or
    // repository object depends on how those providers are bound. A provider yielding another type
    // fails here with ClassCastException.
    WorkInfoConfigVars vars = (WorkInfoConfigVars) factory.workInfoConfigVarsProvider.get();
    UserEmployerRepository repository = (UserEmployerRepository) factory.userEmployerRepositoryProvider.get();
    return new JobChangeNewEmployerFlowViewModel(vars, repository);
  }
}
