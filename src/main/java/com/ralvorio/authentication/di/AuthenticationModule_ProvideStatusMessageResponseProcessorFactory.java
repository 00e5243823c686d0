/*
 * Supplies a Kotlin Function1, the status message response processor built by the
 * AuthenticationModule singleton from an Android Context, to Dagger. get() resolves the Context,
 * delegates to the static provide method and returns the function after a null check; the
 * function's parameter and return types are not fixed here because Function1 is used raw.
 */
package com.ralvorio.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class AuthenticationModule_ProvideStatusMessageResponseProcessorFactory implements Factory {
  private final Provider contextProvider;

  public AuthenticationModule_ProvideStatusMessageResponseProcessorFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1 get() {
    return provideStatusMessageResponseProcessor((Context) contextProvider.get());
  }

  public static AuthenticationModule_ProvideStatusMessageResponseProcessorFactory create(
      Provider contextProvider) {
    return new AuthenticationModule_ProvideStatusMessageResponseProcessorFactory(contextProvider);
  }

  public static Function1 provideStatusMessageResponseProcessor(Context context) {
    Function1 statusMessageResponseProcessor = AuthenticationModule.INSTANCE.provideStatusMessageResponseProcessor(context);
    Preconditions.checkNotNullFromProvides(statusMessageResponseProcessor);
    return statusMessageResponseProcessor;
  }
}
