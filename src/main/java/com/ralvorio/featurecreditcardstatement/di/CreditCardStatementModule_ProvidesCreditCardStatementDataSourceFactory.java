/*
 * Supplies CreditCardStatementDataSource to the Dagger graph from an API, a coroutine scope and a
 * dispatcher. create() and the constructor only store the three providers. get() resolves them and
 * hands them to the module's provides method, which rejects a null result.
 */
package com.ralvorio.featurecreditcardstatement.di;

import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDataSource;
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CreditCardStatementModule_ProvidesCreditCardStatementDataSourceFactory implements Factory {
  private final Provider creditCardStatementApiProvider;

  private final Provider dispatcherProvider;

  private final Provider scopeProvider;

  /**
   * The parameter order is API, scope, then dispatcher, which differs from the order of the field
   * declarations. Callers must pass providers in this order, as DaggerCreditCardStatementComponent
   * does.
   */
  public CreditCardStatementModule_ProvidesCreditCardStatementDataSourceFactory(
      Provider creditCardStatementApiProvider, Provider scopeProvider, Provider dispatcherProvider) {
    this.creditCardStatementApiProvider = creditCardStatementApiProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CreditCardStatementModule_ProvidesCreditCardStatementDataSourceFactory create(
      Provider creditCardStatementApiProvider, Provider scopeProvider, Provider dispatcherProvider) {
    return new CreditCardStatementModule_ProvidesCreditCardStatementDataSourceFactory(creditCardStatementApiProvider, scopeProvider, dispatcherProvider);
  }

  public static CreditCardStatementDataSource providesCreditCardStatementDataSource(
      CreditCardStatementApi api, CoroutineScope scope, CoroutineDispatcher dispatcher) {
    CreditCardStatementDataSource source = CreditCardStatementModule.INSTANCE.providesCreditCardStatementDataSource(api, scope, dispatcher);
    // Throws NullPointerException if the module returns null, so a null data source never reaches
    // the repository.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public CreditCardStatementDataSource get() {
    // No instance is kept, so each call resolves the API provider again. With the component's
    // unscoped wiring, that rebuilds the API chain as well.
    return providesCreditCardStatementDataSource((CreditCardStatementApi) creditCardStatementApiProvider.get(), (CoroutineScope) scopeProvider.get(), (CoroutineDispatcher) dispatcherProvider.get());
  }
}
