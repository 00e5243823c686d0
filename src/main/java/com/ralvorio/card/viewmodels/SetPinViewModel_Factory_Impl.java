/*
 * Builds SetPinViewModel instances behind the SetPinViewModel.Factory interface. create packs its
 * dto into a varargs call to route, which picks a branch from the remainder of the id, takes one
 * value from each of the delegate's four providers and passes them with the dto to the
 * constructor. dispatch exposes the same routing for any id. Providers are read on every call and
 * nothing is cached here.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.screens.pininput.CardPinInputDto;
import com.ralvorio.card.screens.pininput.CardPinInputTracker;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.repos.pcicard.PciCardRepository;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import config.DispatchKeys;

public final class SetPinViewModel_Factory_Impl implements SetPinViewModel.Factory {
  public final SetPinViewModel_Factory delegateFactory;

  public SetPinViewModel_Factory_Impl(SetPinViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Routes calls by id; the modulus is derived from a runtime key.
  private Object route(int i, Object... os) {
    // Java's % keeps the sign of the dividend, so a negative id gives a remainder of zero or less
    // and reaches default; a zero divisor would throw ArithmeticException.
    switch (i % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1037:
        {
          // Expects the dto as the first vararg: another type throws ClassCastException, and an
          // empty array throws ArrayIndexOutOfBoundsException.
          CardPinInputDto dto = (CardPinInputDto) os[0];
          SetPinViewModel_Factory delegateFactory = this.delegateFactory;
          PciCardRepository repository = delegateFactory.repoProvider.get();
          CardPinInputTracker tracker = delegateFactory.trackerProvider.get();
          CardSharedPrefs cardPrefs = delegateFactory.cardSharedPrefsProvider.get();
          UserModelPrefs userPrefs = delegateFactory.userSharedPrefsProvider.get();
          return new SetPinViewModel(repository, tracker, cardPrefs, userPrefs, dto);
        }
      default:
        // Any remainder without a case yields null, and create's cast passes that null on without
        // error.
        return null;
    }
  }

  @Override
  public SetPinViewModel create(CardPinInputDto dto) {
    return (SetPinViewModel) route(1037, dto);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return route(i, os);
  }
}
