/*
 * Creates PersonalLoanViewModel instances by joining the two per-call arguments of create, a
 * tracker and a school id, with three dependencies fetched from the delegate's providers.
 */
package com.ralvorio.personalloan.ui;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.personalloan.analytics.PersonalLoanTracker;
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor;

public final class PersonalLoanViewModel_Factory_Impl implements PersonalLoanViewModel.Factory {
  public final PersonalLoanViewModel_Factory delegateFactory;

  public PersonalLoanViewModel_Factory_Impl(PersonalLoanViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonalLoanViewModel create(PersonalLoanTracker personalLoanTracker,
      String financialSchoolUniqueId) {
    PersonalLoanViewModel_Factory factory = delegateFactory;
    // Every create asks each provider again, so whether view models share these objects depends on
    // the providers.
    PersonalLoanDatasource datasource = factory.datasourceProvider.get();
    PersonalLoanConfigVars configVars = factory.configVarsProvider.get();
    PersonalLoanMonitor monitor = factory.monitorProvider.get();
    // The id goes first here, before the tracker, the reverse of create's parameter order.
    return new PersonalLoanViewModel(financialSchoolUniqueId, personalLoanTracker, datasource, configVars, monitor);
  }
}
