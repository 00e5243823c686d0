/*
 * Supplies a CardConfigRepositoryAdapter. It takes a CardDataComponent from the wrapped provider
 * and passes it to the module object's provide method. get() builds a new adapter on each call, so
 * the component wraps this factory in DoubleCheck to keep one.
 */
package com.ralvorio.data.unifiedpayrouter.di;

import com.ralvorio.data.card.di.CardDataComponent;
import com.ralvorio.data.unifiedpayrouter.repo.CardConfigRepositoryAdapter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnifiedPayRouterDataModule_ProvideCardConfigRepositoryAdapterFactory implements Factory {
  private final Provider cardDataComponentProvider;

  public UnifiedPayRouterDataModule_ProvideCardConfigRepositoryAdapterFactory(Provider cardDataComponentProvider) {
    this.cardDataComponentProvider = cardDataComponentProvider;
  }

  public static UnifiedPayRouterDataModule_ProvideCardConfigRepositoryAdapterFactory create(
      Provider cardDataComponentProvider) {
    return new UnifiedPayRouterDataModule_ProvideCardConfigRepositoryAdapterFactory(
        cardDataComponentProvider);
  }

  public static CardConfigRepositoryAdapter provideCardConfigRepositoryAdapter(
      CardDataComponent cardDataComponent) {
    CardConfigRepositoryAdapter adapter = UnifiedPayRouterDataModule.INSTANCE.provideCardConfigRepositoryAdapter(cardDataComponent);
    // Throws a NullPointerException if the module returned null, keeping nulls out of the graph.
    Preconditions.checkNotNullFromProvides(adapter);
    return adapter;
  }

  @Override
  public CardConfigRepositoryAdapter get() {
    // In the component this provider is an InstanceFactory, so the same card component is passed
    // on every call.
    return provideCardConfigRepositoryAdapter((CardDataComponent) cardDataComponentProvider.get());
  }
}
