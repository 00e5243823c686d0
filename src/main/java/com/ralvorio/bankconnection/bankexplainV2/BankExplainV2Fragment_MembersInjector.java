package com.ralvorio.bankconnection.bankexplainV2;

import dagger.b;
import dagger.internal.d;

/**
 * Has no fields or methods of its own.
 */
public final class BankExplainV2Fragment_MembersInjector implements b {
  public BankExplainV2Fragment_MembersInjector(d arg) {
  }
}
