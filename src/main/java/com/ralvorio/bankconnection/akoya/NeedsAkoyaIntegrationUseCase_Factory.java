/*
 * Builds a NeedsAkoyaIntegrationUseCase from the config vars provider through an integer-selected
 * dispatch. get and dispatch both hand a selector to dispatchImpl, which returns a new use case
 * only when the reduced selector equals 1857, and null otherwise.
 */
package com.ralvorio.bankconnection.akoya;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class NeedsAkoyaIntegrationUseCase_Factory implements Factory {
  public final Provider<AkoyaIntegrationConfigVars> configVarsProvider;

  public NeedsAkoyaIntegrationUseCase_Factory(
      Provider<AkoyaIntegrationConfigVars> configVarsProvider) {
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public Object get() {
    return dispatchImpl((0 ^ 174037));
  }

  // The selector, reduced modulo a runtime key, picks the branch to run.
  private Object dispatchImpl(int code, Object... args) {
    // Java's % keeps the sign of the dividend, so a negative code never reaches 1857 and yields
    // null. If the XOR gives zero, the % throws ArithmeticException.
    switch (code % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1857:
        {
          AkoyaIntegrationConfigVars configVars = configVarsProvider.get();
          return new NeedsAkoyaIntegrationUseCase(configVars);
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return dispatchImpl(code, args);
  }
}
