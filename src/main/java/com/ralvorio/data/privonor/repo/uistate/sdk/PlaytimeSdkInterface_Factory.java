/*
 * Builds a PlaytimeSdkInterface for Dagger from five providers: an Android Context, the data
 * config vars, the public user GUID use case, the SDK monitor and a coroutine dispatcher.
 * Providers are stored at construction and resolved in constructor-argument order on each get(),
 * which returns a new instance every time.
 */
package com.ralvorio.data.privonor.repo.uistate.sdk;

import android.content.Context;

import com.ralvorio.data.privonor.config.PrivonorDataConfigVars;
import com.ralvorio.data.privonor.monitor.PrivonorSdkMonitor;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlaytimeSdkInterface_Factory implements Factory {
  public final Provider contextProvider;

  public final Provider configVarsProvider;

  public final Provider publicUserGuidUseCaseProvider;

  public final Provider sdkMonitorProvider;

  public final Provider coroutineScopeProvider;

  public PlaytimeSdkInterface_Factory(Provider contextProvider,
      Provider configVarsProvider,
      Provider publicUserGuidUseCaseProvider,
      Provider sdkMonitorProvider, Provider coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.configVarsProvider = configVarsProvider;
    this.publicUserGuidUseCaseProvider = publicUserGuidUseCaseProvider;
    this.sdkMonitorProvider = sdkMonitorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final Object get() {
    // Each value is cast to the constructor's parameter type, so a provider bound to any other
    // type throws a ClassCastException here rather than failing at compile time.
    return new PlaytimeSdkInterface((Context) contextProvider.get(),
        (PrivonorDataConfigVars) configVarsProvider.get(),
        (GetPublicUserGuidUseCase) publicUserGuidUseCaseProvider.get(),
        (PrivonorSdkMonitor) sdkMonitorProvider.get(),
        (CoroutineDispatcher) coroutineScopeProvider.get());
  }
}
