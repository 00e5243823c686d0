/*
 * Supplies a Kotlin Function1 that the ProvidingModule singleton builds from an Android Context,
 * and reads the context from its provider on every get(). The binding is declared as the raw
 * Function1 type, so injection sites receive it without generic parameters.
 */
package com.ralvorio.data.authentication.di;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class ProvidingModule_ProvideStatusMessageResponseProcessorFactory implements Factory<Function1> {
  private final Provider<Context> contextProvider;

  public ProvidingModule_ProvideStatusMessageResponseProcessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function1 get() {
    return provideStatusMessageResponseProcessor(contextProvider.get());
  }

  public static ProvidingModule_ProvideStatusMessageResponseProcessorFactory create(
      Provider<Context> contextProvider) {
    return new ProvidingModule_ProvideStatusMessageResponseProcessorFactory(contextProvider);
  }

  public static Function1 provideStatusMessageResponseProcessor(
      Context context) {
    Function1 function = ProvidingModule.INSTANCE.provideStatusMessageResponseProcessor(context);
    // Rejects a null function with a NullPointerException before it reaches an injection site.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }
}
