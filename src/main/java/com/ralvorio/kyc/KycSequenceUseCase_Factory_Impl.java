/*
 * Builds a sequence use case from a caller-supplied source plus the config vars from the wrapped
 * provider holder.
 */
package com.ralvorio.kyc;

import com.ralvorio.configvars.kyc.KycConfigVars;
import com.ralvorio.routing.IntentKey;

public final class KycSequenceUseCase_Factory_Impl implements KycSequenceUseCase.Factory {
  public final KycSequenceUseCase_Factory delegateFactory;

  public KycSequenceUseCase_Factory_Impl(KycSequenceUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final KycSequenceUseCase create(IntentKey.Kyc.Source source) {
    // The provider's get is called on each create, and its result is cast to KycConfigVars.
    return new KycSequenceUseCase(source, (KycConfigVars) delegateFactory.configVars.get());
  }
}
