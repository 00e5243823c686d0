/*
 * Builds a HomeCardViewModelResolver from a set of HomeCardType values by passing the set to
 * HomeModule.provideHomeCardViewModelResolver. get() fetches the set from its provider each time,
 * and the static method null-checks the resolver before returning it.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.categorized.domain.model.HomeCardType;
import com.ralvorio.home.categorized.domain.viewmodel.HomeCardViewModelResolver;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideHomeCardViewModelResolverFactory implements Factory<HomeCardViewModelResolver> {
  // The set arrives whole from one provider; this factory does not add to, filter or copy it, and
  // an empty set is passed through unchanged.
  private final Provider<Set<HomeCardType>> homeCardTypesProvider;

  public HomeModule_ProvideHomeCardViewModelResolverFactory(
      Provider<Set<HomeCardType>> homeCardTypesProvider) {
    this.homeCardTypesProvider = homeCardTypesProvider;
  }

  @Override
  public HomeCardViewModelResolver get() {
    return provideHomeCardViewModelResolver(homeCardTypesProvider.get());
  }

  public static HomeModule_ProvideHomeCardViewModelResolverFactory create(
      Provider<Set<HomeCardType>> homeCardTypesProvider) {
    return new HomeModule_ProvideHomeCardViewModelResolverFactory(homeCardTypesProvider);
  }

  public static HomeCardViewModelResolver provideHomeCardViewModelResolver(
      Set<HomeCardType> homeCardTypes) {
    HomeCardViewModelResolver resolver = HomeModule.INSTANCE.provideHomeCardViewModelResolver(homeCardTypes);
    // Only the resolver is checked for null; the set argument is not checked here.
    Preconditions.checkNotNullFromProvides(resolver);
    return resolver;
  }
}
