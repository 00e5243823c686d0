/*
 * Holds the single provider of KYC config vars used when sequence use cases are created.
 */
package com.ralvorio.kyc;

import dagger.internal.Provider;

public final class KycSequenceUseCase_Factory {
  public final Provider configVars;

  public KycSequenceUseCase_Factory(
      Provider configVars) {
    this.configVars = configVars;
  }
}
