package com.ralvorio.savingsv2.jarsuccess;

import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo;

public final class JarSuccessViewModel_Factory_Impl implements JarSuccessViewModel.Factory {
  public final JarSuccessViewModel_Factory factory;

  public JarSuccessViewModel_Factory_Impl(JarSuccessViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final JarSuccessViewModel create() {
    return new JarSuccessViewModel((SavingsJarRepo) factory.savingsJarRepoProvider.get());
  }
}
