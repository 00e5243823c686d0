/*
 * Creates NotificationPreferencesProviderImpl instances from seven providers. They cover the
 * preference repository, products, config values, the system notification manager, a coroutine
 * scope, home data and cash-out link settings. The providers are stored at construction and only
 * read in get(), which builds a fresh object on each call.
 */
package com.ralvorio.data.notificationpreferences;

import androidx.core.app.NotificationManagerCompat;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.notificationpreferences.configvars.NotificationPreferencesConfigVars;
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The component in the di package calls the module methods directly, whereas this factory goes
 * through Provider objects.
 */
public final class NotificationPreferencesProviderImpl_Factory implements Factory {
  public final Provider notificationPreferenceRepositoryProvider;

  public final Provider productRepositoryProvider;

  public final Provider notificationPreferencesConfigVarsProvider;

  public final Provider notificationManagerCompatProvider;

  public final Provider coroutineScopeProvider;

  public final Provider homeRepositoryProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  /**
   * Arguments arrive in the same order in which get() passes them to the implementation's
   * constructor. Keep the two in step when adding a dependency.
   */
  public NotificationPreferencesProviderImpl_Factory(
      Provider notificationPreferenceRepositoryProvider,
      Provider productRepositoryProvider,
      Provider notificationPreferencesConfigVarsProvider,
      Provider notificationManagerCompatProvider,
      Provider coroutineScopeProvider, Provider homeRepositoryProvider,
      Provider cashOutLinkConfigVarsProvider) {
    this.notificationPreferenceRepositoryProvider = notificationPreferenceRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.notificationPreferencesConfigVarsProvider = notificationPreferencesConfigVarsProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
  }

  @Override
  public Object get() {
    // Each provider's value is cast from Object, so a miswired provider shows up as a
    // ClassCastException here rather than at construction. Every call yields a new instance.
    return new NotificationPreferencesProviderImpl((NotificationPreferenceRepository) notificationPreferenceRepositoryProvider.get(), (ProductRepository) productRepositoryProvider.get(), (NotificationPreferencesConfigVars) notificationPreferencesConfigVarsProvider.get(), (NotificationManagerCompat) notificationManagerCompatProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (CashOutLinkConfigVars) cashOutLinkConfigVarsProvider.get());
  }
}
