/*
 * Implements the view model's Factory by pairing a caller-supplied uid with a ProductRepository
 * and an AccountActivityEmptyTracker fetched fresh from the delegate's providers on every create
 * call. Each provider result is cast, so the providers must yield those exact types.
 */
package com.ralvorio.accountactivity.screens.empty;

import com.ralvorio.data.product.repos.ProductRepository;

public final class AccountActivityEmptyViewModel_Factory_Impl implements AccountActivityEmptyViewModel.Factory {
  public final AccountActivityEmptyViewModel_Factory delegateFactory;

  public AccountActivityEmptyViewModel_Factory_Impl(AccountActivityEmptyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AccountActivityEmptyViewModel create(String uid) {
    AccountActivityEmptyViewModel_Factory factory = delegateFactory;
    ProductRepository repository = (ProductRepository) factory.repositoryProvider.get();
    AccountActivityEmptyTracker tracker = (AccountActivityEmptyTracker) factory.trackerProvider.get();
    return new AccountActivityEmptyViewModel(repository, tracker, uid);
  }
}
