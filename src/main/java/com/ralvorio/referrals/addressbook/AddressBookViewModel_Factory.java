/*
 * Holds the five providers an address book view model needs, for AddressBookViewModel_Factory_Impl
 * to read when it builds one. Construction only stores the providers and fetches nothing. Values
 * are pulled only when a view model is requested, and each request calls get() on every provider
 * again. Whether the same instance comes back each time depends on the provider. The class also
 * exposes layout resource IDs copied from com.landemex.R.
 */
package com.ralvorio.referrals.addressbook;

import com.landemex.R;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.referrals.addressbook.repository.NativeApiAddressBookRepository;

import javax.inject.Provider;

public final class AddressBookViewModel_Factory {
  /**
   * These are not final, so any code can reassign them at runtime; they are read from
   * com.landemex.R when the class initializes.
   */
  public static int frag_express_statement_bottom_sheet = R.layout.frag_express_statement_bottom_sheet;

  public static int fragment_select_product = R.layout.fragment_select_product;

  public static int item_product_statement = R.layout.item_product_statement;

  public static int statements_activity = R.layout.statements_activity;

  public static int statements_fragment = R.layout.statements_fragment;

  /**
   * Public so that AddressBookViewModel_Factory_Impl can call get() on each provider directly.
   */
  public final Provider<AddressBookConfigVars> configVarsProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<LocalAddressBookContactsRepository> localAddressBookRepoProvider;

  public final Provider<NativeApiAddressBookRepository> nativeApiAddressBookRepoProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public AddressBookViewModel_Factory(Provider<AddressBookConfigVars> configVarsProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<LocalAddressBookContactsRepository> localAddressBookRepoProvider,
      Provider<NativeApiAddressBookRepository> nativeApiAddressBookRepoProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configVarsProvider = configVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.localAddressBookRepoProvider = localAddressBookRepoProvider;
    this.nativeApiAddressBookRepoProvider = nativeApiAddressBookRepoProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

}
