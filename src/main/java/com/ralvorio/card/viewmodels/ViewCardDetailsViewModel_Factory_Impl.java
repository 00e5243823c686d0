/*
 * Builds a ViewCardDetailsViewModel for one card token. It takes a tracker and a card repository
 * from the two providers of the delegate factory and passes them to the constructor together with
 * the token.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ViewCardDetailsTracker;
import com.ralvorio.data.card.repos.card.CardRepository;

public final class ViewCardDetailsViewModel_Factory_Impl implements ViewCardDetailsViewModel.Factory {
  public final ViewCardDetailsViewModel_Factory delegateFactory;

  public ViewCardDetailsViewModel_Factory_Impl(ViewCardDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewCardDetailsViewModel create(String cardToken) {
    ViewCardDetailsViewModel_Factory factory = delegateFactory;
    // The casts expect the first provider to yield the tracker and the second to yield the
    // repository. Swapping them would throw a ClassCastException at runtime. Both providers are
    // queried again on each create call.
    ViewCardDetailsTracker tracker = (ViewCardDetailsTracker) factory.firstDependencyProvider.get();
    CardRepository repository = (CardRepository) factory.secondDependencyProvider.get();
    return new ViewCardDetailsViewModel(tracker, repository, cardToken);
  }
}
