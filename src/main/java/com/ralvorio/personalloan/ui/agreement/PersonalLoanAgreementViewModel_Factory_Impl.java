/*
 * Creates PersonalLoanAgreementViewModel instances, adding a per-call tracker and school id to
 * config, datasource and monitor taken from the delegate factory's providers at each create.
 */
package com.ralvorio.personalloan.ui.agreement;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.personalloan.analytics.PersonalLoanTracker;
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor;

public final class PersonalLoanAgreementViewModel_Factory_Impl implements PersonalLoanAgreementViewModel.Factory {
  public final PersonalLoanAgreementViewModel_Factory delegateFactory;

  public PersonalLoanAgreementViewModel_Factory_Impl(PersonalLoanAgreementViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonalLoanAgreementViewModel create(PersonalLoanTracker personalLoanTracker,
      String financialSchoolUniqueId) {
    PersonalLoanAgreementViewModel_Factory factory = delegateFactory;
    // Providers are asked in the order the constructor wants them, once per create, so nothing is
    // cached between calls.
    PersonalLoanConfigVars configVars = factory.configVarsProvider.get();
    PersonalLoanDatasource datasource = factory.datasourceProvider.get();
    PersonalLoanMonitor monitor = factory.monitorProvider.get();
    // Unlike PersonalLoanViewModel, the caller's tracker and id come last, tracker before id.
    return new PersonalLoanAgreementViewModel(configVars, datasource, monitor, personalLoanTracker, financialSchoolUniqueId);
  }
}
