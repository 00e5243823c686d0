/*
 * Implements PayrollProviderViewModel.Factory with a no-argument create that passes a fixed call
 * number to call. On the matching remainder, call reads the data model, repository and two prefs
 * sources from the delegate's providers, in constructor order, and returns a new
 * PayrollProviderViewModel. On any other remainder it returns null.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel;

import config.DispatchKeys;

public final class PayrollProviderViewModel_Factory_Impl implements PayrollProviderViewModel.Factory {
  public final PayrollProviderViewModel_Factory delegateFactory;

  public PayrollProviderViewModel_Factory_Impl(PayrollProviderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1092: {
        PayrollProviderViewModel_Factory delegateFactory = this.delegateFactory;
        // Every build calls all four providers again, so nothing from an earlier create is reused
        // here.
        RalvorioExpressDataModel dataModel = delegateFactory.dataModelProvider.get();
        PayrollProviderRepository repository = delegateFactory.repositoryProvider.get();
        UserModelPrefs userModelPrefs = delegateFactory.userModelPrefsProvider.get();
        OnboardingSharedPrefs onboardingSharedPrefs = delegateFactory.onboardingSharedPrefsProvider.get();
        return new PayrollProviderViewModel(dataModel, repository, userModelPrefs, onboardingSharedPrefs);
      }
      default:
        return null;
    }
  }

  @Override
  public PayrollProviderViewModel create() {
    // The cast result is returned directly, so a null from call reaches the caller.
    return (PayrollProviderViewModel) call(104400);
  }

  /**
   * Exposes the same routing with a number chosen by the caller.
   */
  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
