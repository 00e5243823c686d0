/*
 * Dagger factory for DeepLinkViewModel: the constructor stores five providers, and get() takes one
 * value from each and passes them to the view model constructor in a fixed order. Nothing is
 * resolved until get() runs, so every call builds a new view model from whatever the providers
 * return at that moment.
 */
package com.landemex.features.deeplink;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.data.offerslistpreview.domain.usecases.GetOffersListPreviewUseCase;
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository;
import com.ralvorio.tools.launch.LaunchTypeDetector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  public final Provider<DeepLinkHandlerRepository> repositoryProvider;

  public final Provider<LaunchTypeDetector> detectorProvider;

  public final Provider<GetUserIdentityUseCase> userIdentityProvider;

  public final Provider<GetOffersListPreviewUseCase> offersListPreviewProvider;

  public final Provider<OnboardingSharedPrefs> onboardingPrefsProvider;

  public DeepLinkViewModel_Factory(Provider<DeepLinkHandlerRepository> repositoryProvider,
      Provider<LaunchTypeDetector> detectorProvider,
      Provider<GetUserIdentityUseCase> userIdentityProvider,
      Provider<GetOffersListPreviewUseCase> offersListPreviewProvider,
      Provider<OnboardingSharedPrefs> onboardingPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.detectorProvider = detectorProvider;
    this.userIdentityProvider = userIdentityProvider;
    this.offersListPreviewProvider = offersListPreviewProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Arguments are positional: repository, detector, user identity, offers preview, then
    // onboarding prefs. Adding or reordering a dependency means changing this call, the fields and
    // the constructor together.
    return new DeepLinkViewModel(repositoryProvider.get(), detectorProvider.get(), userIdentityProvider.get(), offersListPreviewProvider.get(), onboardingPrefsProvider.get());
  }
}
