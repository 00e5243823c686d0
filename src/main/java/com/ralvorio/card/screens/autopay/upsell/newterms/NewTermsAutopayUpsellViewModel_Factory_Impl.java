/*
 * Builds a NewTermsAutopayUpsellViewModel from a caller-supplied Source plus four dependencies
 * pulled from the delegate factory's providers. Both create and dispatch lead into one private
 * switch. create passes a fixed selector with the Source, while dispatch forwards any selector and
 * argument array unchanged. The switch tests the selector's remainder against a divisor mixed from
 * DispatchKeys.key(), and any remainder other than its single case yields null.
 */
package com.ralvorio.card.screens.autopay.upsell.newterms;

import com.ralvorio.card.tracker.cardterms.CardTermsTrackingManager;
import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.routing.IntentKey;

import constants.DispatchKeys;

public final class NewTermsAutopayUpsellViewModel_Factory_Impl implements NewTermsAutopayUpsellViewModel.Factory {
  public final NewTermsAutopayUpsellViewModel_Factory delegateFactory;

  public NewTermsAutopayUpsellViewModel_Factory_Impl(NewTermsAutopayUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object createAutopayUpsellViewModel(int selector, Object... args) {
    // Java's % keeps the sign of the selector, so a negative selector cannot reach the positive
    // case. If the XOR comes out zero, this line throws ArithmeticException.
    switch (selector % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1267:
        {
          // args[0] must be the Source. An empty array throws ArrayIndexOutOfBoundsException, and
          // any other type throws ClassCastException.
          IntentKey.CardActivationAutopayUpsell.Source source = (IntentKey.CardActivationAutopayUpsell.Source) args[0];
          NewTermsAutopayUpsellViewModel_Factory delegateFactory = this.delegateFactory;
          SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
          AutoPayConfigVars vars = delegateFactory.autopayConfigVarsProvider.get();
          HomeRepository repository1 = delegateFactory.homeRepositoryProvider.get();
          CardTermsTrackingManager manager = delegateFactory.trackingManagerProvider.get();
          return new NewTermsAutopayUpsellViewModel(source, repository, vars, repository1, manager);
        }
      default:
        return null;
    }
  }

  @Override
  public NewTermsAutopayUpsellViewModel create(IntentKey.CardActivationAutopayUpsell.Source source) {
    // A null result still passes the cast, so callers receive null when the switch falls to
    // default.
    return (NewTermsAutopayUpsellViewModel) createAutopayUpsellViewModel(1154237, source);
  }

  public Object dispatch(int selector, Object... args) {
    return createAutopayUpsellViewModel(selector, args);
  }
}
