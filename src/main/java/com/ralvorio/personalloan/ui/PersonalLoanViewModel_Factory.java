/*
 * Stores the three providers that PersonalLoanViewModel_Factory_Impl reads on each create call; it
 * builds nothing and never calls them itself.
 */
package com.ralvorio.personalloan.ui;

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars;
import com.ralvorio.personalloan.datasource.PersonalLoanDatasource;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor;

import dagger.internal.Provider;

public final class PersonalLoanViewModel_Factory {
  /**
   * Read directly by the Impl; nothing checks for null here, so a null provider fails only when
   * create calls get on it.
   */
  public final Provider<PersonalLoanDatasource> datasourceProvider;

  public final Provider<PersonalLoanConfigVars> configVarsProvider;

  public final Provider<PersonalLoanMonitor> monitorProvider;

  public PersonalLoanViewModel_Factory(Provider<PersonalLoanDatasource> datasourceProvider,
      Provider<PersonalLoanConfigVars> configVarsProvider, Provider<PersonalLoanMonitor> monitorProvider) {
    this.datasourceProvider = datasourceProvider;
    this.configVarsProvider = configVarsProvider;
    this.monitorProvider = monitorProvider;
  }
}
