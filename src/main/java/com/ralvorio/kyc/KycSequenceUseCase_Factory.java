package com.ralvorio.kyc;

/**
 * Holds the config source. get() is called on it at every create.
 */
public final class KycSequenceUseCase_Factory {
  public final dagger.internal.d configVars;

  public KycSequenceUseCase_Factory(
      dagger.internal.d configVars) {
    this.configVars = configVars;
  }
}
