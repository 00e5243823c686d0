/*
 * Produces the greeting LevelUpCardProvider from UserModelPrefs and a GetUserIdentityUseCase
 * through HomeModule.provideGreetingCardProvider. The constructor and create() only keep the two
 * providers. get() resolves them in that order each time and passes them to the static provide
 * method, which throws NullPointerException when the module returns null.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGreetingCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
  // The user preferences source handed to the greeting card provider; it is resolved again on each
  // get() call.
  private final Provider<UserModelPrefs> userModelPrefsProvider;

  private final Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider;

  public HomeModule_ProvideGreetingCardProviderFactory(
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider) {
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.getUserIdentityUseCaseProvider = getUserIdentityUseCaseProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // No result is cached here, so two get() calls run the module method twice.
    return provideGreetingCardProvider(userModelPrefsProvider.get(), getUserIdentityUseCaseProvider.get());
  }

  public static HomeModule_ProvideGreetingCardProviderFactory create(
      Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<GetUserIdentityUseCase> getUserIdentityUseCaseProvider) {
    return new HomeModule_ProvideGreetingCardProviderFactory(userModelPrefsProvider, getUserIdentityUseCaseProvider);
  }

  public static LevelUpCardProvider<?> provideGreetingCardProvider(UserModelPrefs userModelPrefs,
      GetUserIdentityUseCase getUserIdentityUseCase) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideGreetingCardProvider(userModelPrefs, getUserIdentityUseCase);
    // The module call and this check run together, both on the get() path and for direct static
    // callers.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
