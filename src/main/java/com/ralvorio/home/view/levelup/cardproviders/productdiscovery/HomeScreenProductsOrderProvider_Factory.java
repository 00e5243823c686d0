/*
 * Dagger factory for HomeScreenProductsOrderProvider that holds five providers. On every get call
 * it resolves each of them and passes the results to the constructor in a fixed order: promotions
 * use case, Android context, dispatcher, RUM trace manager factory and logger. Nothing is cached,
 * so each call yields a new provider object and asks every dependency provider again.
 */
package com.ralvorio.home.view.levelup.cardproviders.productdiscovery;

import android.content.Context;

import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.promotions.presentation.usecases.GetPromotionsWithPropertiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeScreenProductsOrderProvider_Factory implements Factory {
  public final Provider promotionsUseCaseProvider;

  public final Provider contextProvider;

  /**
   * The value this provider supplies is cast to CoroutineDispatcher in get and passed as the third
   * constructor argument.
   */
  public final Provider coroutineScopeProvider;

  public final Provider rumTraceManagerFactoryProvider;

  public final Provider loggerManagerProvider;

  public HomeScreenProductsOrderProvider_Factory(
      Provider promotionsUseCaseProvider,
      Provider contextProvider, Provider coroutineScopeProvider,
      Provider rumTraceManagerFactoryProvider,
      Provider loggerManagerProvider) {
    this.promotionsUseCaseProvider = promotionsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.rumTraceManagerFactoryProvider = rumTraceManagerFactoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public final Object get() {
    GetPromotionsWithPropertiesUseCase promotionsUseCase = (GetPromotionsWithPropertiesUseCase) promotionsUseCaseProvider.get();
    Context context = (Context) contextProvider.get();
    CoroutineDispatcher coroutineScope = (CoroutineDispatcher) coroutineScopeProvider.get();
    ContextRumTraceManager.Factory rumTraceManagerFactory = (ContextRumTraceManager.Factory) rumTraceManagerFactoryProvider.get();
    LoggerManager loggerManager = (LoggerManager) loggerManagerProvider.get();
    return new HomeScreenProductsOrderProvider(promotionsUseCase, context, coroutineScope, rumTraceManagerFactory, loggerManager);
  }
}
