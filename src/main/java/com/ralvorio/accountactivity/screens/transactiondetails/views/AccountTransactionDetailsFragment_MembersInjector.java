/*
 * Implements MembersInjector for AccountTransactionDetailsFragment with an injectMembers that
 * leaves the fragment unchanged.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views;

import dagger.MembersInjector;

public final class AccountTransactionDetailsFragment_MembersInjector implements MembersInjector<AccountTransactionDetailsFragment> {
  @Override
  public void injectMembers(AccountTransactionDetailsFragment instance) {
    // No-op
  }
}
