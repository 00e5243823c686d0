package com.ralvorio.bankconnection.akoya.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the first call, further calls do nothing beyond returning Unit.
 */
public final class AkoyaConsentScreenUnitLambda implements Function0 {
  @Override
  public final Object invoke() {
    // Reading the singleton only makes sure its class is initialized.
    ComposableSingletons$AkoyaConsentScreenKt$lambda$1523212982$1 instance = ComposableSingletons$AkoyaConsentScreenKt$lambda$1523212982$1.INSTANCE;
    return Unit.INSTANCE;
  }
}
