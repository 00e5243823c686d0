/*
 * Implements DirectDepositSetupV2ViewModel.Factory by combining four caller arguments with four
 * provider values. create packs the SavedStateHandle, bank name, form id and limit flag into
 * call's varargs. The matching case unpacks them by position, gets the repositories and prefs from
 * the delegate, and constructs the view model. Any other remainder gives null.
 */
package com.ralvorio.ddupgrade.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.sharedprefs.RalvorioExpressSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.ddupgrade.repositories.RalvorioExpressRepository;

import config.DispatchKeys;

public final class DirectDepositSetupV2ViewModel_Factory_Impl implements DirectDepositSetupV2ViewModel.Factory {
  public final DirectDepositSetupV2ViewModel_Factory delegateFactory;

  public DirectDepositSetupV2ViewModel_Factory_Impl(
      DirectDepositSetupV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1090: {
        // Positions must follow create's order: handle at os[0], bankName at os[1], formId at
        // os[2], then the flag at os[3].
        SavedStateHandle savedStateHandle = (SavedStateHandle) os[0];
        String bankName = (String) os[1];
        String formId = (String) os[2];
        // The flag arrives boxed as a Boolean and is unboxed here. A null at os[3] throws
        // NullPointerException, and an os shorter than four throws ArrayIndexOutOfBoundsException.
        boolean isAtFreeMonthlyTransactionLimit = (Boolean) os[3];
        DirectDepositSetupV2ViewModel_Factory delegateFactory = this.delegateFactory;
        RalvorioExpressRepository repository = delegateFactory.repositoryProvider.get();
        PayrollProviderRepository payrollProviderRepository = delegateFactory.payrollProviderRepositoryProvider.get();
        UserModelPrefs userModelPrefs = delegateFactory.userModelPrefsProvider.get();
        RalvorioExpressSharedPrefs expressPrefs = delegateFactory.expressPrefsProvider.get();
        // Caller arguments come first in the constructor, followed by the four provider values in
        // the delegate's field order.
        return new DirectDepositSetupV2ViewModel(savedStateHandle, bankName, formId,
            isAtFreeMonthlyTransactionLimit, repository, payrollProviderRepository, userModelPrefs,
            expressPrefs);
      }
      default:
        return null;
    }
  }

  @Override
  public DirectDepositSetupV2ViewModel create(SavedStateHandle savedStateHandle, String bankName,
      String formId, boolean isAtFreeMonthlyTransactionLimit) {
    // The boolean is autoboxed into the Object varargs array, which is why the case above casts it
    // back to Boolean.
    return (DirectDepositSetupV2ViewModel) call(78571, savedStateHandle, bankName, formId,
        isAtFreeMonthlyTransactionLimit);
  }

  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
