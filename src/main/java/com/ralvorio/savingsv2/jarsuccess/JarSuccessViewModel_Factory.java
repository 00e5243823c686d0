package com.ralvorio.savingsv2.jarsuccess;

import dagger.internal.Provider;

/**
 * Only stores the repo provider; JarSuccessViewModel_Factory_Impl reads it in create.
 */
public final class JarSuccessViewModel_Factory {
  public final Provider savingsJarRepoProvider;

  public JarSuccessViewModel_Factory(Provider savingsJarRepoProvider) {
    this.savingsJarRepoProvider = savingsJarRepoProvider;
  }
}
