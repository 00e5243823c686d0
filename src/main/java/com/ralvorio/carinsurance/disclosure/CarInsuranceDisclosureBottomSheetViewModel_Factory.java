/*
 * Creates a new CarInsuranceDisclosureBottomSheetViewModel on each get. The config vars are
 * resolved from the stored provider at the moment of that call.
 */
package com.ralvorio.carinsurance.disclosure;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarInsuranceDisclosureBottomSheetViewModel_Factory implements Factory {
  public final Provider autoInsuranceConfigVarsProvider;

  public CarInsuranceDisclosureBottomSheetViewModel_Factory(
      Provider autoInsuranceConfigVarsProvider) {
    this.autoInsuranceConfigVarsProvider = autoInsuranceConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // A provider that yields another type fails here with ClassCastException.
    AutoInsuranceConfigVars autoInsuranceConfigVars = (AutoInsuranceConfigVars) autoInsuranceConfigVarsProvider.get();
    return new CarInsuranceDisclosureBottomSheetViewModel(autoInsuranceConfigVars);
  }
}
