/*
 * Declared as a Dagger MembersInjector for OffersListPreviewActivity. Its constructor takes raw
 * Providers for affordable-benefits and PreviMobile config vars, the same two config types the
 * marketplace URL use case factory reads.
 */
package com.landemex.ui.activities;

import dagger.internal.Provider;

/**
 *
 * A Member Injector for the {@link OffersListPreviewActivity} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class OffersListPreviewActivity_MembersInjector implements dagger.MembersInjector {
  public OffersListPreviewActivity_MembersInjector(
      Provider affordableBenefitsConfigVarsProvider,
      Provider previMobileConfigVarsProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
