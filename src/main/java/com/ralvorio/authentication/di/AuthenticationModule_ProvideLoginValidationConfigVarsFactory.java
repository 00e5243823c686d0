/*
 * Resolves LoginValidationConfigVars for Dagger by calling the AuthenticationModule singleton with
 * no arguments and failing fast on null. get() is a thin wrapper over the static provide method,
 * which can also be called directly.
 */
package com.ralvorio.authentication.di;

import com.ralvorio.authentication.util.LoginValidationConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AuthenticationModule_ProvideLoginValidationConfigVarsFactory implements Factory {
  @Override
  public LoginValidationConfigVars get() {
    return provideLoginValidationConfigVars();
  }

  public static AuthenticationModule_ProvideLoginValidationConfigVarsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginValidationConfigVars provideLoginValidationConfigVars() {
    LoginValidationConfigVars loginValidationConfigVars = AuthenticationModule.INSTANCE.provideLoginValidationConfigVars();
    Preconditions.checkNotNullFromProvides(loginValidationConfigVars);
    return loginValidationConfigVars;
  }

  public static final class InstanceHolder {
    static final AuthenticationModule_ProvideLoginValidationConfigVarsFactory INSTANCE = new AuthenticationModule_ProvideLoginValidationConfigVarsFactory();

    /**
     * Private constructor keeps the holder from being instantiated; it only holds INSTANCE.
     */
    private InstanceHolder() {
    }
  }
}
