/*
 * Keeps a DebitCardComposeViewModel_Factory as its only final field and defines nothing beyond the
 * constructor that sets it.
 */
package com.ralvorio.lightningspeed.compose;

public final class DebitCardComposeViewModel_Factory_Impl {
  public final DebitCardComposeViewModel_Factory delegateFactory;

  public DebitCardComposeViewModel_Factory_Impl(DebitCardComposeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
