/*
 * Stores config, datasource and monitor providers for PersonalLoanAgreementViewModel_Factory_Impl,
 * which reads them on each create; this class calls none of them and builds nothing.
 */
package com.ralvorio.personalloan.ui.agreement;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor;

import dagger.internal.Provider;

public final class PersonalLoanAgreementViewModel_Factory {
  /**
   * Not null-checked here; a null provider would fail only once create calls get on it.
   */
  public final Provider<PersonalLoanConfigVars> configVarsProvider;

  public final Provider<PersonalLoanDatasource> datasourceProvider;

  public final Provider<PersonalLoanMonitor> monitorProvider;

  public PersonalLoanAgreementViewModel_Factory(Provider<PersonalLoanConfigVars> configVarsProvider,
      Provider<PersonalLoanDatasource> datasourceProvider, Provider<PersonalLoanMonitor> monitorProvider) {
    this.configVarsProvider = configVarsProvider;
    this.datasourceProvider = datasourceProvider;
    this.monitorProvider = monitorProvider;
  }
}
