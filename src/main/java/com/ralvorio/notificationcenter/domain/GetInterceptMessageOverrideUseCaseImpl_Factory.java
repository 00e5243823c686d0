/*
 * Builds GetInterceptMessageOverrideUseCaseImpl from the intercept config vars and creates a new
 * instance on each get().
 */
package com.ralvorio.notificationcenter.domain;

import com.ralvorio.configvars.intercepts.NotificationInterceptsCenterConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetInterceptMessageOverrideUseCaseImpl_Factory implements Factory<GetInterceptMessageOverrideUseCaseImpl> {
  public final Provider<NotificationInterceptsCenterConfigVars> varsProvider;

  public GetInterceptMessageOverrideUseCaseImpl_Factory(
      Provider<NotificationInterceptsCenterConfigVars> varsProvider) {
    this.varsProvider = varsProvider;
  }

  @Override
  public GetInterceptMessageOverrideUseCaseImpl get() {
    // The config vars are read from the provider here, not when the factory is constructed.
    return new GetInterceptMessageOverrideUseCaseImpl(varsProvider.get());
  }
}
