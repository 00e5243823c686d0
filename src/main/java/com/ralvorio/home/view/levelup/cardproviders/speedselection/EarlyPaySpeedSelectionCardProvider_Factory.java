/*
 * Dagger factory for EarlyPaySpeedSelectionCardProvider that, on each get call, resolves a direct
 * deposit API repository, a product repository and the card's config vars from its three stored
 * providers and passes them to a new provider instance. Dependency lookup happens only inside get
 * and never in the constructor.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection;

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPaySpeedSelectionCardProvider_Factory implements Factory {
  public final Provider directDepositRepositoryProvider;

  public final Provider productRepositoryProvider;

  public final Provider configVarsProvider;

  public EarlyPaySpeedSelectionCardProvider_Factory(
      Provider directDepositRepositoryProvider,
      Provider productRepositoryProvider,
      Provider configVarsProvider) {
    this.directDepositRepositoryProvider = directDepositRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public final Object get() {
    DirectDepositApiRepository directDepositRepository = (DirectDepositApiRepository) directDepositRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) productRepositoryProvider.get();
    EarlyPaySpeedSelectionCardConfigVars configVars = (EarlyPaySpeedSelectionCardConfigVars) configVarsProvider.get();
    return new EarlyPaySpeedSelectionCardProvider(directDepositRepository, productRepository, configVars);
  }
}
