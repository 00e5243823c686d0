/*
 * Builds AddressBookReferralViewModel instances for the view model's Factory interface, combining
 * three per-call arguments (saved state, context, source tag) with ten dependencies taken from the
 * delegate's providers. create routes through a private dispatch method, which picks a branch by
 * reducing a fixed call id modulo a divisor computed from DispatchKeys.moduloKey() at runtime.
 * dispatchCall exposes the same routing for any id. Each successful call resolves every provider
 * again, so the view model receives whatever instances the providers' scopes hand out.
 */
package com.ralvorio.referrals.incentivized.addressbook;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.AddressBookConfigVars;
import com.ralvorio.referrals.addressbook.LocalAddressBookContactsRepository;
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository;
import com.ralvorio.referrals.deeplink.ui.ReferralShareRepository;
import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;
import com.ralvorio.referrals.main.ReferralInviteSentRepositoryInterface;
import com.ralvorio.tracking.models.ReferralSourceTag;

import kotlinx.coroutines.CoroutineDispatcher;

import config.DispatchKeys;

public final class AddressBookReferralViewModel_Factory_Impl implements AddressBookReferralViewModel.Factory {
  public final AddressBookReferralViewModel_Factory delegateFactory;

  public AddressBookReferralViewModel_Factory_Impl(AddressBookReferralViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Call ids are reduced modulo a key supplied at runtime; unmatched ids yield null.
  private Object dispatch(int id, Object... args) {
    // The divisor is the constant XORed with the runtime key; if that gives zero, % throws
    // ArithmeticException. Java's % keeps the sign of the dividend, so a negative id yields a
    // remainder of zero or less and matches no case.
    switch (id % (0x4fac69dd ^ DispatchKeys.moduloKey())) {
      case 1150: {
        // args must hold at least three elements in this order and of these types; fewer elements
        // throw ArrayIndexOutOfBoundsException, and wrong types throw ClassCastException.
        SavedStateHandle handle = (SavedStateHandle) args[0];
        Context context = (Context) args[1];
        ReferralSourceTag referralSourceTag = (ReferralSourceTag) args[2];
        AddressBookReferralViewModel_Factory delegateFactory = this.delegateFactory;
        // The provider results are passed to the constructor by position, so the parameter order,
        // above all that of the two dispatchers, must line up with these locals.
        ReferralShareRepository referralShareRepository = delegateFactory.referralShareRepositoryProvider.get();
        AddressBookConfigVars configVars = delegateFactory.configVarsProvider.get();
        LoggerManager loggerManager = delegateFactory.loggerManagerProvider.get();
        LocalAddressBookContactsRepository localAddressBookRepo = delegateFactory.localAddressBookRepoProvider.get();
        NativeApiAddressBookRepository nativeApiAddressBookRepo = delegateFactory.nativeApiAddressBookRepoProvider.get();
        IncentivizedCampaignDataModel incentivizedCampaignDataModel = delegateFactory.incentivizedCampaignDataModelProvider.get();
        CoroutineDispatcher defaultDispatcher = delegateFactory.defaultDispatcherProvider.get();
        CoroutineDispatcher mainDispatcher = delegateFactory.mainDispatcherProvider.get();
        ReferralInviteSentRepositoryInterface referralInviteSentRepository = delegateFactory.referralInviteSentRepositoryProvider.get();
        AddressbookReferralConfigVars addressBookReferralConfigVars = delegateFactory.addressBookReferralConfigVarsProvider.get();
        return new AddressBookReferralViewModel(handle, context, referralSourceTag, referralShareRepository,
            configVars, loggerManager, localAddressBookRepo, nativeApiAddressBookRepo,
            incentivizedCampaignDataModel, defaultDispatcher, mainDispatcher, referralInviteSentRepository,
            addressBookReferralConfigVars);
      }
      // Any id whose remainder is not 1150 produces null instead of an exception.
      default:
        return null;
    }
  }

  @Override
  public AddressBookReferralViewModel create(SavedStateHandle handle, Context context,
      ReferralSourceTag referralSourceTag) {
    // If this id does not reduce to the matching case, dispatch returns null and the cast still
    // succeeds, so create returns null rather than throwing.
    return (AddressBookReferralViewModel) dispatch(552126, handle, context, referralSourceTag);
  }

  /**
   * Accepts any id and argument list without checks and follows the same null and exception rules
   * as dispatch.
   */
  public Object dispatchCall(int id, Object... args) {
    return dispatch(id, args);
  }
}
