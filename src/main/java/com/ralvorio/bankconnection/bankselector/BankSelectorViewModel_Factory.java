package com.ralvorio.bankconnection.bankselector;

import dagger.internal.d;

/**
 * Holds one provider for each injected dependency of BankSelectorViewModel; the per-screen
 * arguments come in later through BankSelectorViewModel_Factory_Impl.
 */
public final class BankSelectorViewModel_Factory {
  public final d bankSelectorRepositoryProvider;

  public final d bankConnectionRepositoryProvider;

  public final d getBankProviderUseCaseProvider;

  public final d imageLoaderProvider;

  public final d trackingManagerProvider;

  public final d getStepProgressUseCaseProvider;

  /**
   * All six arguments share the type d, so the order is positional only: swapping two still
   * compiles but binds the wrong dependency.
   */
  public BankSelectorViewModel_Factory(d bankSelectorRepositoryProvider,
      d bankConnectionRepositoryProvider,
      d getBankProviderUseCaseProvider,
      d imageLoaderProvider, d trackingManagerProvider,
      d getStepProgressUseCaseProvider) {
    this.bankSelectorRepositoryProvider = bankSelectorRepositoryProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.getBankProviderUseCaseProvider = getBankProviderUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
  }
}
