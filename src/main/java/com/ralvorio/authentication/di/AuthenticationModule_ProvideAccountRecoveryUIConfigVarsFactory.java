/*
 * Supplies AccountRecoveryUIConfigVars to Dagger by delegating to the AuthenticationModule
 * singleton and rejecting a null result; the factory needs no inputs, so one shared instance
 * serves every caller.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AuthenticationModule_ProvideAccountRecoveryUIConfigVarsFactory implements Factory {
  @Override
  public AccountRecoveryUIConfigVars get() {
    return provideAccountRecoveryUIConfigVars();
  }

  public static AuthenticationModule_ProvideAccountRecoveryUIConfigVarsFactory create() {
    // Returns the holder's static instance, so every call yields the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static AccountRecoveryUIConfigVars provideAccountRecoveryUIConfigVars() {
    AccountRecoveryUIConfigVars accountRecoveryUIConfigVars = AuthenticationModule.INSTANCE.provideAccountRecoveryUIConfigVars();
    // Throws NullPointerException if the module returned null, so callers never receive null.
    Preconditions.checkNotNullFromProvides(accountRecoveryUIConfigVars);
    return accountRecoveryUIConfigVars;
  }

  public static final class InstanceHolder {
    static final AuthenticationModule_ProvideAccountRecoveryUIConfigVarsFactory INSTANCE = new AuthenticationModule_ProvideAccountRecoveryUIConfigVarsFactory();

    private InstanceHolder() {
    }
  }
}
