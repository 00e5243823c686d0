/*
 * Creates a NewTermsManageAutopayViewModel from a NewTermsManageAutopay Source and five
 * dependencies fetched fresh from the delegate's providers on every call. create sends a fixed
 * selector through the same private switch that dispatch exposes for arbitrary selectors. The
 * switch keys on the selector's remainder modulo a value mixed from DispatchKeys.key(), and it
 * returns null for every remainder but its single case.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.routing.IntentKey;

import constants.DispatchKeys;

public final class NewTermsManageAutopayViewModel_Factory_Impl implements NewTermsManageAutopayViewModel.Factory {
  public final NewTermsManageAutopayViewModel_Factory delegateFactory;

  public NewTermsManageAutopayViewModel_Factory_Impl(NewTermsManageAutopayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object createManageAutopayViewModel(int selector, Object... args) {
    switch (selector % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1268:
        {
          // Reading args[0] needs at least one argument of the Source type, so dispatch with an
          // empty or mistyped array throws instead of returning null.
          IntentKey.NewTermsManageAutopay.Source source = (IntentKey.NewTermsManageAutopay.Source) args[0];
          NewTermsManageAutopayViewModel_Factory delegateFactory = this.delegateFactory;
          SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
          RalvorioAccountApiDataSource source1 = delegateFactory.ralvorioAccountApiDataSourceProvider.get();
          HomeRepository repository1 = delegateFactory.homeRepositoryProvider.get();
          AutoPayConfigVars vars = delegateFactory.autopayConfigVarsProvider.get();
          CardTermsTrackingManager manager = delegateFactory.trackingManagerProvider.get();
          // The argument order differs from the provider field order: the data source comes third
          // and the config vars fifth, so both must match the view model constructor's parameter
          // order.
          return new NewTermsManageAutopayViewModel(source, repository, source1, repository1, vars, manager);
        }
      default:
        return null;
    }
  }

  @Override
  public NewTermsManageAutopayViewModel create(IntentKey.NewTermsManageAutopay.Source source) {
    // The cast does not reject null, so a default-branch result reaches the caller as null.
    return (NewTermsManageAutopayViewModel) createManageAutopayViewModel(577753, source);
  }

  /**
   * An Object[] passed here is forwarded as the varargs array itself, not wrapped in another
   * array.
   */
  public Object dispatch(int selector, Object... args) {
    return createManageAutopayViewModel(selector, args);
  }
}
